/*
 * Supplies RoomPollDetailController objects built around a VectorDateFormatter. get fetches the
 * formatter from its provider and passes it to newInstance, which calls the constructor; create
 * only stores the provider and resolves nothing.
 */
package com.velvotro.mobile.features.roomprofile.polls.detail.ui;

import com.velvotro.mobile.core.date.VectorDateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomPollDetailController_Factory implements Factory<RoomPollDetailController> {
  private final Provider<VectorDateFormatter> dateFormatterProvider;

  public RoomPollDetailController_Factory(Provider<VectorDateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Builds a new controller on every call; any sharing of one controller would have to come from
   * outside this factory.
   */
  @Override
  public RoomPollDetailController get() {
    return newInstance(dateFormatterProvider.get());
  }

  public static RoomPollDetailController_Factory create(
      Provider<VectorDateFormatter> dateFormatterProvider) {
    return new RoomPollDetailController_Factory(dateFormatterProvider);
  }

  public static RoomPollDetailController newInstance(VectorDateFormatter dateFormatter) {
    return new RoomPollDetailController(dateFormatter);
  }
}
