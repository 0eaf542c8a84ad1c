package com.velvotro.mobile.features.login

import android.net.Uri
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import javax.inject.Inject

/**
 * Makes the connection config of a homeserver from what the user typed: "https://" is added when no scheme is
 * given; anything that is not an http(s) URL with a host gives null.
 */
class HomeServerConnectionConfigFactory @Inject constructor() {
    fun create(url: String?): HomeServerConnectionConfig? {
        val trimmed = url?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: return null
        val withScheme = if (trimmed.contains("://")) trimmed else "https://$trimmed"
        if (withScheme.toHttpUrlOrNull() == null) return null
        return HomeServerConnectionConfig(Uri.parse(withScheme))
    }
}
