/*
 * Reads a string array resource by id, so callers need Resources but no Context.
 */
package com.velvotro.mobile.core.resources

import android.content.res.Resources
import androidx.annotation.ArrayRes
import javax.inject.Inject

/**
 * Reads string arrays from the resources.
 */
class StringArrayProvider @Inject constructor(private val resources: Resources) {
    fun getStringArray(@ArrayRes resId: Int): Array<String> = resources.getStringArray(resId)
}
