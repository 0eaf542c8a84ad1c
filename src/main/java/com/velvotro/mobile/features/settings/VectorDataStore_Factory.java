/*
 * Creates a new VectorDataStore on each get() call, using the Context its provider returns at that
 * moment. create wraps a provider in a factory, and newInstance calls the constructor directly.
 */
package com.velvotro.mobile.features.settings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VectorDataStore_Factory implements Factory<VectorDataStore> {
  private final Provider<Context> contextProvider;

  public VectorDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VectorDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static VectorDataStore_Factory create(Provider<Context> contextProvider) {
    return new VectorDataStore_Factory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use this to build the store without a provider.
   */
  public static VectorDataStore newInstance(Context context) {
    return new VectorDataStore(context);
  }
}
