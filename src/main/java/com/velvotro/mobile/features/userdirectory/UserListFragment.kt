/*
 * Screen that searches the user directory and either reports one picked user id to the activity
 * or, in selection mode, collects picks as removable chips until the toolbar action hands them
 * over. Each text change cancels the previous search and launches a new one whose result updates
 * term and found together. The Controller then builds rows from term, found and selections, and
 * picks toggle entries in selections, which both the chips and the rows read.
 */
package com.velvotro.mobile.features.userdirectory

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.chip.Chip
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.databinding.FragmentUserListBinding
import com.velvotro.mobile.features.contactsbook.ContactsBookFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.user.model.User
import javax.inject.Inject

/**
 * Searches the user directory to pick a user: the users found as the search term changes, and the term itself when it
 * is a user id; a pick goes to the activity, a [Listener]. With no term, an action opens the phone's contacts.
 * For a [SelectionListener] activity the picks gather as chips instead, with an email address typed when an identity
 * server is set, and the toolbar's action hands them over.
 */
@AndroidEntryPoint
class UserListFragment : Hilt_UserListFragment<FragmentUserListBinding>() {

    fun interface Listener {
        fun onUserPicked(userId: String)
    }

    interface SelectionListener {
        /** The title of the toolbar's action that hands the picks over. */
        val selectionActionTitle: Int

        fun onSelectionDone(selections: List<PendingSelection>)
    }

    @Inject lateinit var session: Session

    private val controller = Controller()
    private var search: Job? = null
    private var term = ""
    private var found = emptyList<User>()
    /**
     * Insertion order is kept, so the chips and the list given to onSelectionDone follow the order
     * of picking; data-class equality makes a second pick of the same user or address find the
     * existing entry.
     */
    private val selections = LinkedHashSet<PendingSelection>()
    /**
     * Looked up on each read, so selection mode follows the activity hosting the fragment at that
     * moment.
     */
    private val selectionListener get() = activity as? SelectionListener

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUserListBinding =
            FragmentUserListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.userListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.userListRecyclerView.adapter = controller.adapter
        views.userListSearch.doAfterTextChanged { text -> search(text?.toString()?.trim().orEmpty()) }
        selectionListener?.let { listener ->
            views.userListToolbar.menu.add(listener.selectionActionTitle).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            views.userListToolbar.setOnMenuItemClickListener {
                if (selections.isNotEmpty()) listener.onSelectionDone(selections.toList())
                true
            }
        }
        renderSelections()
    }

    override fun onDestroyView() {
        // The controller is a fragment field and outlives the view, so its adapter is detached
        // from the destroyed RecyclerView.
        views.userListRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun search(term: String) {
        search?.cancel()
        search = viewLifecycleOwner.lifecycleScope.launch {
            val found = if (term.isEmpty()) emptyList() else try {
                session.userService().searchUsersDirectory(term, SEARCH_LIMIT)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
            // A term shaped like a full user id, e.g. "@u:hs", is offered as a pickable user at
            // the top when the directory did not return that id itself.
            val typed = User(term).takeIf { term.startsWith('@') && ':' in term && found.none { it.userId == term } }
            this@UserListFragment.term = term
            this@UserListFragment.found = listOfNotNull(typed) + found.filter { it.userId != session.myUserId }
            controller.requestModelBuild()
        }
    }

    private fun pick(selection: PendingSelection) {
        // Toggle: remove returns false when the selection is absent, and only then is it added.
        if (!selections.remove(selection)) selections += selection
        renderSelections()
    }

    private fun renderSelections() {
        views.chipGroup.removeAllViews()
        selections.forEach { selection ->
            views.chipGroup.addView(Chip(requireContext()).apply {
                text = selection.displayName
                isCloseIconVisible = true
                setOnCloseIconClickListener { pick(selection) }
            })
        }
        controller.requestModelBuild()
    }

    private inner class Controller : EpoxyController() {
        override fun buildModels() {
            val email = ThreePidUser(term).takeIf {
                // The email row needs selection mode, a term matching the platform email pattern
                // and a configured identity server.
                selectionListener != null && Patterns.EMAIL_ADDRESS.matcher(term).matches() && session.identityService().getCurrentIdentityServerUrl() != null
            }
            // Shown only when there are no users to list and no email row, e.g. for an empty term;
            // it swaps this fragment for the contacts book in the same container and adds the
            // change to the back stack.
            if (found.isEmpty() && email == null) ActionItem_().id("contacts").title(getString(R.string.user_list_contacts_book)).clickAction {
                parentFragmentManager.beginTransaction().replace(id, ContactsBookFragment()).addToBackStack(null).commit()
            }.addTo(this)
            email?.let { PendingSelection.ThreePidPendingSelection(it) }?.let { selection ->
                InviteByEmailItem_().id("email").foundItem(selection.threePid).selected(selection in selections).clickListener { pick(selection) }.addTo(this)
            }
            found.forEach { user ->
                profileActionItem {
                    id(user.userId)
                    title(user.displayName ?: user.userId)
                    subtitle(user.userId)
                    // In selection mode the row toggles the user; otherwise the user id goes to
                    // the activity when it implements Listener, and the tap is dropped when it
                    // does not.
                    listener { if (selectionListener != null) pick(PendingSelection.UserPendingSelection(user)) else (activity as? Listener)?.onUserPicked(user.userId) }
                }
            }
        }
    }

    private companion object {
        const val SEARCH_LIMIT = 30
    }
}
