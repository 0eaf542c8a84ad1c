/*
 * Builds TimelineViewModel instances through Dagger's assisted injection. The room's
 * RoomDetailViewState is handed in at call time, while the other twenty-five dependencies come
 * from javax.inject.Provider fields fixed when the factory is made. A caller builds the factory
 * once, through create or the constructor, and then calls get for each view model. get pulls one
 * value from every provider and passes all of them, with the state, to newInstance, which calls
 * the TimelineViewModel constructor. The factory's own fields are all final and set once, so one
 * factory can serve any number of get calls.
 */
package com.velvotro.mobile.features.home.room.detail;

import com.velvotro.mobile.SpaceStateHandler;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.analytics.DecryptionFailureTracker;
import com.velvotro.mobile.features.call.conference.JitsiActiveConferenceHolder;
import com.velvotro.mobile.features.call.conference.JitsiService;
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager;
import com.velvotro.mobile.features.createdirect.DirectRoomHelper;
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider;
import com.velvotro.mobile.features.home.room.detail.location.RedactLiveLocationShareEventUseCase;
import com.velvotro.mobile.features.home.room.detail.poll.VoteToPollUseCase;
import com.velvotro.mobile.features.home.room.detail.sticker.StickerPickerActionHandler;
import com.velvotro.mobile.features.home.room.detail.timeline.factory.TimelineFactory;
import com.velvotro.mobile.features.home.room.typing.TypingHelper;
import com.velvotro.mobile.features.location.live.StopLiveLocationShareUseCase;
import com.velvotro.mobile.features.location.live.tracking.LocationSharingServiceConnection;
import com.velvotro.mobile.features.notifications.NotificationDrawerManager;
import com.velvotro.mobile.features.raw.wellknown.CryptoConfig;
import com.velvotro.mobile.features.settings.VectorDataStore;
import com.velvotro.mobile.features.settings.VectorPreferences;
import com.velvotro.mobile.features.voicebroadcast.VoiceBroadcastHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Both metadata annotations are empty. In Dagger that marks the factory as unscoped and shows that
 * no dependency carries a qualifier. The suppressed warnings cover the raw and unchecked generic
 * use and the access to Kotlin-internal members from Java.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineViewModel_Factory {
  // Each field holds the source of one TimelineViewModel constructor argument. None is read until
  // get runs, so building the factory creates no dependency by itself.
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<VectorDataStore> vectorDataStoreProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider;

  private final Provider<TypingHelper> typingHelperProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<ChatEffectManager> chatEffectManagerProvider;

  private final Provider<DirectRoomHelper> directRoomHelperProvider;

  private final Provider<JitsiService> jitsiServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<JitsiActiveConferenceHolder> activeConferenceHolderProvider;

  private final Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider;

  private final Provider<NotificationDrawerManager> notificationDrawerManagerProvider;

  private final Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider;

  private final Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider;

  private final Provider<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider;

  private final Provider<CryptoConfig> cryptoConfigProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<TimelineFactory> timelineFactoryProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider;

  private final Provider<VoteToPollUseCase> voteToPollUseCaseProvider;

  // Stores the providers in the same order in which TimelineViewModel takes its arguments. Every
  // parameter type is distinct, so a provider passed in the wrong slot fails to compile instead of
  // wiring in the wrong object.
  public TimelineViewModel_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorDataStore> vectorDataStoreProvider, Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider, Provider<RawService> rawServiceProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
      Provider<TypingHelper> typingHelperProvider, Provider<WebRtcCallManager> callManagerProvider,
      Provider<ChatEffectManager> chatEffectManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<JitsiService> jitsiServiceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<JitsiActiveConferenceHolder> activeConferenceHolderProvider,
      Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
      Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
      Provider<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider,
      Provider<CryptoConfig> cryptoConfigProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<TimelineFactory> timelineFactoryProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider,
      Provider<VoteToPollUseCase> voteToPollUseCaseProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.vectorDataStoreProvider = vectorDataStoreProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.stickerPickerActionHandlerProvider = stickerPickerActionHandlerProvider;
    this.typingHelperProvider = typingHelperProvider;
    this.callManagerProvider = callManagerProvider;
    this.chatEffectManagerProvider = chatEffectManagerProvider;
    this.directRoomHelperProvider = directRoomHelperProvider;
    this.jitsiServiceProvider = jitsiServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.activeConferenceHolderProvider = activeConferenceHolderProvider;
    this.decryptionFailureTrackerProvider = decryptionFailureTrackerProvider;
    this.notificationDrawerManagerProvider = notificationDrawerManagerProvider;
    this.locationSharingServiceConnectionProvider = locationSharingServiceConnectionProvider;
    this.stopLiveLocationShareUseCaseProvider = stopLiveLocationShareUseCaseProvider;
    this.redactLiveLocationShareEventUseCaseProvider = redactLiveLocationShareEventUseCaseProvider;
    this.cryptoConfigProvider = cryptoConfigProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.timelineFactoryProvider = timelineFactoryProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.voiceBroadcastHelperProvider = voiceBroadcastHelperProvider;
    this.voteToPollUseCaseProvider = voteToPollUseCaseProvider;
  }

  // Static form of the constructor that returns a new factory on every call. Two factories made
  // from the same providers behave alike, because neither keeps anything beyond those providers.
  // Callers can therefore use whichever form suits them.
  public static TimelineViewModel_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<VectorDataStore> vectorDataStoreProvider, Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider, Provider<RawService> rawServiceProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
      Provider<TypingHelper> typingHelperProvider, Provider<WebRtcCallManager> callManagerProvider,
      Provider<ChatEffectManager> chatEffectManagerProvider,
      Provider<DirectRoomHelper> directRoomHelperProvider,
      Provider<JitsiService> jitsiServiceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<JitsiActiveConferenceHolder> activeConferenceHolderProvider,
      Provider<DecryptionFailureTracker> decryptionFailureTrackerProvider,
      Provider<NotificationDrawerManager> notificationDrawerManagerProvider,
      Provider<LocationSharingServiceConnection> locationSharingServiceConnectionProvider,
      Provider<StopLiveLocationShareUseCase> stopLiveLocationShareUseCaseProvider,
      Provider<RedactLiveLocationShareEventUseCase> redactLiveLocationShareEventUseCaseProvider,
      Provider<CryptoConfig> cryptoConfigProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<TimelineFactory> timelineFactoryProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<VoiceBroadcastHelper> voiceBroadcastHelperProvider,
      Provider<VoteToPollUseCase> voteToPollUseCaseProvider) {
    // The arguments pass straight through in the constructor's order, so this list must change
    // whenever the parameter list above changes.
    return new TimelineViewModel_Factory(vectorPreferencesProvider, vectorDataStoreProvider, stringProvider, sessionProvider, rawServiceProvider, supportedVerificationMethodsProvider, stickerPickerActionHandlerProvider, typingHelperProvider, callManagerProvider, chatEffectManagerProvider, directRoomHelperProvider, jitsiServiceProvider, analyticsTrackerProvider, activeConferenceHolderProvider, decryptionFailureTrackerProvider, notificationDrawerManagerProvider, locationSharingServiceConnectionProvider, stopLiveLocationShareUseCaseProvider, redactLiveLocationShareEventUseCaseProvider, cryptoConfigProvider, buildMetaProvider, timelineFactoryProvider, spaceStateHandlerProvider, voiceBroadcastHelperProvider, voteToPollUseCaseProvider);
  }

  // Builds a view model from values that are already resolved, without touching any provider. get
  // funnels through here, and a test can call it directly with hand-made dependencies. No argument
  // is checked for null here, so whatever is passed reaches the TimelineViewModel constructor
  // unchanged.
  public static TimelineViewModel newInstance(RoomDetailViewState initialState,
      VectorPreferences vectorPreferences, VectorDataStore vectorDataStore,
      StringProvider stringProvider, Session session, RawService rawService,
      SupportedVerificationMethodsProvider supportedVerificationMethodsProvider,
      StickerPickerActionHandler stickerPickerActionHandler, TypingHelper typingHelper,
      WebRtcCallManager callManager, ChatEffectManager chatEffectManager,
      DirectRoomHelper directRoomHelper, JitsiService jitsiService,
      AnalyticsTracker analyticsTracker, JitsiActiveConferenceHolder activeConferenceHolder,
      DecryptionFailureTracker decryptionFailureTracker,
      NotificationDrawerManager notificationDrawerManager,
      LocationSharingServiceConnection locationSharingServiceConnection,
      StopLiveLocationShareUseCase stopLiveLocationShareUseCase,
      RedactLiveLocationShareEventUseCase redactLiveLocationShareEventUseCase,
      CryptoConfig cryptoConfig, BuildMeta buildMeta, TimelineFactory timelineFactory,
      SpaceStateHandler spaceStateHandler, VoiceBroadcastHelper voiceBroadcastHelper,
      VoteToPollUseCase voteToPollUseCase) {
    // initialState comes first and the rest follow the field order. Adding or removing a
    // TimelineViewModel dependency means changing this call, the signature above, get, create, the
    // constructor and the field list together, keeping the same position in each.
    return new TimelineViewModel(initialState, vectorPreferences, vectorDataStore, stringProvider, session, rawService, supportedVerificationMethodsProvider, stickerPickerActionHandler, typingHelper, callManager, chatEffectManager, directRoomHelper, jitsiService, analyticsTracker, activeConferenceHolder, decryptionFailureTracker, notificationDrawerManager, locationSharingServiceConnection, stopLiveLocationShareUseCase, redactLiveLocationShareEventUseCase, cryptoConfig, buildMeta, timelineFactory, spaceStateHandler, voiceBroadcastHelper, voteToPollUseCase);
  }

  // Called once per view model with the per-room state. That state cannot come from a provider,
  // because it differs on each call. For example, opening two rooms in turn calls get twice with
  // two different states while reusing the same providers.
  public TimelineViewModel get(RoomDetailViewState initialState) {
    // Every provider's get runs on each call, left to right in argument order, before the view
    // model exists. A dependency bound without a scope is therefore built anew for each view
    // model, while a scoped one is shared between them. If any provider throws, the remaining
    // providers are not asked, no view model is built, and the exception reaches the caller.
    return newInstance(initialState, vectorPreferencesProvider.get(), vectorDataStoreProvider.get(), stringProvider.get(), sessionProvider.get(), rawServiceProvider.get(), supportedVerificationMethodsProvider.get(), stickerPickerActionHandlerProvider.get(), typingHelperProvider.get(), callManagerProvider.get(), chatEffectManagerProvider.get(), directRoomHelperProvider.get(), jitsiServiceProvider.get(), analyticsTrackerProvider.get(), activeConferenceHolderProvider.get(), decryptionFailureTrackerProvider.get(), notificationDrawerManagerProvider.get(), locationSharingServiceConnectionProvider.get(), stopLiveLocationShareUseCaseProvider.get(), redactLiveLocationShareEventUseCaseProvider.get(), cryptoConfigProvider.get(), buildMetaProvider.get(), timelineFactoryProvider.get(), spaceStateHandlerProvider.get(), voiceBroadcastHelperProvider.get(), voteToPollUseCaseProvider.get());
  }
}
