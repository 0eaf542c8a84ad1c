/*
 * Builds NotifiableEventProcessor instances for Dagger from an OutdatedEventDetector provider and
 * an AutoAcceptInvites provider. create() merely stores the providers. get() resolves both,
 * detector first, and passes them to newInstance, which alone calls the constructor. Nothing is
 * cached, so each get() returns a new processor.
 */
package com.velvotro.mobile.features.notifications;

import com.velvotro.mobile.features.invite.AutoAcceptInvites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotifiableEventProcessor_Factory implements Factory<NotifiableEventProcessor> {
  private final Provider<OutdatedEventDetector> outdatedDetectorProvider;

  private final Provider<AutoAcceptInvites> autoAcceptInvitesProvider;

  public NotifiableEventProcessor_Factory(Provider<OutdatedEventDetector> outdatedDetectorProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    this.outdatedDetectorProvider = outdatedDetectorProvider;
    this.autoAcceptInvitesProvider = autoAcceptInvitesProvider;
  }

  @Override
  public NotifiableEventProcessor get() {
    // The OutdatedEventDetector comes from its own binding and is not built here, so changing how
    // detectors are constructed needs no edit in this factory.
    return newInstance(outdatedDetectorProvider.get(), autoAcceptInvitesProvider.get());
  }

  public static NotifiableEventProcessor_Factory create(
      Provider<OutdatedEventDetector> outdatedDetectorProvider,
      Provider<AutoAcceptInvites> autoAcceptInvitesProvider) {
    return new NotifiableEventProcessor_Factory(outdatedDetectorProvider, autoAcceptInvitesProvider);
  }

  public static NotifiableEventProcessor newInstance(OutdatedEventDetector outdatedDetector,
      AutoAcceptInvites autoAcceptInvites) {
    return new NotifiableEventProcessor(outdatedDetector, autoAcceptInvites);
  }
}
