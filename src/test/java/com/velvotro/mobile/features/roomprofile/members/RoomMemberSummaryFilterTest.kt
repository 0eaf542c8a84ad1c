/*
 * Checks RoomMemberSummaryFilter and RoomMemberSummaryComparator on three users, one without a
 * display name: the filter trims, ignores case and matches id or display name, a blank filter
 * keeps everyone, and the comparator sorts by display name with nameless members last.
 */
package com.velvotro.mobile.features.roomprofile.members

import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.Assert.assertEquals
import org.junit.Test

class RoomMemberSummaryFilterTest {

    private val alice = MatrixItem.UserItem("@alice:example.org", "Alice")
    private val bob = MatrixItem.UserItem("@bob:example.org", "bob")
    private val carol = MatrixItem.UserItem("@carol:example.org", null)

    @Test
    fun `filter matches id or display name ignoring case, blank keeps all`() {
        val filter = RoomMemberSummaryFilter()
        val members = listOf(alice, bob, carol)
        assertEquals(members, members.filter(filter::test))
        filter.filter = " ALI "
        // " ALI " is trimmed and matches alice's id and her name, and neither bob nor carol.
        assertEquals(listOf(alice), members.filter(filter::test))
        filter.filter = "carol:"
        // carol has no display name, so "carol:" can match only her id.
        assertEquals(listOf(carol), members.filter(filter::test))
    }

    @Test
    fun `comparator orders by display name ignoring case, members without one last`() {
        assertEquals(listOf(alice, bob, carol), listOf(carol, bob, alice).sortedWith(RoomMemberSummaryComparator()))
    }
}
