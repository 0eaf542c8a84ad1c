package com.velvotro.mobile.features.discovery

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.settingsButtonItem(modelInitializer: SettingsButtonItemBuilder.() -> Unit) {
    add(SettingsButtonItem_().apply(modelInitializer))
}
