/*
 * Converts CryptoStoreException values to and from the byte layout of a RustBuffer. `read` takes a
 * 4-byte tag and then a string message, and picks the subclass from the tag. `write` emits only
 * the tag.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeCryptoStoreError : FfiConverterRustBuffer<CryptoStoreException>{
    /**
     * The tag is read first and the message string follows it. For example, tag 3 followed by an
     * encoded string yields OlmException with that string as its message, while tags outside 1 to
     * 6 throw RuntimeException.
     */
    override fun read(buf: ByteBuffer): CryptoStoreException = when(buf.getInt()) {
        1 -> CryptoStoreException.OpenStore(
            FfiConverterString.read(buf),
        )
        2 -> CryptoStoreException.CryptoStore(
            FfiConverterString.read(buf),
        )
        3 -> CryptoStoreException.OlmException(
            FfiConverterString.read(buf),
        )
        4 -> CryptoStoreException.Serialization(
            FfiConverterString.read(buf),
        )
        5 -> CryptoStoreException.InvalidUserId(
            FfiConverterString.read(buf),
        )
        6 -> CryptoStoreException.Identifier(
            FfiConverterString.read(buf),
        )
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * The size is always 4 because `write` emits just the Int tag.
     */
    override fun allocationSize(value: CryptoStoreException): ULong = 4UL

    /**
     * Each subclass maps to the same tag number that `read` uses, so the two stay aligned.
     */
    override fun write(value: CryptoStoreException, buf: ByteBuffer) {
        when(value) {
            is CryptoStoreException.OpenStore -> {
                buf.putInt(1)
                Unit
            }
            is CryptoStoreException.CryptoStore -> {
                buf.putInt(2)
                Unit
            }
            is CryptoStoreException.OlmException -> {
                buf.putInt(3)
                Unit
            }
            is CryptoStoreException.Serialization -> {
                buf.putInt(4)
                Unit
            }
            is CryptoStoreException.InvalidUserId -> {
                buf.putInt(5)
                Unit
            }
            is CryptoStoreException.Identifier -> {
                buf.putInt(6)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
