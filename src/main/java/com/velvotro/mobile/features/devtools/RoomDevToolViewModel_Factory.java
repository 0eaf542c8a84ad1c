/*
 * Builds RoomDevToolViewModel instances. The caller supplies the initial RoomDevToolViewState, and
 * the factory fills the other three constructor arguments, an ErrorFormatter, a StringProvider and
 * a Session, from providers. It does not implement Factory because get() takes an argument;
 * RoomDevToolViewModel_Factory_Impl adapts it to RoomDevToolViewModel.Factory.
 */
package com.velvotro.mobile.features.devtools;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomDevToolViewModel_Factory {
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RoomDevToolViewModel_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call resolves all three providers again, in the order error formatter, string provider,
   * session, and builds a separate view model; initialState is passed through unchanged.
   */
  public RoomDevToolViewModel get(RoomDevToolViewState initialState) {
    return newInstance(initialState, errorFormatterProvider.get(), stringProvider.get(), sessionProvider.get());
  }

  public static RoomDevToolViewModel_Factory create(
      Provider<ErrorFormatter> errorFormatterProvider, Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    return new RoomDevToolViewModel_Factory(errorFormatterProvider, stringProvider, sessionProvider);
  }

  /**
   * Static, so a view model can be built from values already in hand, with no providers involved.
   */
  public static RoomDevToolViewModel newInstance(RoomDevToolViewState initialState,
      ErrorFormatter errorFormatter, StringProvider stringProvider, Session session) {
    return new RoomDevToolViewModel(initialState, errorFormatter, stringProvider, session);
  }
}
