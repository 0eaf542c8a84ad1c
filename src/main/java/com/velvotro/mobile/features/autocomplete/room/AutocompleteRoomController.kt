package com.velvotro.mobile.features.autocomplete.room

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.features.autocomplete.member.buildMatrixItems
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Shows the rooms that match the room mention the user is typing.
 */
class AutocompleteRoomController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
) : TypedEpoxyController<List<MatrixItem>>() {

    /** Told the room picked. */
    var listener: ((MatrixItem) -> Unit)? = null

    override fun buildModels(data: List<MatrixItem>?) = buildMatrixItems(data, avatarRenderer) { listener?.invoke(it) }
}
