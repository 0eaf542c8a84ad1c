/*
 * Builds SoftLogoutController objects from a StringProvider and an ErrorFormatter. The constructor
 * and create only store the two providers, and no scope is declared. Each get() asks both
 * providers for a value and builds a new controller through newInstance.
 */
package com.velvotro.mobile.features.signout.soft;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoftLogoutController_Factory implements Factory<SoftLogoutController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public SoftLogoutController_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  @Override
  public SoftLogoutController get() {
    // Arguments go in constructor order: the string provider first, then the error formatter. Each
    // call returns a separate controller.
    return newInstance(stringProvider.get(), errorFormatterProvider.get());
  }

  public static SoftLogoutController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new SoftLogoutController_Factory(stringProvider, errorFormatterProvider);
  }

  /**
   * For callers that already hold both dependencies and need no providers.
   */
  public static SoftLogoutController newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter) {
    return new SoftLogoutController(stringProvider, errorFormatter);
  }
}
