/*
 * Builds MessageItemFactory objects for Dagger from 29 dependency providers. The constructor and
 * the static create method only store the providers, and nothing is fetched until get() runs.
 * get() asks each provider for a value in parameter order and hands the results to newInstance,
 * which calls the MessageItemFactory constructor. The one exception is the EventHtmlRenderer
 * provider: get() wraps it with DoubleCheck.lazy instead of calling it, so the renderer is
 * obtained only when the built MessageItemFactory first reads that Lazy. Several providers supply
 * other item factories, such as NoticeItemFactory and PollItemViewStateFactory, whose Dagger
 * factories in this package work the same way.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.files.LocalFilesHelper;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.utils.DimensionConverter;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AudioMessagePlaybackTracker;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.LocationPinProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.render.EventTextRenderer;
import com.velvotro.mobile.features.home.room.detail.timeline.render.ProcessBodyOfReplyToEventUseCase;
import com.velvotro.mobile.features.html.EventHtmlRenderer;
import com.velvotro.mobile.features.html.PillsPostProcessor;
import com.velvotro.mobile.features.html.SpanUtils;
import com.velvotro.mobile.features.html.VectorHtmlCompressor;
import com.velvotro.mobile.features.location.UrlMapProvider;
import com.velvotro.mobile.features.media.ImageContentRenderer;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage;

/**
 * Implements Dagger's Factory, so an instance can be used wherever a Provider<MessageItemFactory>
 * is expected. The scope and qualifier metadata annotations are empty, so no scope or qualifier is
 * recorded for this binding here. Each call to get() builds a new MessageItemFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessageItemFactory_Factory implements Factory<MessageItemFactory> {
  // There is one provider field per MessageItemFactory constructor parameter, declared in the same
  // order as that constructor's parameters. The fields are final and set once, so a factory object
  // stays tied to the providers it was created with.
  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider;

  // Of the 29 providers, this is the only one that get() never calls directly. It is handed to
  // DoubleCheck.lazy, so fetching an EventHtmlRenderer is put off until the built
  // MessageItemFactory first asks its Lazy for a value, and later reads of that Lazy reuse the
  // same result.
  private final Provider<EventHtmlRenderer> htmlRendererProvider;

  private final Provider<VectorHtmlCompressor> htmlCompressorProvider;

  private final Provider<EventTextRenderer.Factory> textRendererFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  private final Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider;

  private final Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

  private final Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

  private final Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

  // These two providers give each MessageItemFactory instances of two other item factories. If the
  // notice provider is a NoticeItemFactory_Factory, every get() here also fetches that factory's
  // formatter, avatar renderer, information data factory and avatar size provider, and builds a
  // new NoticeItemFactory.
  private final Provider<DefaultItemFactory> defaultItemFactoryProvider;

  private final Provider<NoticeItemFactory> noticeItemFactoryProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;

  private final Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider;

  private final Provider<SpanUtils> spanUtilsProvider;

  // This provider is called on every get(), so whether separate MessageItemFactory instances share
  // one Session depends on how the provider passed in here is scoped, not on this class.
  private final Provider<Session> sessionProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider;

  private final Provider<LocationPinProvider> locationPinProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<UrlMapProvider> urlMapProvider;

  private final Provider<LiveLocationShareMessageItemFactory> liveLocationShareMessageItemFactoryProvider;

  // If this is a PollItemViewStateFactory_Factory, each get() here also runs its get(). That
  // builds a PollItemViewStateFactory from a StringProvider and a new PollOptionViewStateFactory,
  // so one MessageItemFactory request creates objects three levels deep.
  private final Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider;

  private final Provider<VoiceBroadcastItemFactory> voiceBroadcastItemFactoryProvider;

  private final Provider<ProcessBodyOfReplyToEventUseCase> processBodyOfReplyToEventUseCaseProvider;

  // The constructor is public so a component can build the factory directly; create gives the same
  // result through a static call. Because every parameter is a differently typed Provider, passing
  // arguments in the wrong order fails to compile rather than wiring the wrong dependency.
  public MessageItemFactory_Factory(Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider,
      Provider<VectorHtmlCompressor> htmlCompressorProvider,
      Provider<EventTextRenderer.Factory> textRendererFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<SpanUtils> spanUtilsProvider, Provider<Session> sessionProvider,
      Provider<Clock> clockProvider,
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UrlMapProvider> urlMapProvider,
      Provider<LiveLocationShareMessageItemFactory> liveLocationShareMessageItemFactoryProvider,
      Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      Provider<VoiceBroadcastItemFactory> voiceBroadcastItemFactoryProvider,
      Provider<ProcessBodyOfReplyToEventUseCase> processBodyOfReplyToEventUseCaseProvider) {
    // This only stores references: no provider is called and none is checked for null. A null
    // provider that get() calls directly is therefore not noticed here, and instead shows up as a
    // NullPointerException the first time get() runs.
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.colorProvider = colorProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.timelineMediaSizeProvider = timelineMediaSizeProvider;
    this.htmlRendererProvider = htmlRendererProvider;
    this.htmlCompressorProvider = htmlCompressorProvider;
    this.textRendererFactoryProvider = textRendererFactoryProvider;
    this.stringProvider = stringProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.messageInformationDataFactoryProvider = messageInformationDataFactoryProvider;
    this.messageItemAttributesFactoryProvider = messageItemAttributesFactoryProvider;
    this.contentUploadStateTrackerBinderProvider = contentUploadStateTrackerBinderProvider;
    this.contentDownloadStateTrackerBinderProvider = contentDownloadStateTrackerBinderProvider;
    this.defaultItemFactoryProvider = defaultItemFactoryProvider;
    this.noticeItemFactoryProvider = noticeItemFactoryProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
    this.spanUtilsProvider = spanUtilsProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.audioMessagePlaybackTrackerProvider = audioMessagePlaybackTrackerProvider;
    this.locationPinProvider = locationPinProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.urlMapProvider = urlMapProvider;
    this.liveLocationShareMessageItemFactoryProvider = liveLocationShareMessageItemFactoryProvider;
    this.pollItemViewStateFactoryProvider = pollItemViewStateFactoryProvider;
    this.voiceBroadcastItemFactoryProvider = voiceBroadcastItemFactoryProvider;
    this.processBodyOfReplyToEventUseCaseProvider = processBodyOfReplyToEventUseCaseProvider;
  }

  // Resolves 28 providers on the spot plus one deferred renderer, then delegates construction to
  // newInstance, so the same constructor call serves both the provider path and the direct path.
  @Override
  public MessageItemFactory get() {
    // Java evaluates these arguments left to right, so the directly called providers run in field
    // order, from localFilesHelperProvider to processBodyOfReplyToEventUseCaseProvider. If one
    // throws, the providers after it are never called and no MessageItemFactory is built. Each
    // call creates a fresh DoubleCheck-backed Lazy, so two MessageItemFactory objects from two
    // get() calls do not share a cached renderer unless htmlRendererProvider itself returns the
    // same object.
    return newInstance(localFilesHelperProvider.get(), colorProvider.get(), dimensionConverterProvider.get(), timelineMediaSizeProvider.get(), DoubleCheck.lazy(htmlRendererProvider), htmlCompressorProvider.get(), textRendererFactoryProvider.get(), stringProvider.get(), imageContentRendererProvider.get(), messageInformationDataFactoryProvider.get(), messageItemAttributesFactoryProvider.get(), contentUploadStateTrackerBinderProvider.get(), contentDownloadStateTrackerBinderProvider.get(), defaultItemFactoryProvider.get(), noticeItemFactoryProvider.get(), avatarSizeProvider.get(), pillsPostProcessorFactoryProvider.get(), lightweightSettingsStorageProvider.get(), spanUtilsProvider.get(), sessionProvider.get(), clockProvider.get(), audioMessagePlaybackTrackerProvider.get(), locationPinProvider.get(), vectorPreferencesProvider.get(), urlMapProvider.get(), liveLocationShareMessageItemFactoryProvider.get(), pollItemViewStateFactoryProvider.get(), voiceBroadcastItemFactoryProvider.get(), processBodyOfReplyToEventUseCaseProvider.get());
  }

  // This static entry point matches the public constructor. Each call returns a new factory
  // object, unlike PollOptionViewStateFactory_Factory.create, which always hands back a single
  // shared instance.
  public static MessageItemFactory_Factory create(
      Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<ColorProvider> colorProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<TimelineMediaSizeProvider> timelineMediaSizeProvider,
      Provider<EventHtmlRenderer> htmlRendererProvider,
      Provider<VectorHtmlCompressor> htmlCompressorProvider,
      Provider<EventTextRenderer.Factory> textRendererFactoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<MessageInformationDataFactory> messageInformationDataFactoryProvider,
      Provider<MessageItemAttributesFactory> messageItemAttributesFactoryProvider,
      Provider<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider,
      Provider<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider,
      Provider<DefaultItemFactory> defaultItemFactoryProvider,
      Provider<NoticeItemFactory> noticeItemFactoryProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<LightweightSettingsStorage> lightweightSettingsStorageProvider,
      Provider<SpanUtils> spanUtilsProvider, Provider<Session> sessionProvider,
      Provider<Clock> clockProvider,
      Provider<AudioMessagePlaybackTracker> audioMessagePlaybackTrackerProvider,
      Provider<LocationPinProvider> locationPinProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<UrlMapProvider> urlMapProvider,
      Provider<LiveLocationShareMessageItemFactory> liveLocationShareMessageItemFactoryProvider,
      Provider<PollItemViewStateFactory> pollItemViewStateFactoryProvider,
      Provider<VoiceBroadcastItemFactory> voiceBroadcastItemFactoryProvider,
      Provider<ProcessBodyOfReplyToEventUseCase> processBodyOfReplyToEventUseCaseProvider) {
    return new MessageItemFactory_Factory(localFilesHelperProvider, colorProvider, dimensionConverterProvider, timelineMediaSizeProvider, htmlRendererProvider, htmlCompressorProvider, textRendererFactoryProvider, stringProvider, imageContentRendererProvider, messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, contentUploadStateTrackerBinderProvider, contentDownloadStateTrackerBinderProvider, defaultItemFactoryProvider, noticeItemFactoryProvider, avatarSizeProvider, pillsPostProcessorFactoryProvider, lightweightSettingsStorageProvider, spanUtilsProvider, sessionProvider, clockProvider, audioMessagePlaybackTrackerProvider, locationPinProvider, vectorPreferencesProvider, urlMapProvider, liveLocationShareMessageItemFactoryProvider, pollItemViewStateFactoryProvider, voiceBroadcastItemFactoryProvider, processBodyOfReplyToEventUseCaseProvider);
  }

  // Builds a MessageItemFactory from dependencies that are already resolved, with no provider
  // lookups. The renderer parameter is still a Lazy, so a caller using this path must supply its
  // own Lazy, for example DoubleCheck.lazy over a provider, rather than a bare EventHtmlRenderer.
  public static MessageItemFactory newInstance(LocalFilesHelper localFilesHelper,
      ColorProvider colorProvider, DimensionConverter dimensionConverter,
      TimelineMediaSizeProvider timelineMediaSizeProvider,
      Lazy<EventHtmlRenderer> htmlRendererLazy, VectorHtmlCompressor htmlCompressor,
      EventTextRenderer.Factory textRendererFactory, StringProvider stringProvider,
      ImageContentRenderer imageContentRenderer,
      MessageInformationDataFactory messageInformationDataFactory,
      MessageItemAttributesFactory messageItemAttributesFactory,
      ContentUploadStateTrackerBinder contentUploadStateTrackerBinder,
      ContentDownloadStateTrackerBinder contentDownloadStateTrackerBinder,
      DefaultItemFactory defaultItemFactory, NoticeItemFactory noticeItemFactory,
      AvatarSizeProvider avatarSizeProvider,
      PillsPostProcessor.Factory pillsPostProcessorFactory,
      LightweightSettingsStorage lightweightSettingsStorage, SpanUtils spanUtils,
      Session session, Clock clock,
      AudioMessagePlaybackTracker audioMessagePlaybackTracker,
      LocationPinProvider locationPinProvider, VectorPreferences vectorPreferences,
      UrlMapProvider urlMapProvider,
      LiveLocationShareMessageItemFactory liveLocationShareMessageItemFactory,
      PollItemViewStateFactory pollItemViewStateFactory,
      VoiceBroadcastItemFactory voiceBroadcastItemFactory,
      ProcessBodyOfReplyToEventUseCase processBodyOfReplyToEventUseCase) {
    // Passes all 29 arguments straight through in the order of its own parameters. If the
    // MessageItemFactory constructor's parameters are reordered or changed, this call, the
    // parameter list above and the argument list in get() must change the same way.
    return new MessageItemFactory(localFilesHelper, colorProvider, dimensionConverter, timelineMediaSizeProvider, htmlRendererLazy, htmlCompressor, textRendererFactory, stringProvider, imageContentRenderer, messageInformationDataFactory, messageItemAttributesFactory, contentUploadStateTrackerBinder, contentDownloadStateTrackerBinder, defaultItemFactory, noticeItemFactory, avatarSizeProvider, pillsPostProcessorFactory, lightweightSettingsStorage, spanUtils, session, clock, audioMessagePlaybackTracker, locationPinProvider, vectorPreferences, urlMapProvider, liveLocationShareMessageItemFactory, pollItemViewStateFactory, voiceBroadcastItemFactory, processBodyOfReplyToEventUseCase);
  }
}
