/*
 * Tests MatrixToBottomSheetViewModel.parse on matrix.to links: a user id or a room alias or id is
 * expected back, with query strings and event paths dropped; a link without a known sigil or with
 * another host gives null.
 */
package com.velvotro.mobile.features.matrixto

import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MatrixToTest {

    @Test
    fun `a matrix_to link gives the user or room it points at, anything else nothing`() {
        val prefix = "https://matrix.to/#/"
        assertEquals(MatrixItem.UserItem("@alice:example.org"), MatrixToBottomSheetViewModel.parse("$prefix@alice:example.org"))
        assertEquals(MatrixItem.RoomItem("#lobby:example.org"), MatrixToBottomSheetViewModel.parse("$prefix#lobby:example.org?via=example.org"))
        assertEquals(MatrixItem.RoomItem("!abc:example.org"), MatrixToBottomSheetViewModel.parse("$prefix!abc:example.org/\$event"))
        assertNull(MatrixToBottomSheetViewModel.parse("${prefix}alice"))
        assertNull(MatrixToBottomSheetViewModel.parse("https://example.org/#/@alice:example.org"))
    }
}
