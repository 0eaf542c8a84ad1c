/*
 * Checks under Robolectric that the cursor read helpers answer null for a missing column or a null
 * cell, and that resources of the SDK and rich-text libraries resolve through the app's resources.
 */
package com.velvotro.lib.multipicker.utils

import android.database.MatrixCursor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CursorExtensionsTest {

    @Test
    fun `absent columns and null values read as null`() {
        MatrixCursor(arrayOf("_display_name", "mime_type")).use { cursor ->
            cursor.addRow(arrayOf<Any?>("photo.jpg", null))
            // A new cursor sits before its first row, so this move must come before any read.
            cursor.moveToFirst()

            assertEquals(0, cursor.getColumnIndexOrNull("_display_name"))
            assertNull(cursor.getColumnIndexOrNull("_size"))
            assertEquals("photo.jpg", cursor.readStringColumnOrNull("_display_name"))
            // The mime_type column exists but holds null, while _size is absent, so both null
            // paths are covered.
            assertNull(cursor.readStringColumnOrNull("mime_type"))
            assertNull(cursor.readStringColumnOrNull("_size"))
        }
    }

    @Test
    fun `pinned sdk resources resolve by their fixed numbers`() {
        val resources = RuntimeEnvironment.getApplication().resources
        // Each id must map to the named drawable or string.
        assertEquals("ic_verification_cat", resources.getResourceEntryName(org.gallarel.android.sdk.R.drawable.ic_verification_cat))
        assertEquals("Cat", resources.getString(org.gallarel.android.sdk.R.string.verification_emoji_cat))
        assertEquals("code_block_bg", resources.getResourceEntryName(io.element.android.wysiwyg.R.drawable.code_block_bg))
    }
}
