package com.velvotro.mobile.features.mdm

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The [MdmService] of the device's managed app restrictions.
 */
class DefaultMdmService @Inject constructor(
        @ApplicationContext private val applicationContext: Context,
) : MdmService
