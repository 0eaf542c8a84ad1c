/*
 * Builds DownloadMediaUseCase instances for Dagger from four providers: an application Context, a
 * Session, NotificationUtils and a Clock. create() only wraps the providers, so nothing is
 * resolved until get() runs. get() then pulls one value from each provider and hands them to
 * newInstance, which makes the constructor call.
 */
package com.velvotro.mobile.features.media.domain.usecase;

import android.content.Context;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.features.notifications.NotificationUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

/**
 * The qualifier metadata records that the Context argument is the application-context binding
 * rather than a plain Context. No scope is recorded, so each get() yields a fresh use case.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DownloadMediaUseCase_Factory implements Factory<DownloadMediaUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Clock> clockProvider;

  public DownloadMediaUseCase_Factory(Provider<Context> appContextProvider,
      Provider<Session> sessionProvider, Provider<NotificationUtils> notificationUtilsProvider,
      Provider<Clock> clockProvider) {
    this.appContextProvider = appContextProvider;
    this.sessionProvider = sessionProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DownloadMediaUseCase get() {
    // Arguments are evaluated left to right, so a failing provider stops the call before later
    // providers are touched and before any instance is built.
    return newInstance(appContextProvider.get(), sessionProvider.get(), notificationUtilsProvider.get(), clockProvider.get());
  }

  public static DownloadMediaUseCase_Factory create(Provider<Context> appContextProvider,
      Provider<Session> sessionProvider, Provider<NotificationUtils> notificationUtilsProvider,
      Provider<Clock> clockProvider) {
    return new DownloadMediaUseCase_Factory(appContextProvider, sessionProvider, notificationUtilsProvider, clockProvider);
  }

  public static DownloadMediaUseCase newInstance(Context appContext, Session session,
      NotificationUtils notificationUtils, Clock clock) {
    return new DownloadMediaUseCase(appContext, session, notificationUtils, clock);
  }
}
