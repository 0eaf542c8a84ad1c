/*
 * Defines the errors that dehydration calls can raise, one subclass per native error case, each
 * carrying a message.
 */
package org.gallarel.rustcomponents.sdk.crypto

sealed class DehydrationException(message: String): Exception(message) {
        
    class Pickle(message: String) : DehydrationException(message)
    
    class MissingSigningKey(message: String) : DehydrationException(message)
    
    class Json(message: String) : DehydrationException(message)
    
    class Store(message: String) : DehydrationException(message)
    
    class PickleKeyLength(message: String) : DehydrationException(message)
    

    /**
     * Used by `uniffiCheckCallStatus` to turn a native error buffer into the matching subclass
     * through FfiConverterTypeDehydrationError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DehydrationException> {
        override fun lift(error_buf: RustBuffer.ByValue): DehydrationException = FfiConverterTypeDehydrationError.lift(error_buf)
    }
}
