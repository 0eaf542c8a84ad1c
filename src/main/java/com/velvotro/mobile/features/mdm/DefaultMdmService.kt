package com.velvotro.mobile.features.mdm

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The [MdmService] of the device's managed app restrictions.
 */
@Singleton
class DefaultMdmService @Inject constructor(
        @ApplicationContext private val applicationContext: Context,
) : MdmService
