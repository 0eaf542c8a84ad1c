package com.velvotro.mobile.core.di

import com.velvotro.mobile.features.analytics.AnalyticsConfig
import com.velvotro.mobile.features.call.webrtc.VoipConfig
import com.velvotro.mobile.features.location.LocationSharingConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The build's configuration: no map tile key and no analytics backend are configured.
 */
@Module
@InstallIn(SingletonComponent::class)
object ConfigurationModule {

    @Provides
    fun providesLocationSharingConfig(): LocationSharingConfig = LocationSharingConfig(mapTilerKey = "")

    @Provides
    fun providesVoipConfig(): VoipConfig = VoipConfig(handleCallAssertedIdentityEvents = true)

    @Provides
    fun providesAnalyticsConfig(): AnalyticsConfig = AnalyticsConfig(isEnabled = false, policyLink = "")
}
