package com.velvotro.mobile.features.settings.ignored

import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.StringProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The ignored users (account data `m.ignored_user_list`), one row each; a click asks to stop ignoring.
 */
class IgnoredUsersController @Inject constructor(
    private val stringProvider: StringProvider,
    private val activeSessionHolder: ActiveSessionHolder,
) : TypedEpoxyController<List<String>>() {

    private var ignored: Map<String, Any> = emptyMap()

    /** The ignored user ids, sorted, and their later changes. */
    fun ignoredUsers(): Flow<List<String>> {
        val session = activeSessionHolder.getSafeActiveSession() ?: return emptyFlow()
        return session.accountDataService().getUserAccountDataEventFlow(IGNORED_USER_LIST).map { event ->
            @Suppress("UNCHECKED_CAST")
            ignored = event?.content?.get(IGNORED_USERS) as? Map<String, Any> ?: emptyMap()
            ignored.keys.sorted()
        }
    }

    suspend fun unignore(userId: String) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        session.accountDataService().updateUserAccountData(IGNORED_USER_LIST, mapOf(IGNORED_USERS to ignored - userId))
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
        data.forEach { userId ->
            profileActionItem {
                id(userId)
                title(userId)
                listener { host.callback?.onUserIdClicked(userId) }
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
