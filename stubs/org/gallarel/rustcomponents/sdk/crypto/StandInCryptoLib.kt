/*
 * STAND-IN for the native crypto library `libmatrix_sdk_crypto_ffi`, which the uniffi bindings in
 * src/main/java/org/gallarel/rustcomponents/sdk/crypto load and which can't be had for this build.
 * `UniffiLib.INSTANCE` falls back to it when the native library is not found. It implements, in
 * plain Kotlin, only the native functions the bindings call:
 * - objects live in a handle table with a reference count: `clone` adds a reference; `free`, and
 *   every method call (it consumes the cloned handle it gets, as the native methods do), drop one;
 * - RustBuffers are JNA Memory blocks, kept in a table from `alloc` until `free`; arguments are read
 *   and freed, results and error statuses are written the way the Kotlin converters read them;
 * - a DehydratedDevices handle stands for a user's account (`newDehydratedDevices`); `create` makes
 *   a device of that user with a fresh device id and a random 32-byte secret; `pickle` encrypts the
 *   secret with AES-GCM under the pickle key, bound to user and device id, and `rehydrate` decrypts
 *   it back, setting a DehydrationException status when key, ids or data don't match;
 * - a rehydrated device keeps the to-device events it receives (a JSON array) in its store.
 */
package org.gallarel.rustcomponents.sdk.crypto

import com.sun.jna.Memory
import com.sun.jna.Pointer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class StandInCryptoLib : UniffiLib {

    private class Account(val userId: String)
    private class Device(val userId: String, val deviceId: String, val secret: ByteArray)
    private class Rehydrated(val device: Device) {
        val store = mutableListOf<JSONObject>()
    }

    private class Handle(val value: Any, var refs: Int)

    private val handles = HashMap<Long, Handle>()
    private var lastHandle = 0L
    private val buffers = HashMap<Long, Memory>()
    private val random = SecureRandom()

    /** Makes the native object behind a DehydratedDevices: the account of [userId]. */
    fun newDehydratedDevices(userId: String): Pointer = newHandle(Account(userId))

    /** References held on [ptr]; 0 once it is freed. */
    fun refs(ptr: Pointer): Int = synchronized(handles) { handles[Pointer.nativeValue(ptr)]?.refs ?: 0 }

    // ---- objects

    override fun uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevices(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        clone<Account>(ptr, uniffi_out_err)

    override fun uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevices(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) {
        use<Account>(ptr, uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_create(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer {
        val account = use<Account>(ptr, uniffi_out_err) ?: return NONE
        val deviceId = String(CharArray(10) { 'A' + random.nextInt(26) })
        return newHandle(Device(account.userId, deviceId, ByteArray(32).also(random::nextBytes)))
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevices_rehydrate(
        ptr: Pointer, pickleKey: RustBuffer.ByValue, deviceId: RustBuffer.ByValue, deviceData: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer {
        val key = readBytes(pickleKey)
        val id = String(take(deviceId), Charsets.UTF_8)
        val data = String(take(deviceData), Charsets.UTF_8)
        val account = use<Account>(ptr, uniffi_out_err) ?: return NONE
        if (!checkKey(key, uniffi_out_err)) return NONE
        val sealed = try { Base64.getDecoder().decode(data) } catch (e: IllegalArgumentException) { ByteArray(0) }
        if (sealed.size <= IV_SIZE) {
            return NONE.also { fail(uniffi_out_err, DEHYDRATION_PICKLE, "the device data is not a pickle") }
        }
        val secret = try {
            cipher(Cipher.DECRYPT_MODE, key, account.userId, id, sealed.copyOf(IV_SIZE))
                .doFinal(sealed, IV_SIZE, sealed.size - IV_SIZE)
        } catch (e: GeneralSecurityException) {
            return NONE.also { fail(uniffi_out_err, DEHYDRATION_PICKLE, "the pickle key, user or device id don't match the device data") }
        }
        return newHandle(Rehydrated(Device(account.userId, id, secret)))
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_clone_dehydrateddevice(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        clone<Device>(ptr, uniffi_out_err)

    override fun uniffi_matrix_sdk_crypto_ffi_fn_free_dehydrateddevice(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) {
        use<Device>(ptr, uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_dehydrateddevice_pickle(
        ptr: Pointer, pickleKey: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue {
        val key = readBytes(pickleKey)
        val device = use<Device>(ptr, uniffi_out_err) ?: return RustBuffer.ByValue()
        if (!checkKey(key, uniffi_out_err)) return RustBuffer.ByValue()
        val iv = ByteArray(IV_SIZE).also(random::nextBytes)
        val cipher = cipher(Cipher.ENCRYPT_MODE, key, device.userId, device.deviceId, iv)
        val data = Base64.getEncoder().encodeToString(cipher.iv + cipher.doFinal(device.secret))
        return out { string(device.deviceId); string(data) }
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_clone_rehydrateddevice(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) =
        clone<Rehydrated>(ptr, uniffi_out_err)

    override fun uniffi_matrix_sdk_crypto_ffi_fn_free_rehydrateddevice(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus) {
        use<Rehydrated>(ptr, uniffi_out_err)
    }

    override fun uniffi_matrix_sdk_crypto_ffi_fn_method_rehydrateddevice_receive_events(
        ptr: Pointer, events: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus,
    ) {
        val json = String(take(events), Charsets.UTF_8)
        val device = use<Rehydrated>(ptr, uniffi_out_err) ?: return
        try {
            val array = JSONArray(json)
            val received = List(array.length()) { array.getJSONObject(it) }
            synchronized(device) { device.store += received }
        } catch (e: JSONException) {
            fail(uniffi_out_err, STORE_SERIALIZATION, e.message ?: "invalid events")
        }
    }

    // ---- buffers

    override fun ffi_matrix_sdk_crypto_ffi_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue {
        val memory = Memory(maxOf(size, 1L)).also { it.clear() }
        synchronized(buffers) { buffers[Pointer.nativeValue(memory)] = memory }
        return RustBuffer.ByValue().apply { capacity = size; len = size; data = memory }
    }

    override fun ffi_matrix_sdk_crypto_ffi_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        val memory = synchronized(buffers) { buffers.remove(Pointer.nativeValue(buf.data)) }
        if (memory == null) panic(uniffi_out_err, "free of an unknown RustBuffer") else memory.close()
    }

    // ---- helpers

    private fun newHandle(value: Any): Pointer = synchronized(handles) {
        handles[++lastHandle] = Handle(value, 1)
        Pointer(lastHandle)
    }

    private inline fun <reified T> clone(ptr: Pointer, status: UniffiRustCallStatus): Pointer = synchronized(handles) {
        val handle = handles[Pointer.nativeValue(ptr)]
        if (handle != null && handle.value is T) ptr.also { handle.refs++ } else NONE.also { panic(status, "no ${T::class.simpleName} at $ptr") }
    }

    /** The object at [ptr], dropping the reference the caller passed in. */
    private inline fun <reified T> use(ptr: Pointer, status: UniffiRustCallStatus): T? = synchronized(handles) {
        val key = Pointer.nativeValue(ptr)
        val handle = handles[key]
        if (handle == null || handle.value !is T) return null.also { panic(status, "no ${T::class.simpleName} at $ptr") }
        if (--handle.refs == 0) handles.remove(key)
        handle.value
    }

    private fun checkKey(key: ByteArray, status: UniffiRustCallStatus): Boolean =
        (key.size == 32).also { if (!it) fail(status, DEHYDRATION_PICKLE_KEY_LENGTH, "the pickle key must be 32 bytes, got ${key.size}") }

    // AES-GCM under the pickle key, bound to user and device id.
    private fun cipher(mode: Int, key: ByteArray, userId: String, deviceId: String, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            updateAAD("$userId|$deviceId".toByteArray(Charsets.UTF_8))
        }

    /** The bytes of an argument buffer, which this call owns and frees. */
    private fun take(buf: RustBuffer.ByValue): ByteArray {
        val bytes = buf.data!!.getByteArray(0, buf.len.toInt())
        ffi_matrix_sdk_crypto_ffi_rustbuffer_free(buf, UniffiRustCallStatus())
        return bytes
    }

    /** A lowered ByteArray: an Int length, then the bytes. */
    private fun readBytes(buf: RustBuffer.ByValue): ByteArray =
        ByteBuffer.wrap(take(buf)).let { b -> ByteArray(b.getInt()).also { b.get(it) } }

    private fun out(write: DataOutputStream.() -> Unit): RustBuffer.ByValue {
        val bytes = ByteArrayOutputStream().also { DataOutputStream(it).write() }.toByteArray()
        return ffi_matrix_sdk_crypto_ffi_rustbuffer_alloc(bytes.size.toLong(), UniffiRustCallStatus())
            .also { it.data!!.write(0, bytes, 0, bytes.size) }
    }

    private fun DataOutputStream.string(value: String) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        writeInt(bytes.size)
        write(bytes)
    }

    /** An error status: the error's tag, then its message, as the FfiConverterType…Error objects read it. */
    private fun fail(status: UniffiRustCallStatus, tag: Int, message: String) {
        status.code = UNIFFI_CALL_ERROR
        status.error_buf = out { writeInt(tag); string(message) }
    }

    /** An unexpected error: the bare message, as `uniffiCheckCallStatus` reads it. */
    private fun panic(status: UniffiRustCallStatus, message: String) {
        status.code = UNIFFI_CALL_UNEXPECTED_ERROR
        status.error_buf = out { write(message.toByteArray(Charsets.UTF_8)) }
    }

    private companion object {
        val NONE = Pointer(0)
        const val IV_SIZE = 12
        const val DEHYDRATION_PICKLE = 1
        const val DEHYDRATION_PICKLE_KEY_LENGTH = 5
        const val STORE_SERIALIZATION = 4
    }
}
