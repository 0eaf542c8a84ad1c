/*
 * Lets the user edit the account's display name and avatar and switch integrations on or off.
 * Every server change goes through request, which runs it on the lifecycle scope and shows a toast
 * with the formatted error on failure. The name and avatar summaries follow the user's live
 * record, so a saved change appears when the session reports it, not when the dialog closes.
 */
package com.velvotro.mobile.features.settings

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.velvotro.mobile.R
import com.velvotro.mobile.core.dialogs.GalleryOrCameraDialogHelperFactory
import com.velvotro.mobile.core.di.singletonEntryPoint
import com.velvotro.mobile.core.platform.VectorBaseActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * General settings: the display name and avatar, the account's emails and phone numbers, and deactivating the account.
 */
class VectorSettingsGeneralFragment : Hilt_VectorSettingsGeneralFragment() {

    @Inject lateinit var galleryOrCameraDialogHelperFactory: GalleryOrCameraDialogHelperFactory

    override val preferenceXmlRes = R.xml.vector_settings_general

    /**
     * Resolved on first use from the attached context, so it must not be read before the fragment
     * is attached.
     */
    private val session by lazy { requireContext().singletonEntryPoint().activeSessionHolder().getActiveSession() }

    private val avatarHelper by lazy {
        galleryOrCameraDialogHelperFactory.create(this) { uri ->
            request { session.profileService().updateAvatar(session.myUserId, uri, "avatar.jpg") }
        }
    }

    override fun bindPref() {
        // Reading the lazy helper here creates it while the preferences are built, rather than on
        // the first avatar click.
        avatarHelper
        val displayName = findPref<EditTextPreference>(SETTINGS_DISPLAY_NAME_PREFERENCE_KEY)
        val avatar = findPref<Preference>(SETTINGS_PROFILE_PICTURE_PREFERENCE_KEY)
        displayName.setOnBindEditTextListener { it.id = R.id.settingsDisplayNameInput }
        displayName.setOnPreferenceChangeListener { _, newValue ->
            val name = newValue.toString().trim()
            // Surrounding whitespace is trimmed, so "  Ann " is sent as "Ann"; an empty or blank
            // entry sends nothing.
            if (name.isNotEmpty()) request { session.profileService().setDisplayName(session.myUserId, name) }
            // Returning false stops the preference from storing the typed text; the shown name
            // updates only from the live user record below.
            false
        }
        avatar.setOnPreferenceClickListener {
            avatarHelper.show()
            true
        }
        // Collected on the fragment's lifecycle scope, so each change to the user's record
        // rewrites the summaries until the lifecycle ends.
        session.userService().getUserLive(session.myUserId)
                .onEach { user ->
                    displayName.summary = user.value?.displayName
                    displayName.text = user.value?.displayName
                    // With no avatar URL, the summary falls back to the "none" text.
                    avatar.summary = user.value?.avatarUrl ?: getString(R.string.settings_profile_picture_none)
                }
                .launchIn(lifecycleScope)
        bindIntegrations()
    }

    /** Integrations on or off (in account data), and the integration manager's page that the homeserver names. */
    private fun bindIntegrations() {
        val integrations = session.integrationManagerService()
        val allow = findPref<SwitchPreference>(SETTINGS_ALLOW_INTEGRATIONS_KEY)
        val manager = findPref<Preference>(SETTINGS_INTEGRATION_MANAGER_UI_URL_KEY)
        allow.isChecked = integrations.isIntegrationEnabled()
        // The manager's page row is shown only while integrations are allowed.
        manager.isVisible = allow.isChecked
        allow.setOnPreferenceChangeListener { _, newValue ->
            request { integrations.setIntegrationEnabled(newValue == true) }
            manager.isVisible = newValue == true
            // Returning true flips the switch at once, before the request finishes; a failed
            // request leaves it flipped and shows the error toast.
            true
        }
        // A failing call or a missing config leaves the summary null.
        lifecycleScope.launch { manager.summary = runCatching { integrations.getPreferredConfig()?.uiUrl }.getOrNull() }
    }

    private fun request(block: suspend () -> Unit) {
        lifecycleScope.launch {
            // A failure is turned into readable text by the host activity's error formatter, which
            // requires the host to be a VectorBaseActivity.
            runCatching { block() }.onFailure { Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it), Toast.LENGTH_LONG).show() }
        }
    }

    companion object {
        const val SETTINGS_DISPLAY_NAME_PREFERENCE_KEY = "SETTINGS_DISPLAY_NAME_PREFERENCE_KEY"
        const val SETTINGS_PROFILE_PICTURE_PREFERENCE_KEY = "SETTINGS_PROFILE_PICTURE_PREFERENCE_KEY"
        const val SETTINGS_ALLOW_INTEGRATIONS_KEY = "SETTINGS_ALLOW_INTEGRATIONS_KEY"
        const val SETTINGS_INTEGRATION_MANAGER_UI_URL_KEY = "SETTINGS_INTEGRATION_MANAGER_UI_URL_KEY"
    }
}
