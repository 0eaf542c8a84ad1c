/*
 * Fills the injected fields of a SetIdentityServerFragment. It holds a provider for the
 * ColorProvider, and on each injectMembers call it pulls one value from that provider and writes
 * it into the fragment.
 */
package com.velvotro.mobile.features.discovery.change;

import com.velvotro.mobile.core.resources.ColorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SetIdentityServerFragment_MembersInjector implements MembersInjector<SetIdentityServerFragment> {
  private final Provider<ColorProvider> colorProvider;

  public SetIdentityServerFragment_MembersInjector(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<SetIdentityServerFragment> create(
      Provider<ColorProvider> colorProvider) {
    return new SetIdentityServerFragment_MembersInjector(colorProvider);
  }

  @Override
  public void injectMembers(SetIdentityServerFragment instance) {
    // get() runs once per injection, so whether fragments share one ColorProvider depends on how
    // the provider's binding is scoped.
    injectColorProvider(instance, colorProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.discovery.change.SetIdentityServerFragment.colorProvider")
  public static void injectColorProvider(SetIdentityServerFragment instance,
      ColorProvider colorProvider) {
    // The field is written directly from another class in the same package, so the fragment's
    // colorProvider field cannot be private.
    instance.colorProvider = colorProvider;
  }
}
