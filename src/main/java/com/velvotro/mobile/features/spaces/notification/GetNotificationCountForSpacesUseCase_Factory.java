/*
 * Supplies GetNotificationCountForSpacesUseCase to Dagger, built from the active session holder
 * and the auto-accept-invites dependency. get reads both providers and forwards the values to
 * newInstance, which only calls the constructor. create wraps the providers in a new factory. No
 * instance is cached here, so each get call builds a fresh use case.
 */
package com.velvotro.mobile.features.spaces.notification;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.features.invite.AutoAcceptInvites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNotificationCountForSpacesUseCase_Factory implements Factory<GetNotificationCountForSpacesUseCase> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AutoAcceptInvites> autoAcceptInvitesProvider;

  public GetNotificationCountForSpacesUseCase_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  @Override
  public GetNotificationCountForSpacesUseCase get() {
    // Both providers are read on every call, in constructor order: the session holder first, then
    // the auto-accept-invites dependency.
    return newInstance(activeSessionHolderProvider.get(), autoAcceptInvitesProvider.get());
  }

  public static GetNotificationCountForSpacesUseCase_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    return new GetNotificationCountForSpacesUseCase_Factory(activeSessionHolderProvider, autoAcceptInvitesProvider);
  }

  public static GetNotificationCountForSpacesUseCase newInstance(
      ActiveSessionHolder activeSessionHolder, AutoAcceptInvites autoAcceptInvites) {
    return new GetNotificationCountForSpacesUseCase(activeSessionHolder, autoAcceptInvites);
  }
}
