/*
 * Builds LoginErrorParser instances for Dagger from two providers, one for ErrorFormatter and one
 * for StringProvider. create only wraps the providers in a factory. Each get() resolves both
 * providers and passes the results to newInstance, which calls the parser's constructor with the
 * arguments in that order. newInstance can also be called directly when both dependencies are
 * already available.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import com.velvotro.mobile.core.error.ErrorFormatter;
import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginErrorParser_Factory implements Factory<LoginErrorParser> {
  // This provider and stringProvider are both held for the factory's lifetime and are read again
  // on every get().
  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<StringProvider> stringProvider;

  public LoginErrorParser_Factory(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider) {
    this.errorFormatterProvider = errorFormatterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LoginErrorParser get() {
    // The formatter is resolved first, then the strings. Nothing is cached here, so every get()
    // constructs a new parser.
    return newInstance(errorFormatterProvider.get(), stringProvider.get());
  }

  public static LoginErrorParser_Factory create(Provider<ErrorFormatter> errorFormatterProvider,
      Provider<StringProvider> stringProvider) {
    return new LoginErrorParser_Factory(errorFormatterProvider, stringProvider);
  }

  // The argument order must match LoginErrorParser's constructor: formatter first, then strings.
  public static LoginErrorParser newInstance(ErrorFormatter errorFormatter,
      StringProvider stringProvider) {
    return new LoginErrorParser(errorFormatter, stringProvider);
  }
}
