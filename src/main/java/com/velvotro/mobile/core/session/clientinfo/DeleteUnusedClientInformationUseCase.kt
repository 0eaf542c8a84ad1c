/*
 * Compares the account's client-information entries with the caller's device list and overwrites
 * with an empty map every entry whose device id is not in the list and whose content is not
 * already empty. With no active session it returns success without doing anything; any thrown
 * exception becomes a failed Result.
 */
package com.velvotro.mobile.core.session.clientinfo

import com.velvotro.mobile.core.di.ActiveSessionHolder
import kotlinx.coroutines.flow.first
import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import javax.inject.Inject

/**
 * Clears the client information that devices no longer in the account left in its account data.
 */
class DeleteUnusedClientInformationUseCase @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {

    suspend fun execute(deviceInfoList: List<DeviceInfo>): Result<Unit> = runCatching {
        val session = activeSessionHolder.getSafeActiveSession() ?: return@runCatching
        val deviceIds = deviceInfoList.mapNotNull { it.deviceId }.toSet()
        // For example, with devices {"XYZ"}, the type PREFIX + "ABC" with non-empty content is
        // cleared, while PREFIX + "XYZ" is kept.
        session.accountDataService().getUserAccountDataEventsFlow(emptySet()).first()
                .filter { it.type.startsWith(PREFIX) && it.content.isNotEmpty() && it.type.removePrefix(PREFIX) !in deviceIds }
                .forEach { session.accountDataService().updateUserAccountData(it.type, emptyMap()) }
    }

    private companion object {
        const val PREFIX = "io.element.matrix_client_information."
    }
}
