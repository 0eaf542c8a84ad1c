/*
 * Fills the colorProvider field of a BootstrapConclusionFragment. injectMembers takes a
 * ColorProvider from the held provider and passes it to the static injectColorProvider, which
 * assigns the field directly. That direct write only compiles if the field is visible from this
 * package, and other wiring code can call the static method on its own with a value it already
 * has.
 */
package com.velvotro.mobile.features.crypto.recover;

import com.velvotro.mobile.core.resources.ColorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BootstrapConclusionFragment_MembersInjector implements MembersInjector<BootstrapConclusionFragment> {
  private final Provider<ColorProvider> colorProvider;

  public BootstrapConclusionFragment_MembersInjector(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<BootstrapConclusionFragment> create(
      Provider<ColorProvider> colorProvider) {
    return new BootstrapConclusionFragment_MembersInjector(colorProvider);
  }

  @Override
  public void injectMembers(BootstrapConclusionFragment instance) {
    // A ColorProvider is fetched from the provider on every injection, not once when this injector
    // is built.
    injectColorProvider(instance, colorProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.crypto.recover.BootstrapConclusionFragment.colorProvider")
  public static void injectColorProvider(BootstrapConclusionFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
