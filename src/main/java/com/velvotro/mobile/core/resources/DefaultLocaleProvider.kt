/*
 * Gives the first locale of the resources' configuration, or the default locale of the runtime
 * when that list is empty.
 */
package com.velvotro.mobile.core.resources

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import javax.inject.Inject

/**
 * The first locale of the resources' configuration.
 */
class DefaultLocaleProvider @Inject constructor(private val resources: Resources) : LocaleProvider {
    override fun current(): Locale = ConfigurationCompat.getLocales(resources.configuration).get(0) ?: Locale.getDefault()
}
