/*
 * Lets Epoxy controllers add a ThreePidItem model through a builder lambda.
 */
package com.velvotro.mobile.features.settings.threepids

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.threePidItem(modelInitializer: ThreePidItemBuilder.() -> Unit) {
    add(ThreePidItem_().apply(modelInitializer))
}
