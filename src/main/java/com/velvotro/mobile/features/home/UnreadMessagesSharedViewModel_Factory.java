/*
 * Assisted-injection factory for UnreadMessagesSharedViewModel: the caller supplies an
 * UnreadMessagesState, and the factory adds a Session, VectorPreferences, a SpaceStateHandler and
 * AutoAcceptInvites from its providers. It implements no Dagger Factory because get takes the
 * state as a parameter. UnreadMessagesSharedViewModel_Factory_Impl exposes it through the view
 * model's own Factory interface.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.SpaceStateHandler;
import com.velvotro.mobile.features.invite.AutoAcceptInvites;
import com.velvotro.mobile.features.settings.VectorPreferences;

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
public final class UnreadMessagesSharedViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<AutoAcceptInvites> autoAcceptInvitesProvider;

  // Stores the four providers without querying them; resolution happens only inside get.
  public UnreadMessagesSharedViewModel_Factory(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  // Each call builds a new view model, passing initialState first and then one freshly fetched
  // value from each provider in field order.
  public UnreadMessagesSharedViewModel get(UnreadMessagesState initialState) {
    return newInstance(initialState, sessionProvider.get(), vectorPreferencesProvider.get(), spaceStateHandlerProvider.get(), autoAcceptInvitesProvider.get());
  }

  // Static equivalent of the constructor; returns a new factory on each call.
  public static UnreadMessagesSharedViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    return new UnreadMessagesSharedViewModel_Factory(sessionProvider, vectorPreferencesProvider, spaceStateHandlerProvider, autoAcceptInvitesProvider);
  }

  // Provider-free path: the state and the four collaborators reach the view model constructor in
  // the same order as given here.
  public static UnreadMessagesSharedViewModel newInstance(UnreadMessagesState initialState,
      Session session, VectorPreferences vectorPreferences,
      SpaceStateHandler spaceStateHandler, AutoAcceptInvites autoAcceptInvites) {
    return new UnreadMessagesSharedViewModel(initialState, session, vectorPreferences, spaceStateHandler, autoAcceptInvites);
  }
}
