/*
 * Frees native objects whose wrappers become unreachable (on JNA's cleaner thread), and the small
 * types every object wrapper shares.
 */
package org.gallarel.rustcomponents.sdk.crypto

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}

private class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

// JNA runs the task at most once, whether `clean` or the cleaner thread gets there first.
private class UniffiJnaCleanable(
    private val cleanable: com.sun.jna.internal.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

internal fun UniffiCleaner.Companion.create(): UniffiCleaner = UniffiJnaCleaner()

interface Disposable {
    fun destroy()
}

/** Marker for building an object wrapper with no native object behind it. */
object NoPointer
