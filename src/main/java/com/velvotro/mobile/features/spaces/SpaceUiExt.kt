package com.velvotro.mobile.features.spaces

import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Mavericks
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import java.io.Serializable

/** Shows [fragment] in the container of a simple activity, unless one is already there (e.g. restored). */
internal fun VectorBaseActivity<ActivitySimpleBinding>.addFragmentIfAbsent(fragment: Fragment) {
    if (supportFragmentManager.findFragmentById(views.simpleFragmentContainer.id) == null) {
        supportFragmentManager.beginTransaction().add(views.simpleFragmentContainer.id, fragment).commitNow()
    }
}

/** Gives [fragment] its Mavericks arguments. */
internal fun <F : Fragment> withArgs(fragment: F, args: Serializable): F =
        fragment.apply { arguments = Bundle().apply { putSerializable(Mavericks.KEY_ARG, args) } }

/** Lists the models of [controller], one under the other. */
internal fun RecyclerView.configureWith(controller: EpoxyController) {
    layoutManager = LinearLayoutManager(context)
    adapter = controller.adapter
}

/** A list of plain rows, each a title that runs its action when clicked. */
internal fun actionRowsController(rows: List<Pair<String, () -> Unit>>) = object : EpoxyController() {
    override fun buildModels() = rows.forEach { (text, action) ->
        profileActionItem {
            id(text)
            title(text)
            listener { action() }
        }
    }
}.apply { requestModelBuild() }

/** Asks for a text in a dialog titled [titleRes], starting from [current]; OK hands it to [onText]. */
internal fun Fragment.askText(titleRes: Int, current: String, onText: (String) -> Unit) {
    val input = EditText(requireContext()).apply {
        id = R.id.spaceTextInput
        setText(current)
    }
    MaterialAlertDialogBuilder(requireContext())
            .setTitle(titleRes)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> onText(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
}
