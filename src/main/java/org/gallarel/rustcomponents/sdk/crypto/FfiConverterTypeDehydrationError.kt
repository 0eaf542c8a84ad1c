/*
 * Converts DehydrationException values to and from RustBuffer bytes. `read` maps a 4-byte tag from
 * 1 to 5 onto a subclass and takes the string that follows as its message. `write` emits only the
 * tag, which is the 4 bytes that `allocationSize` reports.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDehydrationError : FfiConverterRustBuffer<DehydrationException>{
    /**
     * For example, tag 5 followed by a string yields PickleKeyLength, while any tag outside 1 to 5
     * throws RuntimeException.
     */
    override fun read(buf: ByteBuffer): DehydrationException = when(buf.getInt()) {
        1 -> DehydrationException.Pickle(
            FfiConverterString.read(buf),
        )
        2 -> DehydrationException.MissingSigningKey(
            FfiConverterString.read(buf),
        )
        3 -> DehydrationException.Json(
            FfiConverterString.read(buf),
        )
        4 -> DehydrationException.Store(
            FfiConverterString.read(buf),
        )
        5 -> DehydrationException.PickleKeyLength(
            FfiConverterString.read(buf),
        )
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    override fun allocationSize(value: DehydrationException): ULong = 4UL

    /**
     * The tags written here match those read in `read`. The sealed class makes the `when`
     * exhaustive, so adding a subclass without a branch fails to compile.
     */
    override fun write(value: DehydrationException, buf: ByteBuffer) {
        when(value) {
            is DehydrationException.Pickle -> {
                buf.putInt(1)
                Unit
            }
            is DehydrationException.MissingSigningKey -> {
                buf.putInt(2)
                Unit
            }
            is DehydrationException.Json -> {
                buf.putInt(3)
                Unit
            }
            is DehydrationException.Store -> {
                buf.putInt(4)
                Unit
            }
            is DehydrationException.PickleKeyLength -> {
                buf.putInt(5)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
