/*
 * Builds UploadsFileController instances from a string provider and a date formatter. create only
 * stores the two providers. get() resolves both dependencies when it is called and hands them to
 * newInstance, which is the one place that calls the constructor.
 */
package com.velvotro.mobile.features.roomprofile.uploads.files;

import com.velvotro.mobile.core.date.VectorDateFormatter;
import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadsFileController_Factory implements Factory<UploadsFileController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  public UploadsFileController_Factory(Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public UploadsFileController get() {
    // Dependencies are resolved in constructor order, the string provider first, each time get()
    // runs.
    return newInstance(stringProvider.get(), dateFormatterProvider.get());
  }

  public static UploadsFileController_Factory create(Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    return new UploadsFileController_Factory(stringProvider, dateFormatterProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build a controller without any
   * providers.
   */
  public static UploadsFileController newInstance(StringProvider stringProvider,
      VectorDateFormatter dateFormatter) {
    return new UploadsFileController(stringProvider, dateFormatter);
  }
}
