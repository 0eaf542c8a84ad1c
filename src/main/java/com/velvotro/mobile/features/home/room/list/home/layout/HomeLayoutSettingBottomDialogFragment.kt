/*
 * Shows the home list layout options as switches and sort choices, reading their start values from
 * the injected preferences store and writing each change straight back to it.
 */
package com.velvotro.mobile.features.home.room.list.home.layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.BottomSheetHomeLayoutSettingsBinding
import com.velvotro.mobile.features.home.room.list.home.HomeLayoutPreferencesStore
import javax.inject.Inject

/**
 * The layout settings of the home room list: the recents and filters switches and the room ordering (activity or A-Z).
 */
class HomeLayoutSettingBottomDialogFragment : Hilt_HomeLayoutSettingBottomDialogFragment<BottomSheetHomeLayoutSettingsBinding>() {

    @Inject lateinit var preferencesStore: HomeLayoutPreferencesStore

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetHomeLayoutSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.homeLayoutSettingsRecents.isChecked = preferencesStore.areRecentsEnabled
        views.homeLayoutSettingsFilters.isChecked = preferencesStore.areFiltersEnabled
        // Exactly one sort option is checked: name when A-Z ordering is on, activity otherwise.
        if (preferencesStore.isAZOrderingEnabled) views.homeLayoutSettingsSortName.isChecked = true else views.homeLayoutSettingsSortActivity.isChecked = true
        // Listeners are attached after the initial isChecked values, so filling the views from the
        // store doesn't write those values back.
        views.homeLayoutSettingsRecents.setOnCheckedChangeListener { _, checked -> preferencesStore.areRecentsEnabled = checked }
        views.homeLayoutSettingsFilters.setOnCheckedChangeListener { _, checked -> preferencesStore.areFiltersEnabled = checked }
        // Ordering is stored from the name option's state alone: checked means A-Z, unchecked
        // means activity.
        views.homeLayoutSettingsSortName.setOnCheckedChangeListener { _, checked -> preferencesStore.isAZOrderingEnabled = checked }
    }
}
