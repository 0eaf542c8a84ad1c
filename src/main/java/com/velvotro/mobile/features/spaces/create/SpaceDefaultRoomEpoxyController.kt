/*
 * Builds the default-rooms step of space creation: one text field per entry of defaultRooms, then
 * a create row. Edits are sent as DefaultRoomNameChanged with the entry's own index and the full
 * text. The create tap sends CreateSpace, and while isCreating is true the row shows the
 * in-progress title.
 */
package com.velvotro.mobile.features.spaces.create

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.form.FormEditTextItem_
import javax.inject.Inject

/**
 * The form of the names of the first rooms of a new space (an empty name makes no room), then the creation.
 */
class SpaceDefaultRoomEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
) : TypedEpoxyController<CreateSpaceState>() {

    var listener: ((CreateSpaceAction) -> Unit)? = null

    override fun buildModels(data: CreateSpaceState?) {
        // Without state, no models are built.
        data ?: return
        val host = this
        // Each entry splits into its index and name. That index, not the iteration position, keys
        // both the model id and the change action.
        data.defaultRooms.forEach { (index, name) ->
            FormEditTextItem_().id("room_$index").hint(stringProvider.getString(R.string.create_space_default_room_hint)).value(name)
                    .onTextChange { listener?.invoke(CreateSpaceAction.DefaultRoomNameChanged(index, it)) }
                    .addTo(this)
        }
        profileActionItem {
            id("create")
            // Only the title depends on isCreating.
            title(host.stringProvider.getString(if (data.isCreating) R.string.create_room_creating else R.string.create_space_create))
            listener { host.listener?.invoke(CreateSpaceAction.CreateSpace) }
        }
    }
}
