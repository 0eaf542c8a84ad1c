/*
 * Builds MessageActionsViewModel instances. The caller supplies the initial MessageActionState at
 * creation time, and the remaining ten collaborators come from injected providers. The providers
 * are stored once at construction, and each get call resolves them afresh and forwards everything
 * to newInstance, the only place that calls the view model constructor.
 * MessageActionsViewModel_Factory_Impl wraps this class to expose it through the view model's own
 * Factory interface.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.action;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.format.NoticeEventFormatter;
import com.velvotro.mobile.features.html.EventHtmlRenderer;
import com.velvotro.mobile.features.html.PillsPostProcessor;
import com.velvotro.mobile.features.html.VectorHtmlCompressor;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageActionsViewModel_Factory {
  /**
   * This provider is not resolved eagerly in get. It is wrapped in a Lazy, so the renderer is
   * obtained only if the view model actually asks for it.
   */
  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  private final Provider<VectorHtmlCompressor> htmlCompressorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<NoticeEventFormatter> noticeEventFormatterProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<CheckIfCanReplyEventUseCase> checkIfCanReplyEventUseCaseProvider;

  private final Provider<CheckIfCanRedactEventUseCase> checkIfCanRedactEventUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependencies. Argument order must match create and the fields.
   */
  public MessageActionsViewModel_Factory(Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorHtmlCompressor> htmlCompressorProvider, Provider<Session> sessionProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<CheckIfCanReplyEventUseCase> checkIfCanReplyEventUseCaseProvider,
      Provider<CheckIfCanRedactEventUseCase> checkIfCanRedactEventUseCaseProvider) {
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
    this.htmlCompressorProvider = htmlCompressorProvider;
    this.sessionProvider = sessionProvider;
    this.noticeEventFormatterProvider = noticeEventFormatterProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.checkIfCanReplyEventUseCaseProvider = checkIfCanReplyEventUseCaseProvider;
    this.checkIfCanRedactEventUseCaseProvider = checkIfCanRedactEventUseCaseProvider;
  }

  /**
   * Each call builds a new view model. The nine eager providers are resolved here, left to right,
   * so a failing provider throws before the constructor runs. DoubleCheck.lazy gives the renderer
   * a Lazy that calls its provider at most once, on first get, and then returns the cached
   * instance, even across threads.
   */
  public MessageActionsViewModel get(MessageActionState initialState) {
    return newInstance(initialState, DoubleCheck.lazy(eventHtmlRendererProvider), htmlCompressorProvider.get(), sessionProvider.get(), noticeEventFormatterProvider.get(), errorFormatterProvider.get(), stringProvider.get(), pillsPostProcessorFactoryProvider.get(), vectorPreferencesProvider.get(), checkIfCanReplyEventUseCaseProvider.get(), checkIfCanRedactEventUseCaseProvider.get());
  }

  /**
   * Only forwards to the constructor, so two calls yield two separate factories over the same
   * providers.
   */
  public static MessageActionsViewModel_Factory create(
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<VectorHtmlCompressor> htmlCompressorProvider, Provider<Session> sessionProvider,
      Provider<NoticeEventFormatter> noticeEventFormatterProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<PillsPostProcessor.Factory> pillsPostProcessorFactoryProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<CheckIfCanReplyEventUseCase> checkIfCanReplyEventUseCaseProvider,
      Provider<CheckIfCanRedactEventUseCase> checkIfCanRedactEventUseCaseProvider) {
    return new MessageActionsViewModel_Factory(eventHtmlRendererProvider, htmlCompressorProvider, sessionProvider, noticeEventFormatterProvider, errorFormatterProvider, stringProvider, pillsPostProcessorFactoryProvider, vectorPreferencesProvider, checkIfCanReplyEventUseCaseProvider, checkIfCanRedactEventUseCaseProvider);
  }

  /**
   * Takes already-resolved values, so it builds the view model without any provider. Parameters
   * are positional and must match the MessageActionsViewModel constructor order exactly.
   */
  public static MessageActionsViewModel newInstance(MessageActionState initialState,
      Lazy<EventHtmlRenderer> eventHtmlRenderer, VectorHtmlCompressor htmlCompressor,
      Session session, NoticeEventFormatter noticeEventFormatter, ErrorFormatter errorFormatter,
      StringProvider stringProvider, PillsPostProcessor.Factory pillsPostProcessorFactory,
      VectorPreferences vectorPreferences, CheckIfCanReplyEventUseCase checkIfCanReplyEventUseCase,
      CheckIfCanRedactEventUseCase checkIfCanRedactEventUseCase) {
    return new MessageActionsViewModel(initialState, eventHtmlRenderer, htmlCompressor, session, noticeEventFormatter, errorFormatter, stringProvider, pillsPostProcessorFactory, vectorPreferences, checkIfCanReplyEventUseCase, checkIfCanRedactEventUseCase);
  }
}
