/*
 * Adds a LocaleItem_ model, set up by the given block, to an Epoxy controller's models.
 */
package com.velvotro.mobile.features.settings.locale

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.localeItem(modelInitializer: LocaleItemBuilder.() -> Unit) {
    add(LocaleItem_().apply(modelInitializer))
}
