/*
 * Builds RoomDirectoryListCreator objects for dependency injection from a string array provider
 * and the current session. get draws one value from each provider per call, so a new creator is
 * made each time. create wraps the providers, and newInstance calls the constructor directly with
 * ready values.
 */
package com.velvotro.mobile.features.roomdirectory.picker;

import com.velvotro.mobile.core.resources.StringArrayProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomDirectoryListCreator_Factory implements Factory<RoomDirectoryListCreator> {
  private final Provider<StringArrayProvider> stringArrayProvider;

  private final Provider<Session> sessionProvider;

  public RoomDirectoryListCreator_Factory(Provider<StringArrayProvider> stringArrayProvider,
      Provider<Session> sessionProvider) {
    this.stringArrayProvider = stringArrayProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RoomDirectoryListCreator get() {
    // The provider order matches the constructor: strings first, then the session.
    return newInstance(stringArrayProvider.get(), sessionProvider.get());
  }

  public static RoomDirectoryListCreator_Factory create(
      Provider<StringArrayProvider> stringArrayProvider, Provider<Session> sessionProvider) {
    return new RoomDirectoryListCreator_Factory(stringArrayProvider, sessionProvider);
  }

  public static RoomDirectoryListCreator newInstance(StringArrayProvider stringArrayProvider,
      Session session) {
    return new RoomDirectoryListCreator(stringArrayProvider, session);
  }
}
