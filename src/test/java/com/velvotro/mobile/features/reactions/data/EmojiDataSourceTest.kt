package com.velvotro.mobile.features.reactions.data

import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The emoji picker's search over the data file shipped with the app: every word typed, in any order and case. */
@RunWith(RobolectricTestRunner::class)
class EmojiDataSourceTest {

    private val dataSource = EmojiDataSource(MainScope(), RuntimeEnvironment.getApplication().resources)

    @Test
    fun `a search keeps the emojis whose name has every word typed`() {
        assertEquals(listOf("👍"), dataSource.filterWith("Up THUMBS").map { it.unicode })
        assertEquals(emptyList<EmojiItem>(), dataSource.filterWith("thumbs sideways"))
        assertEquals(dataSource.categories.sumOf { it.emojis.size }, dataSource.filterWith(" ").size)
    }
}
