/*
 * Turns SpacePreviewState into Epoxy rows: a name header, the summary and child rows through
 * addPreviewModels, then two action rows whose clicks reach listener as SpacePreviewViewAction
 * values. addPreviewModels is an extension on any EpoxyController, so other controllers can add
 * the same rows.
 */
package com.velvotro.mobile.features.spaces.preview

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileSectionItem
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * The preview of a space: its name, topic and member count, its rooms as a tree, then Accept and Decline (invited) or Join and Cancel.
 */
class SpacePreviewController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
) : TypedEpoxyController<SpacePreviewState>() {

    var listener: ((SpacePreviewViewAction) -> Unit)? = null

    override fun buildModels(data: SpacePreviewState?) {
        data ?: return
        // Inside the model builder blocks, this refers to the builder, so the controller is
        // captured as host.
        val host = this
        profileSectionItem {
            id("name")
            // Until the hierarchy supplies a name, the id or alias is shown.
            title(data.name ?: data.idOrAlias)
        }
        addPreviewModels(data, avatarRenderer, stringProvider)
        // Join and Accept both send AcceptInvite; Decline sends DismissInvite, while Cancel sends
        // DismissAction.
        val actions = if (data.isInvited) {
            listOf(R.string.space_invite_accept to SpacePreviewViewAction.AcceptInvite, R.string.space_invite_decline to SpacePreviewViewAction.DismissInvite)
        } else {
            listOf(R.string.matrix_to_join to SpacePreviewViewAction.AcceptInvite, android.R.string.cancel to SpacePreviewViewAction.DismissAction)
        }
        actions.forEach { (title, action) ->
            profileActionItem {
                // The string resource id doubles as the model id; the two titles differ, so the
                // ids do too.
                id(title)
                title(host.stringProvider.getString(title))
                // listener is read at click time, so after the fragment clears it, clicks do
                // nothing.
                listener { host.listener?.invoke(action) }
            }
        }
    }
}

/** The space's topic and member count, then its rooms. */
fun EpoxyController.addPreviewModels(data: SpacePreviewState, avatarRenderer: AvatarRenderer, stringProvider: StringProvider) {
    // getQuantityString chooses the plural form by memberCount and also formats that number into
    // it.
    SpaceTopSummaryItem_()
            .id("top")
            .topic(data.topic)
            .formattedMemberCount(stringProvider.getQuantityString(R.plurals.space_member_count, data.memberCount, data.memberCount))
            .addTo(this)
    // Each child row is keyed by its room id, and a zero member count is shown as empty text
    // rather than 0.
    data.children.forEach { child ->
        RoomChildItem_()
                .id(child.roomId)
                .roomId(child.roomId)
                .title(child.name)
                .topic(child.topic)
                .avatarUrl(child.avatarUrl)
                .memberCount(if (child.memberCount > 0) child.memberCount.toString() else "")
                .depth(child.depth)
                .avatarRenderer(avatarRenderer)
                .addTo(this)
    }
}
