package com.velvotro.mobile.core.error

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import java.io.IOException
import org.gallarel.android.sdk.api.failure.Failure
import javax.inject.Inject

/**
 * Turns an error into a sentence for the user: nothing for no error, a network message for an I/O failure, the
 * homeserver's message for a Matrix error, else the error's own message, else a generic one.
 */
class DefaultErrorFormatter @Inject constructor(private val stringProvider: StringProvider) : ErrorFormatter {

    override fun toHumanReadable(error: Throwable?): String = when (error) {
        null -> ""
        is IOException, is Failure.NetworkConnection -> stringProvider.getString(R.string.error_no_network)
        is Failure.ServerError -> error.error.message.ifBlank { error.error.code }
        else -> error.localizedMessage?.takeIf { it.isNotBlank() } ?: stringProvider.getString(R.string.unknown_error)
    }
}
