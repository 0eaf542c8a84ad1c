/*
 * Produces PollSummaryMapper for Dagger by combining a PollResponseDataFactory and a
 * PollOptionViewStateFactory, both taken from the timeline feature's packages. The factory keeps
 * one Provider per dependency. get() resolves the response-data provider first and the
 * option-view-state provider second, then passes both to newInstance, which builds a new mapper
 * each time. create only wraps the providers, so nothing is resolved until get() runs.
 */
package com.velvotro.mobile.features.roomprofile.polls.list.ui;

import com.velvotro.mobile.features.home.room.detail.timeline.factory.PollOptionViewStateFactory;
import com.velvotro.mobile.features.home.room.detail.timeline.helper.PollResponseDataFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollSummaryMapper_Factory implements Factory<PollSummaryMapper> {
  private final Provider<PollResponseDataFactory> pollResponseDataFactoryProvider;

  private final Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider;

  public PollSummaryMapper_Factory(Provider<PollResponseDataFactory> pollResponseDataFactoryProvider,
      Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider) {
    this.pollResponseDataFactoryProvider = pollResponseDataFactoryProvider;
    this.pollOptionViewStateFactoryProvider = pollOptionViewStateFactoryProvider;
  }

  @Override
  public PollSummaryMapper get() {
    return newInstance(pollResponseDataFactoryProvider.get(), pollOptionViewStateFactoryProvider.get());
  }

  public static PollSummaryMapper_Factory create(
      Provider<PollResponseDataFactory> pollResponseDataFactoryProvider,
      Provider<PollOptionViewStateFactory> pollOptionViewStateFactoryProvider) {
    return new PollSummaryMapper_Factory(pollResponseDataFactoryProvider, pollOptionViewStateFactoryProvider);
  }

  /**
   * The parameter order mirrors the PollSummaryMapper constructor, and swapping the two would not
   * compile because their types differ.
   */
  public static PollSummaryMapper newInstance(PollResponseDataFactory pollResponseDataFactory,
      PollOptionViewStateFactory pollOptionViewStateFactory) {
    return new PollSummaryMapper(pollResponseDataFactory, pollOptionViewStateFactory);
  }
}
