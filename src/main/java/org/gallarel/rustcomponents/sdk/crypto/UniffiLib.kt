/*
 * The JNA interface of the native crypto library: the functions the bindings call. `INSTANCE`
 * loads `libmatrix_sdk_crypto_ffi` and falls back to the stand-in in `stubs/` when the library is
 * not found (it can't be had for this build).
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * JNA matches each method to the native symbol of the same name. Every call takes a trailing
 * UniffiRustCallStatus, which the native side fills in and the caller checks with
 * uniffiCheckCallStatus.
 */
internal interface UniffiLib : Library {
    companion object {
        /**
         * The library is loaded once, on first access to INSTANCE. Only an UnsatisfiedLinkError is
         * caught; any other failure propagates from that first access.
         */
        internal val INSTANCE: UniffiLib by lazy {
            try {
                Native.load("matrix_sdk_crypto_ffi", UniffiLib::class.java)
            } catch (e: UnsatisfiedLinkError) {
                StandInCryptoLib()
            }
        }

        // The Cleaner for the whole library
        internal val CLEANER: UniffiCleaner by lazy {
            // Created on first access. Every object wrapper registers its free action with this
            // one cleaner.
            UniffiCleaner.create()
        }
    }

    /**
     * Each object type has a clone, a free and its methods, and each takes the handle as its first
     * argument.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevice(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevice(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevice_pickle(`ptr`: Pointer, `pickleKey`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevices(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevices(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_create(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * pickleKey, deviceId and deviceData are each lowered into their own buffer before this call.
     */
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_rehydrate(`ptr`: Pointer, `pickleKey`: RustBuffer.ByValue, `deviceId`: RustBuffer.ByValue, `deviceData`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_matrix_sdk_crypto_ffi_fn_clone_rehydrateddevice(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_matrix_sdk_crypto_ffi_fn_free_rehydrateddevice(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_matrix_sdk_crypto_ffi_fn_method_rehydrateddevice_receive_events(`ptr`: Pointer, `events`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * RustBuffer.alloc and RustBuffer.free wrap these two functions and check their status.
     */
    fun ffi_matrix_sdk_crypto_ffi_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_matrix_sdk_crypto_ffi_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus,
    ): Unit
}
