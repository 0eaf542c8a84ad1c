package com.velvotro.mobile.features.spaces.manage

import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * A grey row shown in place of a room while the list pages in.
 */
@EpoxyModelClass
abstract class RoomSelectionPlaceHolderItem : VectorEpoxyModel<RoomSelectionPlaceHolderItem.Holder>(R.layout.item_space_room_placeholder) {
    class Holder : VectorEpoxyHolder()
}
