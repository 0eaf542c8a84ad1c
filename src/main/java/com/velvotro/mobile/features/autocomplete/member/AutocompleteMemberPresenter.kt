/*
 * Builds mention suggestions from a room's member state events. It keeps joined members that match
 * the typed text, sorts them by name, and gives them to the controller. A pick inserts the
 * member's best name.
 */
package com.velvotro.mobile.features.autocomplete.member

import android.content.Context
import com.velvotro.mobile.features.home.room.detail.AutoCompleter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Offers the members of a room while the user types a mention.
 */
class AutocompleteMemberPresenter @AssistedInject constructor(
        private val context: Context,
        @Assisted val roomId: String,
        private val session: Session,
        private val controller: AutocompleteMemberController,
) : AutoCompleter.Presenter {

    override val adapter get() = controller.adapter

    /** The joined members whose name or id has what was typed after the "@"; a pick gives the member's name. */
    override fun query(query: String, onPicked: (String) -> Unit): Boolean {
        // An unknown room gives an empty list. Membership must be exactly "join", so invited or
        // departed users are dropped. The state key becomes the id. Query "ali" matches "ALI"
        // anywhere in the id or display name. A member without a display name can match only by
        // id, because the null comparison with true is false. Sorting on the lowercased name keeps
        // "bob" and "Bob" together.
        val members = session.roomService().getRoom(roomId)?.getStateEvents(EventType.STATE_ROOM_MEMBER).orEmpty()
                .filter { it.content?.get("membership") == "join" }
                .map { MatrixItem.UserItem(it.stateKey.orEmpty(), it.content?.get("displayname") as? String, it.content?.get("avatar_url") as? String) }
                .filter { it.id.contains(query, ignoreCase = true) || it.displayName?.contains(query, ignoreCase = true) == true }
                .sortedBy { it.getBestName().lowercase() }
        // The inserted text is the best name, not the user id.
        controller.listener = { onPicked(it.getBestName()) }
        controller.setData(members)
        return members.isNotEmpty()
    }

    @AssistedFactory
    interface Factory {
        fun create(roomId: String): AutocompleteMemberPresenter
    }
}
