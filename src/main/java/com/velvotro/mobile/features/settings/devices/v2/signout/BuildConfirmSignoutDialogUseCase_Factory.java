/*
 * Factory for BuildConfirmSignoutDialogUseCase, which takes no dependencies; create() hands out
 * one shared factory, and each get() call builds a new use case.
 */
package com.velvotro.mobile.features.settings.devices.v2.signout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class BuildConfirmSignoutDialogUseCase_Factory implements Factory<BuildConfirmSignoutDialogUseCase> {
  @Override
  public BuildConfirmSignoutDialogUseCase get() {
    return newInstance();
  }

  public static BuildConfirmSignoutDialogUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildConfirmSignoutDialogUseCase newInstance() {
    return new BuildConfirmSignoutDialogUseCase();
  }

  /**
   * Lazily holds the single factory instance, created by JVM class initialization on first access
   * from create().
   */
  public static final class InstanceHolder {
    private static final BuildConfirmSignoutDialogUseCase_Factory INSTANCE = new BuildConfirmSignoutDialogUseCase_Factory();

    private InstanceHolder() {}
  }
}
