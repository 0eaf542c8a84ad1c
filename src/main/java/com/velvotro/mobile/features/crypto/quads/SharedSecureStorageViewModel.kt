/*
 * Drives the pages that unlock the secure storage. Switching to the key, resetting or going back
 * only changes the step in the state. A submitted passphrase or key goes to unlock, which derives
 * a key and then reads the secrets in a coroutine. unlock posts Dismiss on success or Failure on
 * an error, while a key that does not open is shown as error text in the state.
 */
package com.velvotro.mobile.features.crypto.quads

import android.util.Base64
import com.airbnb.mvrx.MavericksViewModelFactory
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.MavericksAssistedViewModelFactory
import com.velvotro.mobile.core.di.hiltMavericksViewModelFactory
import com.velvotro.mobile.core.platform.VectorViewModel
import com.velvotro.mobile.core.resources.StringProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.crosssigning.PrivateKeysInfo
import org.gallarel.android.sdk.api.session.crypto.keysbackup.computeRecoveryKey
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService

/**
 * Unlocking the secure storage: the passphrase first, the recovery key instead, or resetting everything. Back
 * returns to the passphrase, and from there closes the screen.
 */
class SharedSecureStorageViewModel @AssistedInject constructor(
    @Assisted initialState: SharedSecureStorageViewState,
    private val stringProvider: StringProvider,
    private val session: Session,
    private val matrix: Matrix,
) : VectorViewModel<SharedSecureStorageViewState, SharedSecureStorageAction, SharedSecureStorageViewEvent>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SharedSecureStorageViewModel, SharedSecureStorageViewState> {
        override fun create(initialState: SharedSecureStorageViewState): SharedSecureStorageViewModel
    }

    /**
     * Lets Mavericks create this view model through the assisted Factory above.
     */
    companion object : MavericksViewModelFactory<SharedSecureStorageViewModel, SharedSecureStorageViewState> by hiltMavericksViewModelFactory()

    /**
     * The state is read once for each action, so unlock uses the keyId and requested secrets as
     * they stood when the action arrived.
     */
    override fun handle(action: SharedSecureStorageAction) = withState { state ->
        when (action) {
            SharedSecureStorageAction.UseKey -> setState { copy(step = SharedSecureStorageViewState.Step.EnterKey, error = null) }
            is SharedSecureStorageAction.SubmitPassphrase -> unlock(state, R.string.crypto_quads_wrong_passphrase) { storage, keyId ->
                storage.keyFromPassphrase(keyId, action.passphrase)
            }
            is SharedSecureStorageAction.SubmitKey -> unlock(state, R.string.crypto_quads_wrong_key) { storage, keyId ->
                storage.keyFromRecoveryKey(keyId, action.recoveryKey)
            }
            SharedSecureStorageAction.ForgotResetAll -> setState { copy(step = SharedSecureStorageViewState.Step.ResetAll) }
            SharedSecureStorageAction.Back -> if (state.step == SharedSecureStorageViewState.Step.EnterPassphrase) {
                // The activity finishes on Dismiss.
                postViewEvent(SharedSecureStorageViewEvent.Dismiss)
            } else {
                setState { copy(step = SharedSecureStorageViewState.Step.EnterPassphrase, error = null) }
            }
        }
    }

    /**
     * Opens the key with what the user entered, reads the requested secrets and takes the cross-signing keys among
     * them: this session then trusts the account's keys; the key backup's key, when the storage has it, restores the
     * backup, when it is the key of the server's current backup. A key that doesn't open is refused with [wrongText].
     */
    private fun unlock(state: SharedSecureStorageViewState, wrongText: Int, keyFrom: (SharedSecretStorageService, String) -> ByteArray?) {
        val storage = session.cryptoService().sharedSecretStorageService()
        // An explicit keyId from the activity wins; otherwise the storage's default key is used.
        // With neither, the no-storage error is shown and nothing is tried.
        val keyId = state.keyId ?: storage.getDefaultKeyId()
                ?: return setState { copy(error = stringProvider.getString(R.string.crypto_quads_no_storage)) }
        // A null from keyFrom means no key came out for keyId; the step stays as it is and shows
        // wrongText.
        val key = keyFrom(storage, keyId) ?: return setState { copy(error = stringProvider.getString(wrongText)) }
        // Clears an earlier refusal before the secrets are read.
        setState { copy(error = null) }
        viewModelScope.launch {
            // Any exception in this block, including one thrown while restoring the backup,
            // becomes a Failure event.
            runCatching {
                // Every requested secret must decrypt except the key backup secret. If that one
                // fails, it is simply left out of the map; any other failure aborts the unlock.
                // For example, requesting the master key and the backup secret when the backup
                // secret cannot be read gives a map holding only the master key.
                val secrets = state.requestedSecrets.mapNotNull { name ->
                    runCatching { name to storage.getSecret(name, keyId, key) }
                            .getOrElse { if (name == SharedSecretStorageService.KEYBACKUP_SECRET_SSSS_NAME) null else throw it }
                }.toMap()
                // The self-signing and user-signing entries are passed as null when they were not
                // requested.
                if (SharedSecretStorageService.MASTER_KEY_SSSS_NAME in secrets) {
                    session.cryptoService().crossSigningService().importPrivateKeys(
                            PrivateKeysInfo(
                                    secrets[SharedSecretStorageService.MASTER_KEY_SSSS_NAME],
                                    secrets[SharedSecretStorageService.SELF_SIGNING_KEY_SSSS_NAME],
                                    secrets[SharedSecretStorageService.USER_SIGNING_KEY_SSSS_NAME],
                            )
                    )
                }
                val keysBackup = session.cryptoService().keysBackupService()
                // The stored secret is Base64 text. Its decoded bytes rebuild a recovery key, and
                // a key that fails the current-version check is skipped without error, so Dismiss
                // still follows.
                secrets[SharedSecretStorageService.KEYBACKUP_SECRET_SSSS_NAME]?.let { computeRecoveryKey(Base64.decode(it, Base64.DEFAULT)) }
                        ?.takeIf { keysBackup.isValidRecoveryKeyForCurrentVersion(it) }?.let { keysBackup.restoreKeysWithRecoveryKey(it) }
            }
                    .onSuccess { postViewEvent(SharedSecureStorageViewEvent.Dismiss) }
                    .onFailure { postViewEvent(SharedSecureStorageViewEvent.Failure(it)) }
        }
    }
}
