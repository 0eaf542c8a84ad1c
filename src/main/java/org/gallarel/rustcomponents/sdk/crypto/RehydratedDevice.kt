/*
 * A device that `DehydratedDevices.rehydrate` restored from its data. `receiveEvents` hands it the
 * to-device events addressed to it; its store's errors surface as CryptoStoreException. The handle
 * is reference-counted the same way as in DehydratedDevices.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Its handle follows the same counting as DehydratedDevice. Once destroyed, any call throws
 * IllegalStateException before reaching native code.
 */
open class RehydratedDevice(pointer: Pointer): Disposable, AutoCloseable {

    protected val pointer: Pointer = pointer
    protected val cleanable: UniffiCleaner.Cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Holds 1 for the wrapper plus 1 for each call in progress.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Refuses a count of 0, meaning destroyed, or of Long.MAX_VALUE, since the increment would
     * overflow. Either way, nothing is passed to native code.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiClonePointer())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Receive the to-device events (a JSON array) sent to the rehydrated device.
     */
    @Throws(CryptoStoreException::class) fun `receiveEvents`(`events`: kotlin.String) =
            callWithPointer {
        val _status = UniffiRustCallStatus()
        // The events string is lowered as bare UTF-8 with no length prefix, so "[]" becomes a
        // 2-byte buffer.
        UniffiLib.INSTANCE.uniffi_matrix_sdk_crypto_ffi_fn_method_rehydrateddevice_receive_events(
            it, FfiConverterString.lower(`events`), _status)
        // An error status raises CryptoStoreException lifted from the error buffer. Otherwise the
        // method returns Unit.
        uniffiCheckCallStatus(CryptoStoreException, _status)
    }

    /**
     * Every call makes a new native clone, including each lower through
     * FfiConverterTypeRehydratedDevice.
     */
    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        val result = UniffiLib.INSTANCE.uniffi_matrix_sdk_crypto_ffi_fn_clone_rehydrateddevice(pointer, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return result
    }

    private class UniffiCleanAction(private val pointer: Pointer) : Runnable {
        override fun run() {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_matrix_sdk_crypto_ffi_fn_free_rehydrateddevice(pointer, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    companion object
}

public object FfiConverterTypeRehydratedDevice: FfiConverter<RehydratedDevice, Pointer> {

    override fun lower(value: RehydratedDevice): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): RehydratedDevice = RehydratedDevice(value)

    /**
     * Consumes exactly the 8 bytes that allocationSize reports and write produces.
     */
    override fun read(buf: ByteBuffer): RehydratedDevice = lift(Pointer(buf.getLong()))

    override fun allocationSize(value: RehydratedDevice) = 8UL

    override fun write(value: RehydratedDevice, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
