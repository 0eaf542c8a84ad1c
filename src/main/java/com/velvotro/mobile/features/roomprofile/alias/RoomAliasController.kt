/*
 * Turns a RoomAliasViewState into rows: a section with the main address (or a placeholder text
 * when none is set) and a directory row whose subtitle follows publishedInDirectory, then a
 * section of local addresses, and last an add row whose subtitle shows the formatted validation
 * error. Taps go to callback, which the screen sets with its view and clears when the view is
 * destroyed.
 */
package com.velvotro.mobile.features.roomprofile.alias

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.roomdirectory.createroom.RoomAliasErrorFormatter
import javax.inject.Inject

/**
 * The main address of a room and whether the directory lists it, then its local addresses, each one opening its
 * details, and adding the one typed.
 */
class RoomAliasController @Inject constructor(
        private val stringProvider: StringProvider,
        private val errorFormatter: ErrorFormatter,
        private val colorProvider: ColorProvider,
        private val roomAliasErrorFormatter: RoomAliasErrorFormatter,
) : TypedEpoxyController<RoomAliasViewState>() {

    /**
     * Implemented by the hosting screen; the controller itself never changes state, it reports
     * taps here.
     */
    interface Callback {
        fun openAliasDetail(alias: String)
        fun addLocalAlias()
        fun toggleDirectoryVisibility()
    }

    /**
     * Null while no view is attached; every listener uses a safe call, so taps then do nothing.
     */
    var callback: Callback? = null

    override fun buildModels(data: RoomAliasViewState?) {
        // Inside the model builder lambdas this is the model, so the controller is captured as
        // host.
        val host = this
        // No rows are built until the first state arrives.
        data ?: return
        profileSectionItem {
            id("publishedSection")
            title(host.stringProvider.getString(R.string.room_alias_published_title))
        }
        profileActionItem {
            id("canonical")
            title(data.canonicalAlias ?: host.stringProvider.getString(R.string.room_alias_published_none))
        }
        profileActionItem {
            id("directory")
            title(host.stringProvider.getString(R.string.room_alias_directory))
            subtitle(host.stringProvider.getString(if (data.publishedInDirectory) R.string.room_alias_directory_on else R.string.room_alias_directory_off))
            listener { host.callback?.toggleDirectoryVisibility() }
        }
        profileSectionItem {
            id("localSection")
            title(host.stringProvider.getString(R.string.room_alias_local_address_title))
        }
        // With no local addresses a single placeholder row stands in for the list; the add row
        // still follows.
        if (data.localAliases.isEmpty()) {
            profileActionItem {
                id("localEmpty")
                title(host.stringProvider.getString(R.string.room_alias_local_address_empty))
            }
        }
        data.localAliases.forEach { alias ->
            profileActionItem {
                // The alias is part of the id, so each address row keeps its own identity when the
                // list changes.
                id("local_$alias")
                title(alias)
                listener { host.callback?.openAliasDetail(alias) }
            }
        }
        profileActionItem {
            id("add")
            title(host.stringProvider.getString(R.string.room_alias_add))
            // Shows the error stored by the view model's AddLocalAlias check; typing a new value
            // clears it.
            subtitle(host.roomAliasErrorFormatter.format(data.newLocalAliasError))
            listener { host.callback?.addLocalAlias() }
        }
    }
}
