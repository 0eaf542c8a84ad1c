/*
 * Robolectric unit tests of core pieces that are built by hand rather than injected: the error
 * formatter, three view bindings, two Epoxy items and the client-info use case. Every test uses
 * one context themed with Theme_Vector and a StringProvider over its resources, so layouts inflate
 * with the app's theme attributes and the expected strings come from the same resources the code
 * reads. The client-info test replaces the session with a TestSession subclass that records
 * account-data writes into a map, and throws on every other service it overrides.
 */
package com.velvotro.mobile.core

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.features.location.TestSession
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.epoxy.bottomsheet.BottomSheetRadioActionItem_
import com.velvotro.mobile.core.epoxy.profiles.ProfileMatrixItem_
import com.velvotro.mobile.core.error.DefaultErrorFormatter
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.session.clientinfo.MatrixClientInfoContent
import com.velvotro.mobile.core.session.clientinfo.NoDeviceIdError
import com.velvotro.mobile.core.session.clientinfo.SetMatrixClientInfoUseCase
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.databinding.FragmentTimelineBinding
import com.velvotro.mobile.databinding.FragmentUserCodeShowBinding
import com.velvotro.mobile.databinding.FragmentUserListBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.LetterDrawable
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.accountdata.SessionAccountDataService
import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class CoreBasesTest {

    /**
     * Layouts that read theme attributes need a themed context in order to inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val strings = StringProvider(context.resources)

    @Test
    fun `the error formatter reads its messages from the resources`() {
        val formatter = DefaultErrorFormatter(strings)
        // A null error gives an empty string.
        assertEquals("", formatter.toHumanReadable(null))
        // An IOException maps to the no-network message whatever its own message says.
        assertEquals(context.getString(R.string.error_no_network), formatter.toHumanReadable(IOException("reset")))
        // Any other exception shows its own message as it is.
        assertEquals("Forbidden", formatter.toHumanReadable(IllegalStateException("Forbidden")))
        // A blank message falls back to unknown_error.
        assertEquals(context.getString(R.string.unknown_error), formatter.toHumanReadable(IllegalStateException(" ")))
    }

    @Test
    fun `the three view bindings find every view of their layouts`() {
        val inflater = LayoutInflater.from(context)
        FragmentTimelineBinding.inflate(inflater)
        FragmentUserCodeShowBinding.inflate(inflater)
        FragmentUserListBinding.inflate(inflater)
    }

    @Test
    fun `profile and radio items show their attributes`() {
        // The renderer is wired by hand from its collaborators, with no active session.
        val avatarRenderer = AvatarRenderer(ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()), MatrixItemColorProvider(ColorProvider(context)), DimensionConverter(context.resources), strings)
        var clicks = 0
        val item = ProfileMatrixItem_().avatarRenderer(avatarRenderer).matrixItem(MatrixItem.UserItem("@alice:localhost", "Alice"))
                .clickListener { clicks++ }
        // bind reads the holder's views, so the holder must first be bound to an inflated item
        // layout.
        val holder = item.createNewHolder(FrameLayout(context)).also { it.bindView(inflate(R.layout.item_profile_matrix_item)) }
        item.bind(holder)
        assertEquals("Alice", holder.titleView.text.toString())
        assertEquals("@alice:localhost", holder.subtitleView.text.toString())
        // The user item has no avatar URL, so the renderer draws a LetterDrawable from the display
        // name: "Alice" gives "A".
        assertEquals("A", (holder.avatarImageView.drawable as LetterDrawable).letter)
        holder.view.performClick()
        // One click on the holder's view calls the listener exactly once.
        assertEquals(1, clicks)

        // Both titleRes and title are set; the assertion below expects the resource string, so
        // "ignored" must not be shown.
        val radio = BottomSheetRadioActionItem_().titleRes(R.string.unknown_error).title("ignored").selected(true).listener { }
        val radioHolder = radio.createNewHolder(FrameLayout(context)).also { it.bindView(inflate(R.layout.item_bottom_sheet_radio)) }
        radio.bind(radioHolder)
        assertEquals(context.getString(R.string.unknown_error), radioHolder.titleText.text.toString())
        assertTrue(radioHolder.radioButton.isChecked)
        // No description is given, so the description view is hidden with GONE.
        assertEquals(View.GONE, radioHolder.descriptionText.visibility)
    }

    @Test
    fun `client info is stored under the device's event type, and not without a device`() = runBlocking {
        // Records each account-data write by event type; a later write of the same type would
        // replace the earlier one.
        val stored = mutableMapOf<String, Map<String, Any>>()
        // Builds a session for a given device id; only updateUserAccountData does anything, and
        // every other overridden call throws, so using one would fail the test.
        fun session(deviceId: String?) = object : TestSession() {
            override val sessionParams = SessionParams("@alice:localhost", deviceId)
            override fun accountDataService() = object : SessionAccountDataService {
                override suspend fun updateUserAccountData(type: String, content: Map<String, Any>) {
                    stored[type] = content
                }
                override fun getUserAccountDataEvent(type: String) = throw UnsupportedOperationException()
                override fun getUserAccountDataEventFlow(type: String) = throw UnsupportedOperationException()
                override fun getUserAccountDataEventsFlow(types: Set<String>) = throw UnsupportedOperationException()
            }
            override fun termsService() = throw UnsupportedOperationException()
        }
        val content = MatrixClientInfoContent(name = "Velvotro", version = "1.0", url = null)
        val useCase = SetMatrixClientInfoUseCase()

        // Without a device id, execute answers a failed Result holding NoDeviceIdError and writes
        // nothing; the check on stored below shows that only the DEVICE key was written.
        assertTrue(useCase.execute(session(null), content).exceptionOrNull() is NoDeviceIdError)
        assertTrue(useCase.execute(session("DEVICE"), content).isSuccess)
        // The event type is the prefix followed by the device id, and the null url leaves no url
        // key in the content.
        assertEquals(mapOf("io.element.matrix_client_information.DEVICE" to mapOf("name" to "Velvotro", "version" to "1.0")), stored)
    }

    /**
     * The parent gives the layout its params, and attachToRoot false returns the item's own root
     * view.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
}
