/*
 * Builds RoomDevToolRootController instances from a StringProvider: get() resolves the provider
 * and passes the result to newInstance, which calls the constructor, while create() wraps a
 * provider into a new factory.
 */
package com.velvotro.mobile.features.devtools;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomDevToolRootController_Factory implements Factory<RoomDevToolRootController> {
  private final Provider<StringProvider> stringProvider;

  public RoomDevToolRootController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomDevToolRootController get() {
    // No caching here; every get() call resolves the provider again and builds a new controller.
    return newInstance(stringProvider.get());
  }

  public static RoomDevToolRootController_Factory create(Provider<StringProvider> stringProvider) {
    return new RoomDevToolRootController_Factory(stringProvider);
  }

  public static RoomDevToolRootController newInstance(StringProvider stringProvider) {
    return new RoomDevToolRootController(stringProvider);
  }
}
