/*
 * Creates InvitesAcceptor from an ActiveSessionDataSource and an AutoAcceptInvites, both taken
 * from providers. The Singleton scope metadata tells Dagger to keep one acceptor, but that caching
 * happens in the component around this factory. get() itself builds a new acceptor on every call.
 */
package com.velvotro.mobile.features.invite;

import com.velvotro.mobile.ActiveSessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InvitesAcceptor_Factory implements Factory<InvitesAcceptor> {
  private final Provider<ActiveSessionDataSource> sessionDataSourceProvider;

  private final Provider<AutoAcceptInvites> autoAcceptInvitesProvider;

  public InvitesAcceptor_Factory(Provider<ActiveSessionDataSource> sessionDataSourceProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  @Override
  public InvitesAcceptor get() {
    // The providers are read at call time, so each acceptor receives whatever the bindings supply
    // at that moment.
    return newInstance(sessionDataSourceProvider.get(), autoAcceptInvitesProvider.get());
  }

  public static InvitesAcceptor_Factory create(
      Provider<ActiveSessionDataSource> sessionDataSourceProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    return new InvitesAcceptor_Factory(sessionDataSourceProvider, autoAcceptInvitesProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand.
   */
  public static InvitesAcceptor newInstance(ActiveSessionDataSource sessionDataSource,
      AutoAcceptInvites autoAcceptInvites) {
    return new InvitesAcceptor(sessionDataSource, autoAcceptInvites);
  }
}
