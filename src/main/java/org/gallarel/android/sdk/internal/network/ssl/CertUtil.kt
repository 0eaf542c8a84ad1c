package org.gallarel.android.sdk.internal.network.ssl

import java.security.cert.CertificateException

/**
 * Helpers for certificate failures.
 */
internal object CertUtil {
    /**
     * The certificate error at the root of [e], found by walking its chain of causes, or null when there is none.
     */
    fun getCertificateException(e: Throwable): CertificateException? {
        var current: Throwable? = e
        val seen = mutableSetOf<Throwable>()
        while (current != null && seen.add(current)) {
            if (current is CertificateException) return current
            current = current.cause
        }
        return null
    }
}
