/*
 * Sets the phoneNumberParser field of an FtueAuthPhoneEntryFragment. The injector keeps a
 * PhoneNumberParser provider, and injectMembers pulls one parser from it and passes it to the
 * static injectPhoneNumberParser, which writes the field.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FtueAuthPhoneEntryFragment_MembersInjector implements MembersInjector<FtueAuthPhoneEntryFragment> {
  private final Provider<PhoneNumberParser> phoneNumberParserProvider;

  public FtueAuthPhoneEntryFragment_MembersInjector(
      Provider<PhoneNumberParser> phoneNumberParserProvider) {
    this.phoneNumberParserProvider = phoneNumberParserProvider;
  }

  public static MembersInjector<FtueAuthPhoneEntryFragment> create(
      Provider<PhoneNumberParser> phoneNumberParserProvider) {
    return new FtueAuthPhoneEntryFragment_MembersInjector(phoneNumberParserProvider);
  }

  @Override
  public void injectMembers(FtueAuthPhoneEntryFragment instance) {
    // The provider is asked once per call, so each injected fragment gets whatever that provider
    // returns at that moment.
    injectPhoneNumberParser(instance, phoneNumberParserProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthPhoneEntryFragment.phoneNumberParser")
  public static void injectPhoneNumberParser(FtueAuthPhoneEntryFragment instance,
      PhoneNumberParser phoneNumberParser) {
    // The static setter can be called on its own to place a parser obtained elsewhere on the
    // fragment, bypassing the provider; no null check is made.
    instance.phoneNumberParser = phoneNumberParser;
  }
}
