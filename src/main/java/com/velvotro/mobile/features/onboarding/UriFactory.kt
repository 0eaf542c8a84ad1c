package com.velvotro.mobile.features.onboarding

import android.net.Uri
import javax.inject.Inject

/**
 * Parses text into a Uri (a class, so that the use cases can be tested without Android).
 */
class UriFactory @Inject constructor() {
    fun parse(value: String): Uri = Uri.parse(value)
}
