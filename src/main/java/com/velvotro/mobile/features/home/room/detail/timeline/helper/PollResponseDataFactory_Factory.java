/*
 * Supplies PollResponseDataFactory objects to the dependency-injection graph. It keeps one
 * provider, reads a fresh value from it on every get() call, and passes that value to newInstance,
 * which calls the real constructor. No instance is kept, so each get() call returns a new object.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.helper;

import com.velvotro.mobile.core.di.ActiveSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PollResponseDataFactory_Factory implements Factory<PollResponseDataFactory> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  // The provider is stored without being called, so nothing about the session is resolved at
  // construction.
  public PollResponseDataFactory_Factory(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
  }

  @Override
  public PollResponseDataFactory get() {
    // One call to the session-holder provider per object built.
    return newInstance(activeSessionHolderProvider.get());
  }

  public static PollResponseDataFactory_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider) {
    return new PollResponseDataFactory_Factory(activeSessionHolderProvider);
  }

  public static PollResponseDataFactory newInstance(
      ActiveSessionHolder activeSessionHolder) {
    // Lets callers that already hold an ActiveSessionHolder skip the provider.
    return new PollResponseDataFactory(activeSessionHolder);
  }
}
