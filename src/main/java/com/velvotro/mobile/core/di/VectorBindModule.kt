/*
 * Tells Hilt which concrete class to build for the whole application component whenever one of
 * these app or SDK interfaces is requested. Each method is abstract and only declares a binding:
 * Dagger constructs the parameter type through its own injectable constructor and hands it out as
 * the return type. None of these bindings carries a scope, so whether an instance is reused
 * depends on the scope the implementing class declares.
 */
package com.velvotro.mobile.core.di

import com.velvotro.lib.core.utils.timer.Clock
import com.velvotro.lib.core.utils.timer.DefaultClock
import com.velvotro.mobile.DefaultEmojiSpanify
import com.velvotro.mobile.EmojiSpanify
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.SpaceStateHandlerImpl
import com.velvotro.mobile.core.error.DefaultErrorFormatter
import com.velvotro.mobile.core.error.ErrorFormatter
import com.velvotro.mobile.core.resources.AppNameProvider
import com.velvotro.mobile.core.resources.DefaultAppNameProvider
import com.velvotro.mobile.core.resources.DefaultLocaleProvider
import com.velvotro.mobile.core.resources.LocaleProvider
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.analytics.VectorAnalytics
import com.velvotro.mobile.features.analytics.errors.ErrorTracker
import com.velvotro.mobile.features.analytics.impl.DefaultVectorAnalytics
import com.velvotro.mobile.features.homeserver.ServerUrlsRepository
import com.velvotro.mobile.features.invite.AutoAcceptInvites
import com.velvotro.mobile.features.invite.CompileTimeAutoAcceptInvites
import com.velvotro.mobile.features.mdm.DefaultMdmService
import com.velvotro.mobile.features.mdm.MdmService
import com.velvotro.mobile.features.navigation.DefaultNavigator
import com.velvotro.mobile.features.navigation.Navigator
import com.velvotro.mobile.features.pin.PinCodeStore
import com.velvotro.mobile.features.pin.SharedPrefPinCodeStore
import com.velvotro.mobile.features.settings.FontScalePreferences
import com.velvotro.mobile.features.settings.FontScalePreferencesImpl
import com.velvotro.mobile.features.ui.SharedPreferencesUiStateRepository
import com.velvotro.mobile.features.ui.UiStateRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService

/**
 * The app's interfaces bound to their implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
interface VectorBindModule {

    @Binds
    fun bindNavigator(navigator: DefaultNavigator): Navigator

    @Binds
    fun bindErrorFormatter(formatter: DefaultErrorFormatter): ErrorFormatter

    @Binds
    fun bindLocaleProvider(provider: DefaultLocaleProvider): LocaleProvider

    @Binds
    fun bindAppNameProvider(provider: DefaultAppNameProvider): AppNameProvider

    @Binds
    fun bindUiStateRepository(repository: SharedPreferencesUiStateRepository): UiStateRepository

    @Binds
    fun bindFontScalePreferences(preferences: FontScalePreferencesImpl): FontScalePreferences

    @Binds
    fun bindPinCodeStore(store: SharedPrefPinCodeStore): PinCodeStore

    @Binds
    fun bindMdmService(service: DefaultMdmService): MdmService

    /**
     * An app-side repository backs an interface declared in the SDK, so SDK code that asks for
     * HomeServerHistoryService receives ServerUrlsRepository.
     */
    @Binds
    fun bindHomeServerHistoryService(repository: ServerUrlsRepository): HomeServerHistoryService

    @Binds
    fun bindAutoAcceptInvites(autoAcceptInvites: CompileTimeAutoAcceptInvites): AutoAcceptInvites

    /**
     * Analytics binds in two hops. Requests for AnalyticsTracker or ErrorTracker resolve to
     * VectorAnalytics, which in turn resolves to DefaultVectorAnalytics, so all three interfaces
     * end at the same implementation class.
     */
    @Binds
    fun bindVectorAnalytics(analytics: DefaultVectorAnalytics): VectorAnalytics

    /**
     * Depends on the VectorAnalytics binding rather than on the implementation, so changing that
     * one binding also redirects this one and the ErrorTracker binding.
     */
    @Binds
    fun bindAnalyticsTracker(analytics: VectorAnalytics): AnalyticsTracker

    @Binds
    fun bindErrorTracker(analytics: VectorAnalytics): ErrorTracker

    @Binds
    fun bindSpaceStateHandler(handler: SpaceStateHandlerImpl): SpaceStateHandler

    @Binds
    fun bindEmojiSpanify(emojiSpanify: DefaultEmojiSpanify): EmojiSpanify

    @Binds
    fun bindClock(clock: DefaultClock): Clock
}
