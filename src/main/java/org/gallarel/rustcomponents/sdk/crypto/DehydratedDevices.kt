/*
 * Wraps a handle to a native dehydrated-devices object and forwards `create` and `rehydrate` to
 * native functions. Every call goes through `callWithPointer`, which raises `callCounter`, passes
 * a cloned handle to the native function, checks the returned call status and lowers the counter
 * again. The counter starts at 1 for the owner's reference, so `destroy` or `close` drops that
 * reference once. The native object is freed only when the owner's reference and every call in
 * flight have all been released.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class DehydratedDevices: Disposable, AutoCloseable, DehydratedDevicesInterface
{

    // Registers a clean action, so the native handle is also freed if the wrapper becomes
    // unreachable without `destroy` being called.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The clean action does nothing for a null pointer, so cleaning a fake object never calls
        // native code.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Holds 1 for the owner plus one for each call in flight, and reaches 0 only after `destroy`
    // and the end of every running call.
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This frees the native object here only when no call is in flight; otherwise the
                // last `callWithPointer` to finish frees it.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Repeated `close` calls do nothing after the first, because `destroy` only acts when its
        // compareAndSet succeeds.
        this.destroy()
    }

    // Throws IllegalStateException once the count has reached 0. The retry loop means a concurrent
    // `destroy` can never free the object between the check and the increment.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a handle from `uniffiClonePointer`, not the stored pointer
            // itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

            
    /**
     * Create a new dehydrated device.
     */
        @Throws(DehydrationException::class) override fun `create`(): DehydratedDevice =
    FfiConverterTypeDehydratedDevice.lift(
            callWithPointer {
        // The status is checked before `result` is used. On a native error a DehydrationException
        // is thrown and `lift` never runs.
        val _status = UniffiRustCallStatus()
        val result = UniffiLib.INSTANCE.uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_create(
            it, _status)
        uniffiCheckCallStatus(DehydrationException, _status)
        result
    }
    )
        
    /**
     * Rehydrate a dehydrated device.
     */
        @Throws(DehydrationException::class) override fun `rehydrate`(`pickleKey`: kotlin.ByteArray, `deviceId`: kotlin.String, `deviceData`: kotlin.String): RehydratedDevice =
    FfiConverterTypeRehydratedDevice.lift(
            callWithPointer {
        val _status = UniffiRustCallStatus()
        // The pickle key is lowered into a RustBuffer and the two strings are lowered separately,
        // in the order the native function expects.
        val result = UniffiLib.INSTANCE.uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_rehydrate(
            it,
            FfiConverterByteArray.lowerIntoRustBuffer(`pickleKey`),
            FfiConverterString.lower(`deviceId`),
            FfiConverterString.lower(`deviceData`),_status)
        uniffiCheckCallStatus(DehydrationException, _status)
        result
    }
    )
    


    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // `pointer!!` throws NullPointerException on an object built with NoPointer.
        val result = UniffiLib.INSTANCE.uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevices(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return result
    }

    // Holds only the pointer and not the wrapper, so the action does not keep the wrapper
    // reachable.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevices(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    companion object
    
}
