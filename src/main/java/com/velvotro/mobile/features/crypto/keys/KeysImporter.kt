package com.velvotro.mobile.features.crypto.keys

import android.content.Context
import android.net.Uri
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.model.ImportRoomKeysResult
import javax.inject.Inject

/**
 * Imports room keys from a file that the user chooses into the session.
 */
class KeysImporter @Inject constructor(
    private val context: Context,
    private val session: Session,
) {
    /** Imports the room keys of the file at [uri]; a wrong [passphrase] throws. */
    suspend fun import(uri: Uri, passphrase: String): ImportRoomKeysResult {
        val data = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        return session.cryptoService().importRoomKeys(data, passphrase)
    }
}
