/*
 * Each function creates the generated settings model, configures it with the given block and adds
 * it to the collector.
 */
package com.velvotro.mobile.features.discovery

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.settingsButtonItem(modelInitializer: SettingsButtonItemBuilder.() -> Unit) {
    add(SettingsButtonItem_().apply(modelInitializer))
}

inline fun ModelCollector.settingsCenteredImageItem(modelInitializer: SettingsCenteredImageItemBuilder.() -> Unit) {
    add(SettingsCenteredImageItem_().apply(modelInitializer))
}
