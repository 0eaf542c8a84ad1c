/*
 * Builds ViewEditHistoryViewModel from a caller-supplied ViewEditHistoryViewState and a Session
 * taken from the stored provider. get resolves the session anew on each call and forwards both
 * values to newInstance.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.edithistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewEditHistoryViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public ViewEditHistoryViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public ViewEditHistoryViewModel get(ViewEditHistoryViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static ViewEditHistoryViewModel_Factory create(Provider<Session> sessionProvider) {
    return new ViewEditHistoryViewModel_Factory(sessionProvider);
  }

  /**
   * Initial state comes first, matching the view model constructor's parameter order. No provider
   * is involved here.
   */
  public static ViewEditHistoryViewModel newInstance(ViewEditHistoryViewState initialState,
      Session session) {
    return new ViewEditHistoryViewModel(initialState, session);
  }
}
