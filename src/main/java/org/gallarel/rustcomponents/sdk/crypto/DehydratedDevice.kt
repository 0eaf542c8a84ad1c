/*
 * A dehydrated device that `DehydratedDevices.create` made, and the record its `pickle` returns:
 * the device id and the device data, encrypted with the pickle key, that `rehydrate` takes back.
 * The handle is reference-counted the same way as in DehydratedDevices.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds a native handle that is freed at one of two points. The first is when destroy or close has
 * run and no callWithPointer call is still running. The second is when the cleaner runs after the
 * wrapper becomes unreachable.
 */
open class DehydratedDevice(pointer: Pointer): Disposable, AutoCloseable {

    protected val pointer: Pointer = pointer
    protected val cleanable: UniffiCleaner.Cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the wrapper's own reference. Each running call adds 1 and destroy removes
     * the 1, so whichever decrement reaches 0 frees the native object.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // compareAndSet lets only the first destroy drop the wrapper's reference, so a repeated
        // destroy or close does nothing.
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
     * Increments the counter only from a nonzero value, retrying if another thread changed it in
     * between. For example, a count of 1 becomes 2 during a call and returns to 1 afterwards. If
     * destroy ran meanwhile, the count is 1 when the call ends, and the call's own decrement to 0
     * frees the object in the finally block.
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
            // The block receives a freshly cloned pointer, not the stored one.
            return block(this.uniffiClonePointer())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * The device id and the device data encrypted with `pickleKey` (32 bytes).
     */
    @Throws(DehydrationException::class) fun `pickle`(`pickleKey`: kotlin.ByteArray): DehydratedDeviceData =
    FfiConverterTypeDehydratedDeviceData.lift(
            callWithPointer {
        val _status = UniffiRustCallStatus()
        // pickleKey is lowered with a 4-byte length prefix, so a 32-byte key fills a 36-byte
        // buffer. The result buffer is lifted only after callWithPointer has returned.
        val result = UniffiLib.INSTANCE.uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevice_pickle(
            it, FfiConverterByteArray.lowerIntoRustBuffer(`pickleKey`), _status)
        // Runs before the result is used, so an error status throws DehydrationException instead
        // of lifting a result.
        uniffiCheckCallStatus(DehydrationException, _status)
        result
    }
    )

    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        val result = UniffiLib.INSTANCE.uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevice(pointer, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return result
    }

    /**
     * Captures only the pointer and not the wrapper; a reference to the wrapper would keep it
     * reachable, and the cleaner would never run.
     */
    private class UniffiCleanAction(private val pointer: Pointer) : Runnable {
        override fun run() {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevice(pointer, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    companion object
}

/**
 * lower hands out a new clone and lift wraps a pointer in a new wrapper. Inside a buffer, a handle
 * is its raw address stored in 8 bytes.
 */
public object FfiConverterTypeDehydratedDevice: FfiConverter<DehydratedDevice, Pointer> {

    override fun lower(value: DehydratedDevice): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): DehydratedDevice = DehydratedDevice(value)

    override fun read(buf: ByteBuffer): DehydratedDevice = lift(Pointer(buf.getLong()))

    override fun allocationSize(value: DehydratedDevice) = 8UL

    override fun write(value: DehydratedDevice, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}

data class DehydratedDeviceData (
    var `deviceId`: kotlin.String,
    var `deviceData`: kotlin.String
) {
    companion object
}

/**
 * Fields are read and written in declaration order, deviceId then deviceData, each with a length
 * prefix. For example, "AB" and "xyz" take 4+2 + 4+3 = 13 bytes.
 */
public object FfiConverterTypeDehydratedDeviceData: FfiConverterRustBuffer<DehydratedDeviceData> {
    override fun read(buf: ByteBuffer): DehydratedDeviceData {
        return DehydratedDeviceData(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DehydratedDeviceData) = (
            FfiConverterString.allocationSize(value.`deviceId`) +
            FfiConverterString.allocationSize(value.`deviceData`)
    )

    override fun write(value: DehydratedDeviceData, buf: ByteBuffer) {
            FfiConverterString.write(value.`deviceId`, buf)
            FfiConverterString.write(value.`deviceData`, buf)
    }
}
