/*
 * Builds RoomAliasController objects for Dagger from four providers, one for each constructor
 * argument. The constructor only stores the providers and resolves nothing. Each get() call takes
 * one value from each provider in a fixed order and passes them to newInstance. create() is the
 * static way to wire the providers in. newInstance() is the plain constructor call, for a caller
 * that already holds the four values and needs no providers.
 */
package com.velvotro.mobile.features.roomprofile.alias;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.roomdirectory.createroom.RoomAliasErrorFormatter;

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
    "rawtypes"
})
public final class RoomAliasController_Factory implements Factory<RoomAliasController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider;

  public RoomAliasController_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<ColorProvider> colorProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.colorProvider = colorProvider;
    this.roomAliasErrorFormatterProvider = roomAliasErrorFormatterProvider;
  }

  // Every call asks each provider again, so whether two controllers share a StringProvider,
  // formatter or color source depends on how those providers are scoped, not on this factory.
  @Override
  public RoomAliasController get() {
    return newInstance(stringProvider.get(), errorFormatterProvider.get(), colorProvider.get(), roomAliasErrorFormatterProvider.get());
  }

  public static RoomAliasController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider, Provider<ColorProvider> colorProvider,
      Provider<RoomAliasErrorFormatter> roomAliasErrorFormatterProvider) {
    return new RoomAliasController_Factory(stringProvider, errorFormatterProvider, colorProvider, roomAliasErrorFormatterProvider);
  }

  // The argument order must match the RoomAliasController constructor, and get() passes the
  // resolved values in this same order.
  public static RoomAliasController newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter, ColorProvider colorProvider,
      RoomAliasErrorFormatter roomAliasErrorFormatter) {
    return new RoomAliasController(stringProvider, errorFormatter, colorProvider, roomAliasErrorFormatter);
  }
}
