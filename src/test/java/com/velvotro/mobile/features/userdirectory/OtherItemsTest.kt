/*
 * Binds single Epoxy items to their real layouts and reads the views back. Each item is set up
 * through its generated underscore class and gets a holder whose view is the inflated layout. It
 * is then bound directly, with no controller or RecyclerView involved.
 */
package com.velvotro.mobile.features.userdirectory

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velvotro.mobile.R
import com.velvotro.mobile.core.contacts.MappedContact
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.epoxy.attributes.ButtonStyle
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.contactsbook.ContactDetailItem_
import com.velvotro.mobile.features.discovery.SettingsButtonItem_
import com.velvotro.mobile.features.form.FormAdvancedToggleItem_
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Epoxy items of the user directory, contacts book, discovery settings and forms show their attributes. */
@RunWith(RobolectricTestRunner::class)
class OtherItemsTest {

    /**
     * Themed so that layouts and colour lookups resolve the app's theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)

    /**
     * Inflated against a parent to get layout params, without attaching.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

    @Test
    fun `the user directory items show the contact and the action`() {
        val strings = StringProvider(context.resources)
        val avatarRenderer = AvatarRenderer(ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()), MatrixItemColorProvider(ColorProvider(context)), DimensionConverter(context.resources), strings)
        // MappedContact is built positionally from an id and a name; the name is expected both as
        // the text and as the avatar's content description.
        val contact = ContactItem_().mappedContact(MappedContact(7, "Bob")).avatarRenderer(avatarRenderer)
        val contactHolder = contact.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_contact_main) }
        contact.bind(contactHolder)
        assertEquals("Bob", contactHolder.nameView.text.toString())
        assertEquals("Bob", contactHolder.avatarImageView.contentDescription)

        val action = ActionItem_().title("Scan a code")
        val actionHolder = action.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_contact_action) }
        action.bind(actionHolder)
        assertEquals("Scan a code", actionHolder.titleView.text.toString())
        // An action given only a title must not show its icon; the check passes whether the icon
        // is GONE or INVISIBLE.
        assertFalse(actionHolder.iconView.visibility == View.VISIBLE)
    }

    @Test
    fun `a contact detail hides the missing matrix id, a settings button takes its style's colour, a toggle turns its arrow`() {
        // A null matrix id must hide its view rather than show it empty.
        val detail = ContactDetailItem_().threePid("+44 1234").matrixId(null)
        val detailHolder = detail.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_contact_detail) }
        detail.bind(detailHolder)
        assertEquals("+44 1234", detailHolder.threePidView.text.toString())
        assertFalse(detailHolder.matrixIdView.visibility == View.VISIBLE)

        // The title is a string resource id; the assertion expects its English text, Accept.
        val button = SettingsButtonItem_().colorProvider(ColorProvider(context)).buttonTitleId(R.string.invite_accept).buttonStyle(ButtonStyle.DESTRUCTIVE)
        val buttonHolder = button.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_settings_button) }
        button.bind(buttonHolder)
        assertEquals("Accept", buttonHolder.button.text.toString())
        // DESTRUCTIVE must give the button_style_destructive colour, compared as a resolved colour
        // int.
        assertEquals(context.getColor(R.color.button_style_destructive), buttonHolder.button.currentTextColor)

        val toggle = FormAdvancedToggleItem_().title("Advanced").expanded(true)
        val toggleHolder = toggle.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_form_advanced_toggle) }
        toggle.bind(toggleHolder)
        assertEquals("Advanced", toggleHolder.titleView.text.toString())
        // Expanded true turns the arrow half a turn, to 180 degrees.
        assertEquals(180f, toggleHolder.arrow.rotation)
    }
}
