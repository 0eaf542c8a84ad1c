package com.velvotro.mobile.core.pushers

import android.content.Context
import com.velvotro.mobile.features.VectorFeatures
import android.content.Intent
import androidx.preference.PreferenceManager
import javax.inject.Inject

/**
 * Registers the app with the chosen UnifiedPush distributor.
 */
class RegisterUnifiedPushUseCase @Inject constructor(
    private val context: Context,
    private val vectorFeatures: VectorFeatures,
) {
    /** Registers with [distributor] (kept as the chosen one); with none chosen, the user must pick one. */
    fun execute(distributor: String = ""): RegisterUnifiedPushResult {
        if (distributor.isEmpty()) return RegisterUnifiedPushResult.NeedToAskUserForDistributor
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(UnifiedPushStore.PREFS_DISTRIBUTOR, distributor).apply()
        // The app itself is the distributor through FCM, whose token the caller then gets.
        if (distributor == context.packageName) return RegisterUnifiedPushResult.Success
        context.sendBroadcast(
                Intent(UnifiedPushHelper.ACTION_REGISTER)
                        .setPackage(distributor)
                        .putExtra(EXTRA_APPLICATION, context.packageName)
        )
        return RegisterUnifiedPushResult.Success
    }

    sealed interface RegisterUnifiedPushResult {
        object Success : RegisterUnifiedPushResult
        object NeedToAskUserForDistributor : RegisterUnifiedPushResult
    }

    companion object {
        const val EXTRA_APPLICATION = "application"
    }
}
