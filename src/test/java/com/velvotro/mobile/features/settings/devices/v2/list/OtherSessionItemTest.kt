/*
 * Binds one row for another session to a real inflated layout under Robolectric and reads the
 * views back. It checks the name, description and IP address texts, the trust shield's visibility
 * and the device icon's content description. Rebinding the same holder with the IP address and
 * trust cleared checks that bind hides those views again rather than keeping what an earlier bind
 * showed.
 */
package com.velvotro.mobile.features.settings.devices.v2.list

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.DrawableProvider
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.crypto.model.RoomEncryptionTrustLevel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The row of a session shows its attributes. */
@RunWith(RobolectricTestRunner::class)
class OtherSessionItemTest {

    @Test
    fun `bind shows name, description, IP address and the trust shield`() {
        val context = RuntimeEnvironment.getApplication()
        // The theme is set before inflating so the layout's theme attributes resolve.
        context.setTheme(R.style.Theme_Vector)
        val view = LayoutInflater.from(context).inflate(R.layout.item_other_session, null)
        val model = OtherSessionItem_()
            .id("DEVICE")
            .sessionName("Alice's phone")
            .deviceType(DeviceType.MOBILE)
            .sessionDescription("Last activity today")
            .ipAddress("127.0.0.1")
            .roomEncryptionTrustLevel(RoomEncryptionTrustLevel.Trusted)
            .colorProvider(ColorProvider(context))
            .drawableProvider(DrawableProvider(context))
            .stringProvider(StringProvider(context.resources))
        // The holder is created against a spare parent and then pointed at the view inflated
        // above, so the assertions read the very views bind writes to.
        val holder = model.createNewHolder(FrameLayout(context)).also { it.view = view }

        model.bind(holder)

        assertEquals("Alice's phone", view.findViewById<TextView>(R.id.otherSessionNameTextView)!!.text.toString())
        assertEquals("Last activity today", view.findViewById<TextView>(R.id.otherSessionDescriptionTextView)!!.text.toString())
        assertEquals("127.0.0.1", view.findViewById<TextView>(R.id.otherSessionIpAddressTextView)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.otherSessionVerificationStatusImageView)!!.visibility)
        // The device icon's content description comes from the device type, with MOBILE giving
        // Mobile.
        assertEquals("Mobile", view.findViewById<View>(R.id.otherSessionDeviceTypeImageView)!!.contentDescription.toString())

        // Rebinding with null values must hide both views, so bind sets their visibility each time
        // instead of relying on the previous state.
        model.ipAddress(null).roomEncryptionTrustLevel(null).bind(holder)

        assertEquals(View.GONE, view.findViewById<View>(R.id.otherSessionIpAddressTextView)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.otherSessionVerificationStatusImageView)!!.visibility)
    }
}
