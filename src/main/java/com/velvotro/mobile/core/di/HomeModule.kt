package com.velvotro.mobile.core.di

import android.os.Handler
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.velvotro.mobile.features.home.room.detail.timeline.TimelineEventControllerHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the home and room screens share.
 */
@Module
@InstallIn(SingletonComponent::class)
object HomeModule {

    /** The timeline builds its Epoxy models off the main thread, on Epoxy's shared background thread. */
    @Provides
    @TimelineEventControllerHandler
    fun providesTimelineBackgroundHandler(): Handler = EpoxyAsyncUtil.getAsyncBackgroundHandler()
}
