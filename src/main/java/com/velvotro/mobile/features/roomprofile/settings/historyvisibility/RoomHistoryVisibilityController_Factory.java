/*
 * Builds RoomHistoryVisibilityController instances from two providers: a history-visibility
 * formatter and a string provider. create wraps the providers, get resolves both on each call, and
 * newInstance runs the constructor. As a result, each get yields a new controller and nothing is
 * cached here.
 */
package com.velvotro.mobile.features.roomprofile.settings.historyvisibility;

import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter;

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
public final class RoomHistoryVisibilityController_Factory implements Factory<RoomHistoryVisibilityController> {
  private final Provider<RoomHistoryVisibilityFormatter> historyVisibilityFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  public RoomHistoryVisibilityController_Factory(
      Provider<RoomHistoryVisibilityFormatter> historyVisibilityFormatterProvider,
      Provider<StringProvider> stringProvider) {
    this.historyVisibilityFormatterProvider = historyVisibilityFormatterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RoomHistoryVisibilityController get() {
    // Arguments follow the constructor order, formatter first and then strings; the two types
    // differ, so swapping them would not compile.
    return newInstance(historyVisibilityFormatterProvider.get(), stringProvider.get());
  }

  public static RoomHistoryVisibilityController_Factory create(
      Provider<RoomHistoryVisibilityFormatter> historyVisibilityFormatterProvider,
      Provider<StringProvider> stringProvider) {
    return new RoomHistoryVisibilityController_Factory(historyVisibilityFormatterProvider, stringProvider);
  }

  // Static entry point for callers that already hold both dependencies and want a controller
  // without going through providers.
  public static RoomHistoryVisibilityController newInstance(
      RoomHistoryVisibilityFormatter historyVisibilityFormatter, StringProvider stringProvider) {
    return new RoomHistoryVisibilityController(historyVisibilityFormatter, stringProvider);
  }
}
