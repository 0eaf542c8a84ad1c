package com.velvotro.mobile.features.crypto.keys

import android.content.Context
import android.net.Uri
import com.velvotro.mobile.core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import javax.inject.Inject

/**
 * Exports the session's room keys to a file that the user chooses.
 */
class KeysExporter @Inject constructor(
    private val session: Session,
    private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) {
    /** Writes the room keys, encrypted with [passphrase], into [uri]. */
    suspend fun export(passphrase: String, uri: Uri) = withContext(dispatchers.io) {
        val data = session.cryptoService().exportRoomKeys(passphrase)
        context.contentResolver.openOutputStream(uri)!!.use { it.write(data) }
    }
}
