/*
 * Shows a room's threads in a recycler view, with a two-tab bar added in code above the list.
 * Choosing a tab sends a FilterThreads action to the view model. Each new state comes back through
 * invalidate(), which picks the paged or the legacy controller as the adapter and feeds it. Both
 * controllers share one click handler that opens the thread's timeline in ThreadsActivity.
 */
package com.velvotro.mobile.features.home.room.threads.list.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.features.room.RequireActiveMembershipViewModel
import com.velvotro.mobile.features.room.closeOnRoomLeft
import com.google.android.material.tabs.TabLayout
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.room.detail.TimelineArgs
import com.velvotro.mobile.features.home.room.threads.ThreadsActivity
import com.velvotro.mobile.databinding.FragmentThreadListBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.threads.list.viewmodel.ThreadListController
import com.velvotro.mobile.features.home.room.threads.list.viewmodel.ThreadListPagedController
import com.velvotro.mobile.features.home.room.threads.list.viewmodel.ThreadListViewActions
import com.velvotro.mobile.features.home.room.threads.list.viewmodel.ThreadListViewModel
import org.gallarel.android.sdk.api.session.threads.ThreadSummary
import com.velvotro.mobile.features.rageshake.BugReporter
import java.io.Serializable
import javax.inject.Inject

/** The room whose threads the list shows. */
data class ThreadListArgs(val roomId: String, val displayName: String? = null) : Serializable

/**
 * The threads of a room: all of them from the paged controller, or only the user's from the legacy one; a notice when
 * there is none. Tabs choose all threads or the user's; a click opens the thread's timeline.
 */
class ThreadListFragment : Hilt_ThreadListFragment<FragmentThreadListBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var bugReporter: BugReporter
    @Inject lateinit var threadListController: ThreadListPagedController
    @Inject lateinit var legacyThreadListController: ThreadListController
    @Inject lateinit var threadListViewModelFactory: ThreadListViewModel.Factory

    private val threadListViewModel: ThreadListViewModel by fragmentViewModel()
    private val requireActiveMembershipViewModel: RequireActiveMembershipViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentThreadListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes the screen once the user is no longer a member of the room, for as long as the
        // view lives.
        requireActiveMembershipViewModel.closeOnRoomLeft(requireActivity(), viewLifecycleOwner)
        views.threadListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The room id is read from the state at click time, not when the view is built.
        val openThread = { thread: ThreadSummary ->
            startActivity(ThreadsActivity.newIntent(requireContext(), TimelineArgs(withState(threadListViewModel) { it.roomId }, rootThreadEventId = thread.rootEventId)))
        }
        threadListController.onThreadClicked = openThread
        legacyThreadListController.onThreadClicked = openThread
        val tabs = TabLayout(requireContext())
        // Tab 0 is "all" and tab 1 is "mine"; the listener below relies on these positions.
        listOf(R.string.thread_list_filter_all, R.string.thread_list_filter_mine).forEach { tabs.addTab(tabs.newTab().setText(it)) }
        // Restores the filter before the listener is added, so this selection sends no action.
        if (withState(threadListViewModel) { it.shouldFilterThreads }) tabs.getTabAt(1)?.select()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Position 1 gives onlyMine = true and position 0 gives false. Reselecting a tab sends
            // nothing.
            override fun onTabSelected(tab: TabLayout.Tab) = threadListViewModel.handle(ThreadListViewActions.FilterThreads(onlyMine = tab.position == 1))
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Index 0 makes the tabs the first child of the root, ahead of the list.
        views.root.addView(tabs, 0)
    }

    override fun onDestroyView() {
        // The controllers are fields and outlive the view, so the adapter is detached before the
        // view goes away.
        views.threadListRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(threadListViewModel) { state ->
        val adapter = if (state.shouldFilterThreads) legacyThreadListController.adapter else threadListController.adapter
        // Compared by identity, so the adapter is set again only when the filter changes, not on
        // every state.
        if (views.threadListRecyclerView.adapter !== adapter) views.threadListRecyclerView.adapter = adapter
        // The legacy controller takes the whole state; the paged one only gets the thread list.
        if (state.shouldFilterThreads) legacyThreadListController.setData(state) else threadListController.submitThreads(state.threads)
        // Follows shownThreads, not threads, so the notice matches what the current tab shows.
        views.threadListEmptyView.isVisible = state.shownThreads.isEmpty()
    }
}
