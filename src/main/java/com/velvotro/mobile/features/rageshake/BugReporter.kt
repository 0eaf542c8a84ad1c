package com.velvotro.mobile.features.rageshake

import android.content.Context
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.features.settings.VectorLocaleProvider
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.settings.locale.SystemLocaleProvider
import com.velvotro.mobile.features.version.VersionProvider
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Collects and sends bug reports.
 */
@Singleton
class BugReporter @Inject constructor(
    private val context: Context,
    private val activeSessionHolder: ActiveSessionHolder,
    private val versionProvider: VersionProvider,
    private val vectorPreferences: VectorPreferences,
    private val vectorFileLogger: VectorFileLogger,
    private val systemLocaleProvider: SystemLocaleProvider,
    private val matrix: Matrix,
    private val buildMeta: BuildMeta,
    private val processInfo: ProcessInfo,
    private val sdkIntProvider: BuildVersionSdkIntProvider,
    private val vectorLocaleProvider: VectorLocaleProvider,
)
