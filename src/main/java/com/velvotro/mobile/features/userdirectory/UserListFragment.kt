package com.velvotro.mobile.features.userdirectory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.databinding.FragmentUserListBinding
import com.velvotro.mobile.features.contactsbook.ContactsBookFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.user.model.User
import javax.inject.Inject

/**
 * Searches the user directory to pick a user: the users found as the search term changes, and the term itself when it
 * is a user id; a pick goes to the activity, a [Listener]. With no term, an action opens the phone's contacts.
 */
@AndroidEntryPoint
class UserListFragment : Hilt_UserListFragment<FragmentUserListBinding>() {

    fun interface Listener {
        fun onUserPicked(userId: String)
    }

    @Inject lateinit var session: Session

    private val controller = Controller()
    private var search: Job? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserListBinding =
            FragmentUserListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.userListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.userListRecyclerView.adapter = controller.adapter
        views.userListSearch.doAfterTextChanged { text -> search(text?.toString()?.trim().orEmpty()) }
        controller.setData(emptyList())
    }

    override fun onDestroyView() {
        views.userListRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun search(term: String) {
        search?.cancel()
        search = viewLifecycleOwner.lifecycleScope.launch {
            val found = if (term.isEmpty()) emptyList() else runCatching { session.userService().searchUsersDirectory(term, SEARCH_LIMIT) }.getOrDefault(emptyList())
            val typed = User(term).takeIf { term.startsWith('@') && ':' in term && found.none { it.userId == term } }
            controller.setData(listOfNotNull(typed) + found.filter { it.userId != session.myUserId })
        }
    }

    private inner class Controller : TypedEpoxyController<List<User>>() {
        override fun buildModels(data: List<User>) {
            if (data.isEmpty()) ActionItem_().id("contacts").title(getString(R.string.user_list_contacts_book)).clickAction {
                parentFragmentManager.beginTransaction().replace(id, ContactsBookFragment()).addToBackStack(null).commit()
            }.addTo(this)
            data.forEach { user ->
                profileActionItem {
                    id(user.userId)
                    title(user.displayName ?: user.userId)
                    subtitle(user.userId)
                    listener { (activity as? Listener)?.onUserPicked(user.userId) }
                }
            }
        }
    }

    private companion object {
        const val SEARCH_LIMIT = 30
    }
}
