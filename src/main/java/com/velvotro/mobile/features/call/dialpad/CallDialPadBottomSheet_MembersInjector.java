/*
 * Fills the vectorLocale field of a CallDialPadBottomSheet with a VectorLocaleProvider taken from
 * a provider.
 */
package com.velvotro.mobile.features.call.dialpad;

import com.velvotro.mobile.features.settings.VectorLocaleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CallDialPadBottomSheet_MembersInjector implements MembersInjector<CallDialPadBottomSheet> {
  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  public CallDialPadBottomSheet_MembersInjector(
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public static MembersInjector<CallDialPadBottomSheet> create(
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    return new CallDialPadBottomSheet_MembersInjector(vectorLocaleProvider);
  }

  @Override
  public void injectMembers(CallDialPadBottomSheet instance) {
    // Reads the provider on every call, so injecting the same sheet twice overwrites the field
    // with whatever the provider returns the second time.
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.call.dialpad.CallDialPadBottomSheet.vectorLocale")
  public static void injectVectorLocale(CallDialPadBottomSheet instance,
      VectorLocaleProvider vectorLocale) {
    // Direct field write, so vectorLocale must not be private and must be visible from this
    // package; the signature annotation names that field.
    instance.vectorLocale = vectorLocale;
  }
}
