package org.gallarel.android.sdk.api.session.crypto.model

/** How many room keys an import or a restore read, and how many of them were new. */
data class ImportRoomKeysResult(
    val totalNumberOfKeys: Int,
    val successfullyNumberOfImportedKeys: Int,
)
