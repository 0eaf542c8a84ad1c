package com.velvotro.mobile.core.di

import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.analytics.AnalyticsConfig
import com.velvotro.mobile.features.call.webrtc.VoipConfig
import com.velvotro.mobile.features.location.LocationSharingConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The build's configuration: no map tile key is configured; analytics asks for the user's consent (with the privacy
 * policy), which is kept, but no analytics backend receives events here.
 */
@Module
@InstallIn(SingletonComponent::class)
object ConfigurationModule {

    @Provides
    fun providesLocationSharingConfig(): LocationSharingConfig = LocationSharingConfig(mapTilerKey = "")

    @Provides
    fun providesVoipConfig(): VoipConfig = VoipConfig(handleCallAssertedIdentityEvents = true)

    @Provides
    fun providesAnalyticsConfig(stringProvider: StringProvider): AnalyticsConfig =
            AnalyticsConfig(isEnabled = true, policyLink = stringProvider.getString(R.string.settings_privacy_policy_url))
}
