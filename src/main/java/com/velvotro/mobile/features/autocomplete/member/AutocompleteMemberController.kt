package com.velvotro.mobile.features.autocomplete.member

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.epoxy.profiles.ProfileMatrixItem_
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Shows the room members that match the mention the user is typing.
 */
class AutocompleteMemberController @Inject constructor(private val context: Context) : TypedEpoxyController<List<MatrixItem>>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    /** Told the member picked. */
    var listener: ((MatrixItem) -> Unit)? = null

    override fun buildModels(data: List<MatrixItem>?) = buildMatrixItems(data, avatarRenderer) { listener?.invoke(it) }
}

/** One row per matrix item, with its avatar and name; a click picks it. */
internal fun TypedEpoxyController<List<MatrixItem>>.buildMatrixItems(data: List<MatrixItem>?, avatarRenderer: AvatarRenderer, onClick: (MatrixItem) -> Unit) {
    data?.forEach { item ->
        ProfileMatrixItem_()
                .id(item.id)
                .matrixItem(item)
                .avatarRenderer(avatarRenderer)
                .clickListener { onClick(item) }
                .addTo(this)
    }
}
