/*
 * Lists the ignored user ids from the account's ignored-user account data and lets one be removed
 * from it. The fragment collects ignoredUsers() into setData; unignore() writes the map back
 * without that id while buildModels shows that row in progress. The two share ignored, the last
 * content seen, and unignoring, the ids being written, so unignore relies on ignored having been
 * filled by ignoredUsers.
 */
package com.velvotro.mobile.features.settings.ignored

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.epoxy.profiles.profileMatrixItemWithProgress
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.home.AvatarRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * The ignored users (account data `m.ignored_user_list`), one row each with their avatar and name; a click asks to stop
 * ignoring, which shows its progress on the row.
 */
class IgnoredUsersController @Inject constructor(
    private val stringProvider: StringProvider,
    private val activeSessionHolder: ActiveSessionHolder,
    private val avatarRenderer: AvatarRenderer,
) : TypedEpoxyController<List<String>>() {

    /**
     * Last ignored_users content, user id to its value; unignore edits it and puts the entry back
     * on failure.
     */
    private var ignored: Map<String, Any> = emptyMap()
    private val unignoring = mutableSetOf<String>()

    /** The ignored user ids, sorted, and their later changes. */
    fun ignoredUsers(): Flow<List<String>> {
        // No session: an empty flow, so the collector gets no list at all.
        val session = activeSessionHolder.getSafeActiveSession() ?: return emptyFlow()
        return session.accountDataService().getUserAccountDataEventFlow(IGNORED_USER_LIST).map { event ->
            @Suppress("UNCHECKED_CAST")
            ignored = event?.content?.get(IGNORED_USERS) as? Map<String, Any> ?: emptyMap()
            // Sorted for a stable order, e.g. {@b, @a} lists @a then @b.
            ignored.keys.sorted()
        }
    }

    suspend fun unignore(userId: String) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        unignoring += userId
        // Rebuild with the same list so the row shows progress.
        setData(currentData)
        val entry = ignored[userId]
        // The whole remaining map is sent, e.g. {@a, @b} minus @a writes {ignored_users: {@b}}.
        ignored = ignored - userId
        try {
            session.accountDataService().updateUserAccountData(IGNORED_USER_LIST, mapOf(IGNORED_USERS to ignored))
        } catch (e: Throwable) {
            if (entry != null) ignored = ignored + (userId to entry)
            throw e
        } finally {
            unignoring -= userId
            // The row only leaves the list when ignoredUsers() emits content without it.
            setData(currentData)
        }
    }

    var callback: Callback? = null

    override fun buildModels(data: List<String>?) {
        val host = this
        if (data.isNullOrEmpty()) {
            profileActionItem {
                id("empty")
                title(host.stringProvider.getString(R.string.settings_ignored_users_empty))
            }
            return
        }
        val session = activeSessionHolder.getSafeActiveSession()
        data.forEach { userId ->
            profileMatrixItemWithProgress {
                id(userId)
                avatarRenderer(host.avatarRenderer)
                matrixItem(session?.userService()?.getUser(userId)?.toMatrixItem() ?: MatrixItem.UserItem(userId))
                inProgress(userId in host.unignoring)
                clickListener { host.callback?.onUserIdClicked(userId) }
            }
        }
    }

    interface Callback {
        fun onUserIdClicked(userId: String)
    }

    companion object {
        const val IGNORED_USER_LIST = "m.ignored_user_list"
        const val IGNORED_USERS = "ignored_users"
    }
}
