/*
 * Shows a room's polls in two tabs and swaps the child fragment on tab selection: position 0 shows
 * active polls, and any other position shows ended ones. After re-creation, the child already in
 * the container decides which tab starts selected. A new child is added only when the container is
 * empty.
 */
package com.velvotro.mobile.features.roomprofile.polls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.tabs.TabLayout
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentRoomTabsBinding
import com.velvotro.mobile.features.roomprofile.polls.active.RoomActivePollsFragment
import com.velvotro.mobile.features.roomprofile.polls.ended.RoomEndedPollsFragment

/**
 * The poll history of a room, in two tabs: active and ended polls.
 */
class RoomPollsFragment : Hilt_RoomPollsFragment<FragmentRoomTabsBinding>() {

    private val viewModel: RoomPollsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentRoomTabsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.roomTabsTitle.setText(R.string.room_profile_section_polls)
        views.roomTabs.addTab(views.roomTabs.newTab().setText(R.string.room_polls_active))
        views.roomTabs.addTab(views.roomTabs.newTab().setText(R.string.room_polls_ended))
        // Runs before the listener is attached, so selecting tab 1 here does not call show and
        // replace the restored child.
        if (childFragmentManager.findFragmentById(R.id.roomTabsContainer) is RoomEndedPollsFragment) views.roomTabs.getTabAt(1)?.select()
        // Only a change of selection swaps the child; reselecting the current tab keeps it.
        views.roomTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // An empty container means a first start; a restored child is left in place.
        if (childFragmentManager.findFragmentById(R.id.roomTabsContainer) == null) show(0)
    }

    private fun show(position: Int) {
        val fragment = if (position == 0) RoomActivePollsFragment() else RoomEndedPollsFragment()
        // replace removes the old child, so each tab switch builds a fresh fragment.
        childFragmentManager.beginTransaction().replace(R.id.roomTabsContainer, fragment).commit()
    }
}
