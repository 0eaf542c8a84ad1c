/*
 * Checks the Kotlin bindings for dehydrated devices: creating, pickling and rehydrating a device;
 * library errors arriving as typed exceptions with their message; reference counting of an
 * object's pointer across destroy and close; and lifting error RustBuffers to exception classes by
 * tag. The library is reached through UniffiLib.INSTANCE cast to StandInCryptoLib, whose refs
 * count shows how many references a pointer still has.
 */
package org.gallarel.rustcomponents.sdk.crypto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DehydratedDevicesTest {

    // No native library here: the bindings run on the stand-in in stubs/.
    private val lib = UniffiLib.INSTANCE as StandInCryptoLib
    /**
     * A fixed 32-byte key, the bytes 0 to 31, shared by pickle and each successful rehydrate.
     */
    private val pickleKey = ByteArray(32) { it.toByte() }

    @Test
    fun `a created device rehydrates from its data and library errors surface with their message`() {
        DehydratedDevices(lib.newDehydratedDevices("@alice:localhost")).use { devices ->
            val data = devices.create().use { it.pickle(pickleKey) }
            // Device ids made by the library here are 10 characters long.
            assertEquals(10, data.deviceId.length)
            // Each use block closes its object, so no pointer outlives its block.
            devices.rehydrate(pickleKey, data.deviceId, data.deviceData).use {
                it.receiveEvents("""[{"type": "m.room.encrypted", "content": {}}]""")
            }

            // A key of the right length but other contents is rejected as a Pickle error.
            val wrongKey = assertThrows(DehydrationException.Pickle::class.java) {
                devices.rehydrate(ByteArray(32), data.deviceId, data.deviceData)
            }
            assertEquals("the pickle key, user or device id don't match the device data", wrongKey.message)
            // A device id that does not match the data is the same Pickle error.
            assertThrows(DehydrationException.Pickle::class.java) { devices.rehydrate(pickleKey, "OTHERDEVICE", data.deviceData) }
            // The length is checked first: 5 bytes give PickleKeyLength, whose message reports the
            // length given.
            val shortKey = assertThrows(DehydrationException.PickleKeyLength::class.java) {
                devices.rehydrate(ByteArray(5), data.deviceId, data.deviceData)
            }
            assertEquals("the pickle key must be 32 bytes, got 5", shortKey.message)
            devices.rehydrate(pickleKey, data.deviceId, data.deviceData).use { device ->
                val storeError = assertThrows(CryptoStoreException.Serialization::class.java) { device.receiveEvents("{not an array") }
                assertTrue(storeError.message!!.isNotEmpty())
            }
        }
    }

    @Test
    fun `calls after destroy throw, destroy frees once and close destroys`() {
        val ptr = lib.newDehydratedDevices("@bob:localhost")
        val devices = DehydratedDevices(ptr)
        val second = devices.uniffiClonePointer() // a second reference shows whether destroy frees twice
        devices.create().destroy()
        // Two references, the original and the clone; destroying the created device left this
        // pointer's count alone.
        assertEquals(2, lib.refs(ptr))

        devices.destroy()
        devices.destroy()
        // The second destroy is a no-op, so the count drops only once.
        assertEquals(1, lib.refs(ptr))
        // Once destroyed, the object throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { devices.create() }

        val other = DehydratedDevices(second)
        other.close()
        // close destroys the clone, freeing the last reference.
        assertEquals(0, lib.refs(ptr))
        assertThrows(IllegalStateException::class.java) { other.create() }
    }

    @Test
    fun `dehydration errors lift from a RustBuffer by tag with their message`() {
        listOf(
            DehydrationException.Pickle::class.java, DehydrationException.MissingSigningKey::class.java,
            DehydrationException.Json::class.java, DehydrationException.Store::class.java,
            DehydrationException.PickleKeyLength::class.java,
        ).forEachIndexed { i, type ->
            val error = FfiConverterTypeDehydrationError.lift(errorBuffer(i + 1, "failure $i"))
            assertEquals(type, error.javaClass)
            assertEquals("failure $i", error.message)
        }
        // Tag 6 is past the last class, so lifting it fails.
        assertThrows(RuntimeException::class.java) { FfiConverterTypeDehydrationError.lift(errorBuffer(6, "?")) }
    }

    @Test
    fun `crypto store errors lift from a RustBuffer by tag with their message`() {
        listOf(
            CryptoStoreException.OpenStore::class.java, CryptoStoreException.CryptoStore::class.java,
            CryptoStoreException.OlmException::class.java, CryptoStoreException.Serialization::class.java,
            CryptoStoreException.InvalidUserId::class.java, CryptoStoreException.Identifier::class.java,
        ).forEachIndexed { i, type ->
            val error = FfiConverterTypeCryptoStoreError.lift(errorBuffer(i + 1, "failure $i"))
            assertEquals(type, error.javaClass)
            assertEquals("failure $i", error.message)
        }
        // Tag 0 is before the first class, since tags start at 1.
        assertThrows(RuntimeException::class.java) { FfiConverterTypeCryptoStoreError.lift(errorBuffer(0, "?")) }
    }

    // An error as the library writes it: the tag, then the message as a length-prefixed string.
    private fun errorBuffer(tag: Int, message: String): RustBuffer.ByValue {
        // The length prefix counts UTF-8 bytes, not characters.
        val bytes = message.toByteArray(Charsets.UTF_8)
        // 8 bytes hold the two ints, the tag and the length, and the message bytes follow them.
        return RustBuffer.alloc(8UL + bytes.size.toULong()).also {
            it.asByteBuffer()!!.putInt(tag).putInt(bytes.size).put(bytes)
        }
    }
}
