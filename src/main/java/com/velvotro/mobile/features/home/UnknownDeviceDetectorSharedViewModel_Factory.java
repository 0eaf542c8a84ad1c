/*
 * Half of an assisted-injection pair for UnknownDeviceDetectorSharedViewModel: it combines a
 * caller-supplied UnknownDevicesState with seven dependencies taken from providers. Unlike a plain
 * Dagger factory it implements no Factory interface, because get needs the initial state as an
 * argument. UnknownDeviceDetectorSharedViewModel_Factory_Impl exposes it through the view model's
 * own Factory interface. Each get builds a new view model and fetches every provider again;
 * newInstance is the provider-free path to the same constructor.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.session.clientinfo.DeleteUnusedClientInformationUseCase;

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
    "rawtypes"
})
public final class UnknownDeviceDetectorSharedViewModel_Factory {
  // Resolved again on every get, so each view model receives whatever Session the binding yields
  // at its creation time.
  private final Provider<Session> sessionProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ShouldShowUnverifiedSessionsAlertUseCase> shouldShowUnverifiedSessionsAlertUseCaseProvider;

  private final Provider<SetUnverifiedSessionsAlertShownUseCase> setUnverifiedSessionsAlertShownUseCaseProvider;

  private final Provider<IsNewLoginAlertShownUseCase> isNewLoginAlertShownUseCaseProvider;

  private final Provider<SetNewLoginAlertShownUseCase> setNewLoginAlertShownUseCaseProvider;

  // Seventh and last provided dependency; its value is also the last argument passed to the view
  // model constructor.
  private final Provider<DeleteUnusedClientInformationUseCase> deleteUnusedClientInformationUseCaseProvider;

  // Keeps the seven providers for later; none is queried here.
  public UnknownDeviceDetectorSharedViewModel_Factory(Provider<Session> sessionProvider,
      Provider<Clock> clockProvider,
      Provider<ShouldShowUnverifiedSessionsAlertUseCase> shouldShowUnverifiedSessionsAlertUseCaseProvider,
      Provider<SetUnverifiedSessionsAlertShownUseCase> setUnverifiedSessionsAlertShownUseCaseProvider,
      Provider<IsNewLoginAlertShownUseCase> isNewLoginAlertShownUseCaseProvider,
      Provider<SetNewLoginAlertShownUseCase> setNewLoginAlertShownUseCaseProvider,
      Provider<DeleteUnusedClientInformationUseCase> deleteUnusedClientInformationUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.shouldShowUnverifiedSessionsAlertUseCaseProvider = shouldShowUnverifiedSessionsAlertUseCaseProvider;
    this.setUnverifiedSessionsAlertShownUseCaseProvider = setUnverifiedSessionsAlertShownUseCaseProvider;
    this.isNewLoginAlertShownUseCaseProvider = isNewLoginAlertShownUseCaseProvider;
    this.setNewLoginAlertShownUseCaseProvider = setNewLoginAlertShownUseCaseProvider;
    this.deleteUnusedClientInformationUseCaseProvider = deleteUnusedClientInformationUseCaseProvider;
  }

  // initialState is passed through untouched as the first constructor argument, followed by one
  // value from each provider in field order. For example, two calls with different states give two
  // independent view models, which share injected objects only if the providers return the same
  // ones.
  public UnknownDeviceDetectorSharedViewModel get(UnknownDevicesState initialState) {
    return newInstance(initialState, sessionProvider.get(), clockProvider.get(), shouldShowUnverifiedSessionsAlertUseCaseProvider.get(), setUnverifiedSessionsAlertShownUseCaseProvider.get(), isNewLoginAlertShownUseCaseProvider.get(), setNewLoginAlertShownUseCaseProvider.get(), deleteUnusedClientInformationUseCaseProvider.get());
  }

  // Static form of the constructor; each call returns a new factory holding the given providers.
  public static UnknownDeviceDetectorSharedViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<Clock> clockProvider,
      Provider<ShouldShowUnverifiedSessionsAlertUseCase> shouldShowUnverifiedSessionsAlertUseCaseProvider,
      Provider<SetUnverifiedSessionsAlertShownUseCase> setUnverifiedSessionsAlertShownUseCaseProvider,
      Provider<IsNewLoginAlertShownUseCase> isNewLoginAlertShownUseCaseProvider,
      Provider<SetNewLoginAlertShownUseCase> setNewLoginAlertShownUseCaseProvider,
      Provider<DeleteUnusedClientInformationUseCase> deleteUnusedClientInformationUseCaseProvider) {
    return new UnknownDeviceDetectorSharedViewModel_Factory(sessionProvider, clockProvider, shouldShowUnverifiedSessionsAlertUseCaseProvider, setUnverifiedSessionsAlertShownUseCaseProvider, isNewLoginAlertShownUseCaseProvider, setNewLoginAlertShownUseCaseProvider, deleteUnusedClientInformationUseCaseProvider);
  }

  // Builds the view model without providers; the caller must supply the initial state and all
  // seven collaborators in constructor order.
  public static UnknownDeviceDetectorSharedViewModel newInstance(UnknownDevicesState initialState,
      Session session, Clock clock,
      ShouldShowUnverifiedSessionsAlertUseCase shouldShowUnverifiedSessionsAlertUseCase,
      SetUnverifiedSessionsAlertShownUseCase setUnverifiedSessionsAlertShownUseCase,
      IsNewLoginAlertShownUseCase isNewLoginAlertShownUseCase,
      SetNewLoginAlertShownUseCase setNewLoginAlertShownUseCase,
      DeleteUnusedClientInformationUseCase deleteUnusedClientInformationUseCase) {
    return new UnknownDeviceDetectorSharedViewModel(initialState, session, clock, shouldShowUnverifiedSessionsAlertUseCase, setUnverifiedSessionsAlertShownUseCase, isNewLoginAlertShownUseCase, setNewLoginAlertShownUseCase, deleteUnusedClientInformationUseCase);
  }
}
