package com.velvotro.mobile.features.home

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.sync.InitialSyncStep
import javax.inject.Inject

/**
 * The text that the home shows while the first sync runs: the step and how far it is.
 */
class InitSyncStepFormatter @Inject constructor(
        private val stringProvider: StringProvider,
) {

    fun format(step: InitialSyncStep, percentProgress: Int): String {
        val stepText = stringProvider.getString(
                when (step) {
                    InitialSyncStep.ServerComputing -> R.string.initial_sync_server_computing
                    InitialSyncStep.Downloading -> R.string.initial_sync_downloading
                    InitialSyncStep.ImportingAccount -> R.string.initial_sync_importing_account
                }
        )
        return stringProvider.getString(R.string.initial_sync_progress, stepText, percentProgress.coerceIn(0, 100))
    }
}
