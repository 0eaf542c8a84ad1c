/*
 * Creates VectorSettingsPushRuleNotificationViewModel from a view state given by the caller plus a
 * Session and a GetPushRulesOnInvalidStateUseCase taken from Providers. get resolves both
 * Providers on each call and passes them, after the state, to newInstance, which calls the
 * constructor. The constructor and create only store the two Providers.
 */
package com.velvotro.mobile.features.settings.notifications;

import com.velvotro.mobile.features.settings.notifications.usecase.GetPushRulesOnInvalidStateUseCase;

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
    "KotlinInternalInJava",
    "cast"
})
public final class VectorSettingsPushRuleNotificationViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider;

  // Stores both Providers without resolving them, so no Session is needed until get is first
  // called.
  public VectorSettingsPushRuleNotificationViewModel_Factory(Provider<Session> sessionProvider,
      Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.getPushRulesOnInvalidStateUseCaseProvider = getPushRulesOnInvalidStateUseCaseProvider;
  }

  // Each call asks sessionProvider for a Session anew. The view model therefore receives whatever
  // Session that Provider yields at creation time, not one captured when the factory was built.
  public VectorSettingsPushRuleNotificationViewModel get(
      VectorSettingsPushRuleNotificationViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), getPushRulesOnInvalidStateUseCaseProvider.get());
  }

  public static VectorSettingsPushRuleNotificationViewModel_Factory create(
      Provider<Session> sessionProvider,
      Provider<GetPushRulesOnInvalidStateUseCase> getPushRulesOnInvalidStateUseCaseProvider) {
    return new VectorSettingsPushRuleNotificationViewModel_Factory(sessionProvider, getPushRulesOnInvalidStateUseCaseProvider);
  }

  public static VectorSettingsPushRuleNotificationViewModel newInstance(
      VectorSettingsPushRuleNotificationViewState initialState, Session session,
      GetPushRulesOnInvalidStateUseCase getPushRulesOnInvalidStateUseCase) {
    return new VectorSettingsPushRuleNotificationViewModel(initialState, session, getPushRulesOnInvalidStateUseCase);
  }
}
