package com.velvotro.mobile.features.home.room.detail.timeline.item

/**
 * How a text message may be bound: [canUseTextFuture] lets its text be laid out off the main thread
 * (not when it holds spans that must be measured in place, like pills).
 */
data class BindingOptions(val canUseTextFuture: Boolean)
