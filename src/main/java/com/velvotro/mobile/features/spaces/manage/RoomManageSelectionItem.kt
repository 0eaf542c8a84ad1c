/*
 * Epoxy model for one selectable room row. bind draws the room's avatar and best name, shows the
 * suggested label only when suggested is set, and checks the box from selected. A click on the row
 * goes to itemClickListener. The checkbox is set only from selected, so the checked state follows
 * the model data and changes only after a rebuild with new data.
 */
package com.velvotro.mobile.features.spaces.manage

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * A room that can be selected, e.g. to add it to a space or to remove it; "suggested" ones are marked.
 */
@EpoxyModelClass
abstract class RoomManageSelectionItem : VectorEpoxyModel<RoomManageSelectionItem.Holder>(R.layout.item_space_room_selection) {

    @EpoxyAttribute lateinit var matrixItem: MatrixItem
    @EpoxyAttribute var suggested: Boolean = false
    @EpoxyAttribute var selected: Boolean = false
    /**
     * DoNotHash: a change in the listener or the renderer alone does not make Epoxy treat the row
     * as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var itemClickListener: ClickListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var avatarRenderer: AvatarRenderer

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The whole row takes the click, not just the checkbox; a null listener leaves the row
        // without a click action.
        holder.view.onClick(itemClickListener)
        avatarRenderer.render(matrixItem, holder.avatar)
        holder.name.text = matrixItem.getBestName()
        holder.suggested.isVisible = suggested
        // Set on every bind, so a recycled holder never keeps the previous row's check.
        holder.checkBox.isChecked = selected
    }

    class Holder : VectorEpoxyHolder() {
        val avatar by bind<ImageView>(R.id.roomSelectionAvatar)
        val name by bind<TextView>(R.id.roomSelectionName)
        val suggested by bind<TextView>(R.id.roomSelectionSuggested)
        val checkBox by bind<CheckBox>(R.id.roomSelectionCheckBox)
    }
}
