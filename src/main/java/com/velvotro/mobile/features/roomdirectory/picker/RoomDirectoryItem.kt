/*
 * Binds one pickable directory row: its name, an optional description, and a radio button showing
 * whether it is the checked one. A click listener sits on the row's root view. Holder looks up
 * each view by id in R.layout.item_room_directory.
 */
package com.velvotro.mobile.features.roomdirectory.picker

import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick

/**
 * A room directory (a server, or all its networks) the user can pick; the picked one is checked.
 */
abstract class RoomDirectoryItem : VectorEpoxyModel<RoomDirectoryItem.Holder>(R.layout.item_room_directory) {

    @EpoxyAttribute var directoryAvatarUrl: String? = null
    @EpoxyAttribute var directoryName: String? = null
    @EpoxyAttribute var directoryDescription: String? = null
    @EpoxyAttribute var includeAllNetworks: Boolean = false
    @EpoxyAttribute var checked: Boolean = false
    /**
     * Left out of the model's hash, so a fresh listener lambda on its own does not make Epoxy
     * treat the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var globalListener: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.onClick(globalListener)
        holder.avatarView.isVisible = directoryAvatarUrl != null
        holder.nameView.text = directoryName
        holder.descriptionView.text = directoryDescription
        // A null, empty or whitespace-only description hides the line. For example, " " leaves no
        // blank gap.
        holder.descriptionView.isVisible = !directoryDescription.isNullOrBlank()
        holder.checkView.isChecked = checked
    }

    class Holder : VectorEpoxyHolder() {
        val avatarView by bind<ImageView>(R.id.itemRoomDirectoryAvatar)
        val nameView by bind<TextView>(R.id.itemRoomDirectoryName)
        val descriptionView by bind<TextView>(R.id.itemRoomDirectoryDescription)
        val checkView by bind<RadioButton>(R.id.itemRoomDirectoryCheckBox)
    }
}
