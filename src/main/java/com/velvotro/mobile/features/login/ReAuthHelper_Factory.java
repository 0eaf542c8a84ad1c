/*
 * Dagger factory for ReAuthHelper, whose constructor takes no arguments: get() and newInstance()
 * build a new ReAuthHelper on every call, and create() returns one shared factory. The Singleton
 * scope metadata marks the binding as scoped, and this factory keeps no instance itself.
 */
package com.velvotro.mobile.features.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReAuthHelper_Factory implements Factory<ReAuthHelper> {
  @Override
  public ReAuthHelper get() {
    return newInstance();
  }

  public static ReAuthHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReAuthHelper newInstance() {
    return new ReAuthHelper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder.
     */
    private static final ReAuthHelper_Factory INSTANCE = new ReAuthHelper_Factory();

    private InstanceHolder() {
    }
  }
}
