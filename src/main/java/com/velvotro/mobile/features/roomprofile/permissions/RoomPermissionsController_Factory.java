/*
 * Supplies RoomPermissionsController instances to Dagger. The factory holds providers for a
 * StringProvider and a RoleFormatter. get asks both providers for a value and passes them to the
 * controller's constructor, so the graph must also be able to provide a RoleFormatter.
 */
package com.velvotro.mobile.features.roomprofile.permissions;

import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomPermissionsController_Factory implements Factory<RoomPermissionsController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<RoleFormatter> roleFormatterProvider;

  public RoomPermissionsController_Factory(Provider<StringProvider> stringProvider,
      Provider<RoleFormatter> roleFormatterProvider) {
    this.stringProvider = stringProvider;
    this.roleFormatterProvider = roleFormatterProvider;
  }

  @Override
  public RoomPermissionsController get() {
    // Both providers are queried on each call, the string provider first. With unscoped bindings,
    // each controller gets its own formatter.
    return newInstance(stringProvider.get(), roleFormatterProvider.get());
  }

  public static RoomPermissionsController_Factory create(Provider<StringProvider> stringProvider,
      Provider<RoleFormatter> roleFormatterProvider) {
    return new RoomPermissionsController_Factory(stringProvider, roleFormatterProvider);
  }

  // The argument order matches the controller constructor: strings first, then the formatter.
  public static RoomPermissionsController newInstance(StringProvider stringProvider,
      RoleFormatter roleFormatter) {
    return new RoomPermissionsController(stringProvider, roleFormatter);
  }
}
