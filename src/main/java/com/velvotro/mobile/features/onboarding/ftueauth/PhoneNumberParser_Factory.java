/*
 * Builds PhoneNumberParser instances for Dagger around a libphonenumber PhoneNumberUtil. create
 * wraps a provider of that utility. Each get() resolves the provider and passes the result to
 * newInstance, which calls the parser's constructor. Every get() returns a new parser, although
 * the PhoneNumberUtil it receives may be shared, depending on the provider.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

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
public final class PhoneNumberParser_Factory implements Factory<PhoneNumberParser> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PhoneNumberParser_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public PhoneNumberParser get() {
    // One provider lookup per call. Repeated calls yield separate parsers.
    return newInstance(phoneNumberUtilProvider.get());
  }

  public static PhoneNumberParser_Factory create(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new PhoneNumberParser_Factory(phoneNumberUtilProvider);
  }

  // Usable on its own when a PhoneNumberUtil is already available.
  public static PhoneNumberParser newInstance(PhoneNumberUtil phoneNumberUtil) {
    return new PhoneNumberParser(phoneNumberUtil);
  }
}
