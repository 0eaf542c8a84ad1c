package com.velvotro.mobile.features.room

import android.content.Context
import com.velvotro.mobile.core.di.ActiveSessionHolder
import javax.inject.Inject
import javax.inject.Provider

/**
 * Names the rooms that have no name of their own, in the app's language.
 */
class VectorRoomDisplayNameFallbackProvider @Inject constructor(
        private val context: Context,
        private val activeSessionHolder: Provider<ActiveSessionHolder>,
)
