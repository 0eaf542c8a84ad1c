/*
 * Creates UriFactory objects, which take no dependencies, so one stateless factory object is
 * shared.
 */
package com.velvotro.mobile.features.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UriFactory_Factory implements Factory<UriFactory> {
  @Override
  public UriFactory get() {
    return newInstance();
  }

  public static UriFactory_Factory create() {
    // InstanceHolder is initialized once, on first access, so every caller gets the same factory
    // object. get() still returns a new UriFactory each time.
    return InstanceHolder.INSTANCE;
  }

  public static UriFactory newInstance() {
    return new UriFactory();
  }

  public static final class InstanceHolder {
    private static final UriFactory_Factory INSTANCE = new UriFactory_Factory();

    private InstanceHolder() {
    }
  }
}
