/*
 * Checks that the command autocomplete controller turns a list of command names into one Epoxy
 * model per name, in the same order. It also checks that a command row model binds its name,
 * parameters and description into the views of the inflated item layout. The test idles the main
 * looper before reading the adapter's models, so any model building posted there has already run.
 */
package com.velvotro.mobile.features.autocomplete

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyViewHolder
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.autocomplete.command.AutocompleteCommandController
import com.velvotro.mobile.features.autocomplete.command.AutocompleteCommandItem
import com.velvotro.mobile.features.autocomplete.command.AutocompleteCommandItem_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutocompleteCommandTest {

    /**
     * The app theme is wrapped around the application context so that themed attributes in the row
     * layout resolve when it is inflated.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)

    @Test
    fun `the command rows show the name, parameters and description of each command`() {
        val controller = AutocompleteCommandController(StringProvider(context.resources))
        controller.setData(listOf("/me", "/nick"))
        shadowOf(Looper.getMainLooper()).idle()
        val models = controller.adapter.copyOfModels
        // Each model is cast to the generated model class to read the name it was given, which
        // must match the input list in order.
        assertEquals(listOf("/me", "/nick"), models.map { (it as AutocompleteCommandItem_).name() })

        val model = AutocompleteCommandItem_().id("nick").name("/nick").parameters("<name>").description("Changes your name")
        // A model that lacks only its description must not equal the full one. This shows the
        // description takes part in model equality, so Epoxy's diffing rebinds a row whose
        // description changes.
        assertNotEquals(model, AutocompleteCommandItem_().id("nick").name("/nick").parameters("<name>"))
        val parent = FrameLayout(context)
        // The row is bound through an EpoxyViewHolder around the real item layout, as the adapter
        // would do it. The holder it creates is cast to the item's own Holder so the test can read
        // its views.
        val holder = EpoxyViewHolder(parent, LayoutInflater.from(context).inflate(R.layout.item_autocomplete_command, parent, false), false)
                .also { it.bind(model, null, emptyList(), 0) }
                .holder as AutocompleteCommandItem.Holder
        assertEquals("/nick", holder.nameView.text.toString())
        assertEquals("<name>", holder.parametersView.text.toString())
        assertEquals("Changes your name", holder.descriptionView.text.toString())
    }
}
