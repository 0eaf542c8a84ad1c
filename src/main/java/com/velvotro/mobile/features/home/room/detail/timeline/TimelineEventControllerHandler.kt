package com.velvotro.mobile.features.home.room.detail.timeline

import javax.inject.Qualifier

/**
 * Marks the background [android.os.Handler] on which the timeline's Epoxy models are built and diffed.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TimelineEventControllerHandler
