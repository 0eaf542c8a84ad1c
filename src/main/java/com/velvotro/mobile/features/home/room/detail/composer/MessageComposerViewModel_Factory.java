/*
 * Builds MessageComposerViewModel instances that need a caller-supplied initial state in addition
 * to ten injected dependencies. The state is passed to get(), while the other ten values come from
 * providers stored at construction. Because get() needs that argument, this class does not
 * implement Factory; MessageComposerViewModel_Factory_Impl wraps it to expose the view model's own
 * Factory interface. newInstance is the single place that calls the view model constructor, with
 * the state first and the rest in field order.
 */
package com.velvotro.mobile.features.home.room.detail.composer;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.command.CommandParser;
import com.velvotro.mobile.features.home.room.detail.composer.rainbow.RainbowGenerator;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastHelper;
import com.velvotro.mobile.features.voicebroadcast.usecase.GetVoiceBroadcastStateEventLiveUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MessageComposerViewModel_Factory {
  private final Provider<Session> sessionProvider;

  // Holds a Provider of StringProvider; get() on it yields the StringProvider that the view model
  // receives.
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<CommandParser> commandParserProvider;

  private final Provider<RainbowGenerator> rainbowGeneratorProvider;

  // Each get() asks this provider again, so whether view models share an AudioMessageHelper
  // depends on how the helper is bound.
  private final Provider<AudioMessageHelper> audioMessageHelperProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider;

  // The constructor only stores the ten providers. Creating the factory therefore builds none of
  // the view model's dependencies.
  public MessageComposerViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<CommandParser> commandParserProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider,
      Provider<AudioMessageHelper> audioMessageHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider, Provider<Clock> clockProvider,
      Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.commandParserProvider = commandParserProvider;
    this.rainbowGeneratorProvider = rainbowGeneratorProvider;
    this.audioMessageHelperProvider = audioMessageHelperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.voiceBroadcastHelperProvider = voiceBroadcastHelperProvider;
    this.clockProvider = clockProvider;
    this.getVoiceBroadcastStateEventLiveUseCaseProvider = getVoiceBroadcastStateEventLiveUseCaseProvider;
  }

  // The factory never stores initialState; it goes straight to the constructor, so each call can
  // start a view model from a different state. All ten providers are asked once per call, in field
  // order, and a new view model is returned every time.
  public MessageComposerViewModel get(MessageComposerViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get(), vectorPreferencesProvider.get(), commandParserProvider.get(), rainbowGeneratorProvider.get(), audioMessageHelperProvider.get(), analyticsTrackerProvider.get(), voiceBroadcastHelperProvider.get(), clockProvider.get(), getVoiceBroadcastStateEventLiveUseCaseProvider.get());
  }

  // Static counterpart of the constructor, taking the same ten providers in the same order.
  public static MessageComposerViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<CommandParser> commandParserProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider,
      Provider<AudioMessageHelper> audioMessageHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider, Provider<Clock> clockProvider,
      Provider<GetVoiceBroadcastStateEventLiveUseCase> getVoiceBroadcastStateEventLiveUseCaseProvider) {
    return new MessageComposerViewModel_Factory(sessionProvider, stringProvider, vectorPreferencesProvider, commandParserProvider, rainbowGeneratorProvider, audioMessageHelperProvider, analyticsTrackerProvider, voiceBroadcastHelperProvider, clockProvider, getVoiceBroadcastStateEventLiveUseCaseProvider);
  }

  // Lets code that already holds the dependencies build a view model without providers.
  // initialState comes first, matching the view model constructor's parameter order.
  public static MessageComposerViewModel newInstance(MessageComposerViewState initialState,
      Session session, StringProvider stringProvider, VectorPreferences vectorPreferences,
      CommandParser commandParser, RainbowGenerator rainbowGenerator,
      AudioMessageHelper audioMessageHelper, AnalyticsTracker analyticsTracker,
      VoiceBroadcastHelper voiceBroadcastHelper, Clock clock,
      GetVoiceBroadcastStateEventLiveUseCase getVoiceBroadcastStateEventLiveUseCase) {
    return new MessageComposerViewModel(initialState, session, stringProvider, vectorPreferences, commandParser, rainbowGenerator, audioMessageHelper, analyticsTracker, voiceBroadcastHelper, clock, getVoiceBroadcastStateEventLiveUseCase);
  }
}
