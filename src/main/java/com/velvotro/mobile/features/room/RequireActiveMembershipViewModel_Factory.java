/*
 * Assisted factory for RequireActiveMembershipViewModel. The initial view state comes from the
 * caller, while StringProvider and Session come from stored providers. It does not implement
 * Dagger's Factory because get() needs that argument;
 * RequireActiveMembershipViewModel_Factory_Impl wraps it to expose the view model's own Factory
 * interface.
 */
package com.velvotro.mobile.features.room;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequireActiveMembershipViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> sessionProvider;

  public RequireActiveMembershipViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<Session> sessionProvider) {
    this.stringProvider = stringProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Combines the caller's state with newly resolved dependencies; the arguments reach the
   * constructor in state, strings, session order.
   */
  public RequireActiveMembershipViewModel get(RequireActiveMembershipViewState initialState) {
    return newInstance(initialState, stringProvider.get(), sessionProvider.get());
  }

  public static RequireActiveMembershipViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<Session> sessionProvider) {
    return new RequireActiveMembershipViewModel_Factory(stringProvider, sessionProvider);
  }

  public static RequireActiveMembershipViewModel newInstance(
      RequireActiveMembershipViewState initialState, StringProvider stringProvider, Session session) {
    return new RequireActiveMembershipViewModel(initialState, stringProvider, session);
  }
}
