/*
 * Supplies RoomDevToolSendFormController objects: create() stores a StringProvider provider in a
 * new factory, and get() resolves it and passes the value to newInstance, which runs the
 * controller's constructor.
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
public final class RoomDevToolSendFormController_Factory implements Factory<RoomDevToolSendFormController> {
  private final Provider<StringProvider> stringProvider;

  public RoomDevToolSendFormController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomDevToolSendFormController get() {
    // Each call builds a fresh controller; two get() calls return two distinct objects, each with
    // its own StringProvider lookup.
    return newInstance(stringProvider.get());
  }

  public static RoomDevToolSendFormController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new RoomDevToolSendFormController_Factory(stringProvider);
  }

  public static RoomDevToolSendFormController newInstance(StringProvider stringProvider) {
    return new RoomDevToolSendFormController(stringProvider);
  }
}
