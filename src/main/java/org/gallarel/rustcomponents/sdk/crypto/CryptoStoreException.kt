/*
 * Errors of the crypto store, one subclass per native error case, each carrying a message.
 */
package org.gallarel.rustcomponents.sdk.crypto

/**
 * Each case carries only the message that FfiConverterTypeCryptoStoreError reads from the error
 * buffer, and callers tell cases apart by subclass.
 */
sealed class CryptoStoreException(message: String): Exception(message) {

    class OpenStore(message: String) : CryptoStoreException(message)

    class CryptoStore(message: String) : CryptoStoreException(message)

    class OlmException(message: String) : CryptoStoreException(message)

    class Serialization(message: String) : CryptoStoreException(message)

    class InvalidUserId(message: String) : CryptoStoreException(message)

    class Identifier(message: String) : CryptoStoreException(message)

    /**
     * Passed to uniffiCheckCallStatus, which throws whatever lift returns when a native call ends
     * with an error status.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CryptoStoreException> {
        override fun lift(error_buf: RustBuffer.ByValue): CryptoStoreException = FfiConverterTypeCryptoStoreError.lift(error_buf)
    }
}
