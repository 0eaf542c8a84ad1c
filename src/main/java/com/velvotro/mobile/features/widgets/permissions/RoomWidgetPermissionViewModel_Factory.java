/*
 * Builds RoomWidgetPermissionViewModel instances that need a caller-supplied initial view state
 * plus an injected Session. get pairs the two by reading the Session provider at call time.
 * newInstance holds the one constructor call.
 */
package com.velvotro.mobile.features.widgets.permissions;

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
    "KotlinInternalInJava"
})
public final class RoomWidgetPermissionViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomWidgetPermissionViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  // The state comes from the caller rather than the graph, so this factory offers get(state)
  // instead of a no-argument get.
  public RoomWidgetPermissionViewModel get(RoomWidgetPermissionViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static RoomWidgetPermissionViewModel_Factory create(
      Provider<Session> sessionProvider) {
    return new RoomWidgetPermissionViewModel_Factory(sessionProvider);
  }

  public static RoomWidgetPermissionViewModel newInstance(
      RoomWidgetPermissionViewState initialState, Session session) {
    return new RoomWidgetPermissionViewModel(initialState, session);
  }
}
