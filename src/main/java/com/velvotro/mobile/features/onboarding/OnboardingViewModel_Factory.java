/*
 * Holds seventeen providers for OnboardingViewModel's dependencies and combines them with a
 * caller-supplied OnboardingViewState to build a view model. It does not implement Factory,
 * because get() needs that state argument. OnboardingViewModel_Factory_Impl adapts it to
 * OnboardingViewModel.Factory instead. create() and the constructor store providers without
 * resolving them. Each get() resolves all seventeen and hands them, with the state in front, to
 * newInstance(), which calls the constructor in the same order.
 */
package com.velvotro.mobile.features.onboarding;

import android.content.Context;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.core.session.ConfigureAndStartSessionUseCase;
import com.velvotro.mobile.features.VectorFeatures;
import com.velvotro.mobile.features.VectorOverrides;
import com.velvotro.mobile.features.analytics.AnalyticsTracker;
import com.velvotro.mobile.features.login.HomeServerConnectionConfigFactory;
import com.velvotro.mobile.features.login.ReAuthHelper;
import com.velvotro.mobile.features.mdm.MdmService;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;
import org.gallarel.android.sdk.api.util.BuildVersionSdkIntProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnboardingViewModel_Factory {
  private final Provider<Context> applicationContextProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  // Holds a Provider<StringProvider>, so get() unwraps one level and passes a StringProvider
  // object, not strings.
  private final Provider<StringProvider> stringProvider;

  private final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UriFilenameResolver> uriFilenameResolverProvider;

  // This provider and the ones for StartAuthenticationFlowUseCase and RegistrationActionHandler
  // have the types built by the matching *_Factory classes in this package.
  private final Provider<DirectLoginUseCase> directLoginUseCaseProvider;

  private final Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider;

  private final Provider<VectorOverrides> vectorOverridesProvider;

  private final Provider<RegistrationActionHandler> registrationActionHandlerProvider;

  // Despite the name, this is a Provider of a BuildVersionSdkIntProvider object; the value
  // resolved in get() is that object, not an int.
  private final Provider<BuildVersionSdkIntProvider> sdkIntProvider;

  private final Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider;

  private final Provider<MdmService> mdmServiceProvider;

  // Only assigns fields, so building the factory never touches a dependency. A provider that would
  // fail only fails later, inside get().
  public OnboardingViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UriFilenameResolver> uriFilenameResolverProvider,
      Provider<DirectLoginUseCase> directLoginUseCaseProvider,
      Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<RegistrationActionHandler> registrationActionHandlerProvider,
      Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<MdmService> mdmServiceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.homeServerConnectionConfigFactoryProvider = homeServerConnectionConfigFactoryProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.uriFilenameResolverProvider = uriFilenameResolverProvider;
    this.directLoginUseCaseProvider = directLoginUseCaseProvider;
    this.startAuthenticationFlowUseCaseProvider = startAuthenticationFlowUseCaseProvider;
    this.vectorOverridesProvider = vectorOverridesProvider;
    this.registrationActionHandlerProvider = registrationActionHandlerProvider;
    this.sdkIntProvider = sdkIntProvider;
    this.configureAndStartSessionUseCaseProvider = configureAndStartSessionUseCaseProvider;
    this.mdmServiceProvider = mdmServiceProvider;
  }

  // Every call resolves each provider again and builds a new OnboardingViewModel, passing the
  // state through unchanged as the first constructor argument. Java evaluates arguments left to
  // right. So if the fifth provider, reAuthHelper, throws, the first four have already been
  // resolved and no view model is created.
  public OnboardingViewModel get(OnboardingViewState newInitialState) {
    return newInstance(newInitialState, applicationContextProvider.get(), authenticationServiceProvider.get(), activeSessionHolderProvider.get(), homeServerConnectionConfigFactoryProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), homeServerHistoryServiceProvider.get(), vectorFeaturesProvider.get(), analyticsTrackerProvider.get(), uriFilenameResolverProvider.get(), directLoginUseCaseProvider.get(), startAuthenticationFlowUseCaseProvider.get(), vectorOverridesProvider.get(), registrationActionHandlerProvider.get(), sdkIntProvider.get(), configureAndStartSessionUseCaseProvider.get(), mdmServiceProvider.get());
  }

  // Equivalent to calling the constructor with the same seventeen providers in the same order.
  public static OnboardingViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactoryProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider,
      Provider<VectorFeatures> vectorFeaturesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UriFilenameResolver> uriFilenameResolverProvider,
      Provider<DirectLoginUseCase> directLoginUseCaseProvider,
      Provider<StartAuthenticationFlowUseCase> startAuthenticationFlowUseCaseProvider,
      Provider<VectorOverrides> vectorOverridesProvider,
      Provider<RegistrationActionHandler> registrationActionHandlerProvider,
      Provider<BuildVersionSdkIntProvider> sdkIntProvider,
      Provider<ConfigureAndStartSessionUseCase> configureAndStartSessionUseCaseProvider,
      Provider<MdmService> mdmServiceProvider) {
    return new OnboardingViewModel_Factory(applicationContextProvider, authenticationServiceProvider, activeSessionHolderProvider, homeServerConnectionConfigFactoryProvider, reAuthHelperProvider, stringProvider, homeServerHistoryServiceProvider, vectorFeaturesProvider, analyticsTrackerProvider, uriFilenameResolverProvider, directLoginUseCaseProvider, startAuthenticationFlowUseCaseProvider, vectorOverridesProvider, registrationActionHandlerProvider, sdkIntProvider, configureAndStartSessionUseCaseProvider, mdmServiceProvider);
  }

  // Builds a view model from ready objects without reading any provider. The state comes first,
  // then the seventeen dependencies in field order, which must match the OnboardingViewModel
  // constructor exactly.
  public static OnboardingViewModel newInstance(OnboardingViewState initialState,
      Context applicationContext, AuthenticationService authenticationService,
      ActiveSessionHolder activeSessionHolder,
      HomeServerConnectionConfigFactory homeServerConnectionConfigFactory,
      ReAuthHelper reAuthHelper, StringProvider stringProvider,
      HomeServerHistoryService homeServerHistoryService, VectorFeatures vectorFeatures,
      AnalyticsTracker analyticsTracker, UriFilenameResolver uriFilenameResolver,
      DirectLoginUseCase directLoginUseCase,
      StartAuthenticationFlowUseCase startAuthenticationFlowUseCase,
      VectorOverrides vectorOverrides, RegistrationActionHandler registrationActionHandler,
      BuildVersionSdkIntProvider sdkIntProvider,
      ConfigureAndStartSessionUseCase configureAndStartSessionUseCase, MdmService mdmService) {
    return new OnboardingViewModel(initialState, applicationContext, authenticationService, activeSessionHolder, homeServerConnectionConfigFactory, reAuthHelper, stringProvider, homeServerHistoryService, vectorFeatures, analyticsTracker, uriFilenameResolver, directLoginUseCase, startAuthenticationFlowUseCase, vectorOverrides, registrationActionHandler, sdkIntProvider, configureAndStartSessionUseCase, mdmService);
  }
}
