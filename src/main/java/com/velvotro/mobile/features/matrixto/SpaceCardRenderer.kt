package com.velvotro.mobile.features.matrixto

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomStrippedState
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Renders the card of a space (avatar, name, topic, members) in sheets that show a space.
 */
class SpaceCardRenderer @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
) {
    /** [matrixItem]'s avatar and name; its member count and topic once the homeserver's [preview] of it came. */
    fun render(matrixItem: MatrixItem, preview: RoomStrippedState?, avatarView: ImageView, nameView: TextView, descriptionView: TextView) {
        avatarRenderer.render(matrixItem, avatarView)
        nameView.text = matrixItem.getBestName()
        descriptionView.text = preview?.let {
            listOfNotNull(stringProvider.getQuantityString(R.plurals.space_member_count, it.numJoinedMembers, it.numJoinedMembers), it.topic).joinToString("\n")
        }
        descriptionView.isVisible = preview != null
    }
}
