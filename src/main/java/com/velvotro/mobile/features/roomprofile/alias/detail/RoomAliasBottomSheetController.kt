/*
 * Builds a title row with the alias and one row each for share, set as main address and delete; a
 * tapped row passes its action, which already carries the alias, to listener.
 */
package com.velvotro.mobile.features.roomprofile.alias.detail

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.ui.bottomsheet.BottomSheetTitleItem_
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import javax.inject.Inject

/**
 * The alias as title, then what can be done with it.
 */
class RoomAliasBottomSheetController @Inject constructor() : TypedEpoxyController<RoomAliasBottomSheetState>() {

    var listener: Listener? = null

    interface Listener {
        fun didSelectMenuAction(quickAction: RoomAliasBottomSheetSharedAction)
    }

    override fun buildModels(data: RoomAliasBottomSheetState?) {
        val host = this
        data ?: return
        // Added directly rather than through the builder DSL; a fixed id suffices since the sheet
        // shows one alias.
        BottomSheetTitleItem_().id("alias").title(data.alias).addTo(this)
        listOf(
                RoomAliasBottomSheetSharedAction.ShareAlias(data.alias) to "Share",
                RoomAliasBottomSheetSharedAction.PublishAlias(data.alias) to "Set as main address",
                RoomAliasBottomSheetSharedAction.DeleteAlias(data.alias) to "Delete",
        ).forEach { (action, name) ->
            profileActionItem {
                // The label doubles as the row id, and the three labels differ.
                id(name)
                title(name)
                // Does nothing while no listener is set.
                listener { host.listener?.didSelectMenuAction(action) }
            }
        }
    }
}
