/*
 * Fills one field of a BootstrapEnterPassphraseFragment with a VectorLocaleProvider. The target
 * field is named vectorLocale, not after its type, as the InjectedFieldSignature string records.
 * injectMembers reads the held provider and passes the value to the static injectVectorLocale,
 * which writes the field directly, so the field must stay visible from this package.
 */
package com.velvotro.mobile.features.crypto.recover;

import com.velvotro.mobile.features.settings.VectorLocaleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BootstrapEnterPassphraseFragment_MembersInjector implements MembersInjector<BootstrapEnterPassphraseFragment> {
  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  public BootstrapEnterPassphraseFragment_MembersInjector(
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  public static MembersInjector<BootstrapEnterPassphraseFragment> create(
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    return new BootstrapEnterPassphraseFragment_MembersInjector(vectorLocaleProvider);
  }

  @Override
  public void injectMembers(BootstrapEnterPassphraseFragment instance) {
    // The provider is read on every injection, so a recreated fragment receives whatever instance
    // the provider yields then.
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.crypto.recover.BootstrapEnterPassphraseFragment.vectorLocale")
  public static void injectVectorLocale(BootstrapEnterPassphraseFragment instance,
      VectorLocaleProvider vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }
}
