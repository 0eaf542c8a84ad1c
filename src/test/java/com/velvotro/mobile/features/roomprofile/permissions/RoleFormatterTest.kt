/*
 * Checks that RoleFormatter names 100, 50 and 0 as Admin, Moderator and Default, and shows any
 * other level as Custom with its number.
 */
package com.velvotro.mobile.features.roomprofile.permissions

import org.robolectric.RuntimeEnvironment
import com.velvotro.mobile.core.resources.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoleFormatterTest {

    @Test
    fun `power levels are named by role`() {
        val formatter = RoleFormatter(StringProvider(RuntimeEnvironment.getApplication().resources))
        // 10 is none of the named levels, so it reads "Custom (10)".
        assertEquals(listOf("Admin", "Moderator", "Default", "Custom (10)"), listOf(100, 50, 0, 10).map(formatter::format))
    }
}
