package com.velvotro.mobile.features.homeserver

import android.content.SharedPreferences
import com.velvotro.mobile.core.di.DefaultPreferences
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject

/**
 * Remembers the homeserver URLs that the user signed in with.
 */
class ServerUrlsRepository @Inject constructor(
        @DefaultPreferences private val sharedPreferences: SharedPreferences,
        private val stringProvider: StringProvider,
)
