/*
 * Shows the ignored users through IgnoredUsersController and, after a confirmation dialog, asks it
 * to stop ignoring the clicked one. The list follows ignoredUsers() for as long as the view lives.
 */
package com.velvotro.mobile.features.settings.ignored

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentSettingsListBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The users that the account ignores; the user can stop ignoring one.
 */
class VectorSettingsIgnoredUsersFragment : Hilt_VectorSettingsIgnoredUsersFragment<FragmentSettingsListBinding>(),
        IgnoredUsersController.Callback {

    @Inject lateinit var ignoredUsersController: IgnoredUsersController

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSettingsListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ignoredUsersController.callback = this
        views.settingsListRecyclerView.adapter = ignoredUsersController.adapter
        // Empty list first, so the empty row shows until the first emission.
        ignoredUsersController.setData(emptyList())
        viewLifecycleOwner.lifecycleScope.launch {
            ignoredUsersController.ignoredUsers().collect { ignoredUsersController.setData(it) }
        }
    }

    override fun onDestroyView() {
        views.settingsListRecyclerView.adapter = null
        // Cleared so rows built later cannot call back into a fragment without a view.
        ignoredUsersController.callback = null
        super.onDestroyView()
    }

    override fun onUserIdClicked(userId: String) {
        // Asks before changing account data; only the positive button unignores.
        AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.settings_unignore_user, userId))
                .setPositiveButton(R.string.settings_unignore) { _, _ -> unignore(userId) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun unignore(userId: String) {
        // The fragment's scope, not the view's, so the write keeps going if the view is recreated.
        lifecycleScope.launch {
            try {
                ignoredUsersController.unignore(userId)
            } catch (failure: Exception) {
                // Cancellation is rethrown; other failures are dropped here, after the controller
                // has restored the entry and cleared the progress.
                if (failure is CancellationException) throw failure
            }
        }
    }
}
