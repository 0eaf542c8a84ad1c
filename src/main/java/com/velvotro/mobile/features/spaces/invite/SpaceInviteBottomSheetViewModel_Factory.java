/*
 * Holds the session and error formatter providers for SpaceInviteBottomSheetViewModel and joins
 * them with a caller-supplied SpaceInviteBottomSheetState, which the graph cannot provide. This
 * class implements no Factory interface itself; SpaceInviteBottomSheetViewModel_Factory_Impl
 * forwards its create call to get here.
 */
package com.velvotro.mobile.features.spaces.invite;

import com.velvotro.mobile.core.error.ErrorFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpaceInviteBottomSheetViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public SpaceInviteBottomSheetViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  /**
   * Pulls the session and formatter again on every call. They go with the given state, in that
   * order, to newInstance and from there to the view model constructor.
   */
  public SpaceInviteBottomSheetViewModel get(SpaceInviteBottomSheetState initialState) {
    return newInstance(initialState, sessionProvider.get(), errorFormatterProvider.get());
  }

  public static SpaceInviteBottomSheetViewModel_Factory create(
      Provider<Session> sessionProvider, Provider<ErrorFormatter> errorFormatterProvider) {
    return new SpaceInviteBottomSheetViewModel_Factory(sessionProvider, errorFormatterProvider);
  }

  public static SpaceInviteBottomSheetViewModel newInstance(
      SpaceInviteBottomSheetState initialState, Session session, ErrorFormatter errorFormatter) {
    return new SpaceInviteBottomSheetViewModel(initialState, session, errorFormatter);
  }
}
