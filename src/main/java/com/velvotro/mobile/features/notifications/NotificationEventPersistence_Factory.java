/*
 * Supplies NotificationEventPersistence objects built from an Android Context and the Matrix SDK
 * object, resolving both providers only when get() runs and delegating to newInstance.
 */
package com.velvotro.mobile.features.notifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.Matrix;

/**
 * The empty scope annotation marks this binding as unscoped, so each get() creates a fresh
 * persistence object instead of reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationEventPersistence_Factory implements Factory<NotificationEventPersistence> {
  private final Provider<Context> contextProvider;

  private final Provider<Matrix> matrixProvider;

  public NotificationEventPersistence_Factory(Provider<Context> contextProvider,
      Provider<Matrix> matrixProvider) {
    this.contextProvider = contextProvider;
    this.matrixProvider = matrixProvider;
  }

  @Override
  public NotificationEventPersistence get() {
    return newInstance(contextProvider.get(), matrixProvider.get());
  }

  public static NotificationEventPersistence_Factory create(Provider<Context> contextProvider,
      Provider<Matrix> matrixProvider) {
    return new NotificationEventPersistence_Factory(contextProvider, matrixProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold resolved
   * values.
   */
  public static NotificationEventPersistence newInstance(Context context, Matrix matrix) {
    return new NotificationEventPersistence(context, matrix);
  }
}
