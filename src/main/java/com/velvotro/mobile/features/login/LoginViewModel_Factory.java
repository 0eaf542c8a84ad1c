/*
 * Builds LoginViewModel instances that need a caller-supplied LoginViewState. It therefore does
 * not implement Dagger's Factory interface; LoginViewModel_Factory_Impl exposes it as
 * LoginViewModel.Factory. The constructor stores eight dependency providers without resolving
 * them. get(initialState) resolves every provider afresh and passes the state plus the eight
 * values to newInstance, which calls the LoginViewModel constructor.
 */
package com.velvotro.mobile.features.login;

import android.content.Context;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.session.ConfigureAndStartSessionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory {
  /**
   * All eight fields hold providers, not values, so each dependency is looked up again on every
   * get() call.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  /**
   * Despite its name, this field is the provider of a StringProvider, and its get() yields the
   * StringProvider that is passed on.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

  private final Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider;

  /**
   * Only stores references; no dependency is created when the factory itself is built.
   */
  public LoginViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.homeServerConnectionConfigFactoryProvider = homeServerConnectionConfigFactoryProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
    this.configureAndStartSessionUseCaseProvider = configureAndStartSessionUseCaseProvider;
  }

  public LoginViewModel get(LoginViewState initialState) {
    // Each call resolves all eight providers once, in field order, and places them after
    // initialState in the order newInstance declares.
    return newInstance(initialState, applicationContextProvider.get(), authenticationServiceProvider.get(), activeSessionHolderProvider.get(), homeServerConnectionConfigFactoryProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), homeServerHistoryServiceProvider.get(), configureAndStartSessionUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static LoginViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider) {
    return new LoginViewModel_Factory(applicationContextProvider, authenticationServiceProvider, activeSessionHolderProvider, homeServerConnectionConfigFactoryProvider, reAuthHelperProvider, stringProvider, homeServerHistoryServiceProvider, configureAndStartSessionUseCaseProvider);
  }

  /**
   * Takes already-resolved values, so callers holding the dependencies can build a view model
   * without providers; no argument is checked here.
   */
  public static LoginViewModel newInstance(LoginViewState initialState, Context applicationContext,
      AuthenticationService authenticationService, ActiveSessionHolder activeSessionHolder,
      HomeServerConnectionConfigFactory homeServerConnectionConfigFactory,
      ReAuthHelper reAuthHelper, StringProvider stringProvider,
      HomeServerHistoryService homeServerHistoryService,
      ConfigureAndStartSessionUseCase configureAndStartSessionUseCase) {
    return new LoginViewModel(initialState, applicationContext, authenticationService, activeSessionHolder, homeServerConnectionConfigFactory, reAuthHelper, stringProvider, homeServerHistoryService, configureAndStartSessionUseCase);
  }
}
