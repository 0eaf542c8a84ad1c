package org.gallarel.android.sdk.api.session.crypto

/** A crypto operation that failed: a room key that is missing, a wrong passphrase or key, data that doesn't decrypt. */
class MXCryptoError(message: String) : Exception(message)
