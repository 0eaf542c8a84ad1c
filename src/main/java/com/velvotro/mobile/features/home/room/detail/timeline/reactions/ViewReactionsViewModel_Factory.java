/*
 * Builds ViewReactionsViewModel from a caller-supplied initial state plus a session and date
 * formatter taken from providers. It is not itself a Dagger Factory, since its get needs the state
 * argument. ViewReactionsViewModel_Factory_Impl passes each create call on to it.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.reactions;

import com.velvotro.mobile.core.date.VectorDateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewReactionsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  public ViewReactionsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Only the initial state comes from the caller; the session and formatter are fetched from their
   * providers on each call.
   */
  public ViewReactionsViewModel get(DisplayReactionsViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), dateFormatterProvider.get());
  }

  public static ViewReactionsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    return new ViewReactionsViewModel_Factory(sessionProvider, dateFormatterProvider);
  }

  /**
   * Argument order matches the view model constructor: state, session, formatter.
   */
  public static ViewReactionsViewModel newInstance(DisplayReactionsViewState initialState,
      Session session, VectorDateFormatter dateFormatter) {
    return new ViewReactionsViewModel(initialState, session, dateFormatter);
  }
}
