/*
 * Builds MessageInformationDataFactory objects for Dagger from five providers: the SDK Session,
 * date formatting, timeline message layout, reaction summaries and poll response data. The
 * providers are stored at construction and resolved only inside get, in declaration order. They
 * are then passed to newInstance, the one call to the constructor. No scope is recorded and get
 * keeps nothing, so every call returns a new factory built around whatever each provider returns
 * at that moment.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper;

import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageInformationDataFactory_Factory implements Factory<MessageInformationDataFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  private final Provider<TimelineMessageLayoutFactory> messageLayoutFactoryProvider;

  private final Provider<ReactionsSummaryFactory> reactionsSummaryFactoryProvider;

  private final Provider<PollResponseDataFactory> pollResponseDataFactoryProvider;

  public MessageInformationDataFactory_Factory(Provider<Session> sessionProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<TimelineMessageLayoutFactory> messageLayoutFactoryProvider,
      Provider<ReactionsSummaryFactory> reactionsSummaryFactoryProvider,
      Provider<PollResponseDataFactory> pollResponseDataFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.messageLayoutFactoryProvider = messageLayoutFactoryProvider;
    this.reactionsSummaryFactoryProvider = reactionsSummaryFactoryProvider;
    this.pollResponseDataFactoryProvider = pollResponseDataFactoryProvider;
  }

  @Override
  public MessageInformationDataFactory get() {
    // Left-to-right argument evaluation fixes the resolution order; a provider that throws aborts
    // the build, and the providers after it are never called.
    return newInstance(sessionProvider.get(), dateFormatterProvider.get(), messageLayoutFactoryProvider.get(), reactionsSummaryFactoryProvider.get(), pollResponseDataFactoryProvider.get());
  }

  /**
   * create and the constructor take the same five providers in the same order; create only
   * forwards them.
   */
  public static MessageInformationDataFactory_Factory create(Provider<Session> sessionProvider,
      Provider<VectorDateFormatter> dateFormatterProvider,
      Provider<TimelineMessageLayoutFactory> messageLayoutFactoryProvider,
      Provider<ReactionsSummaryFactory> reactionsSummaryFactoryProvider,
      Provider<PollResponseDataFactory> pollResponseDataFactoryProvider) {
    return new MessageInformationDataFactory_Factory(sessionProvider, dateFormatterProvider, messageLayoutFactoryProvider, reactionsSummaryFactoryProvider, pollResponseDataFactoryProvider);
  }

  /**
   * For callers that already hold all five objects; the arguments go to the constructor unchanged
   * and in the same order.
   */
  public static MessageInformationDataFactory newInstance(Session session,
      VectorDateFormatter dateFormatter, TimelineMessageLayoutFactory messageLayoutFactory,
      ReactionsSummaryFactory reactionsSummaryFactory,
      PollResponseDataFactory pollResponseDataFactory) {
    return new MessageInformationDataFactory(session, dateFormatter, messageLayoutFactory, reactionsSummaryFactory, pollResponseDataFactory);
  }
}
