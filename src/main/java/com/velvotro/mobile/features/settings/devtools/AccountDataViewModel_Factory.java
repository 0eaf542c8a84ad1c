/*
 * Builds an AccountDataViewModel from a caller-supplied initial state plus a Session taken from
 * the stored provider. It does not implement Dagger's Factory, because get needs the state
 * argument. AccountDataViewModel_Factory_Impl adapts it to the view model's own Factory interface.
 */
package com.velvotro.mobile.features.settings.devtools;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDataViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public AccountDataViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public AccountDataViewModel get(AccountDataViewState initialState) {
    // The Session is looked up at each call, after the state has been handed in.
    return newInstance(initialState, sessionProvider.get());
  }

  public static AccountDataViewModel_Factory create(Provider<Session> sessionProvider) {
    return new AccountDataViewModel_Factory(sessionProvider);
  }

  public static AccountDataViewModel newInstance(AccountDataViewState initialState, Session session) {
    return new AccountDataViewModel(initialState, session);
  }
}
