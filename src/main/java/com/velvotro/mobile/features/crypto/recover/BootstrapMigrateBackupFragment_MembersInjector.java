/*
 * Fills the colorProvider field of a BootstrapMigrateBackupFragment. injectMembers reads a
 * ColorProvider from the held provider and hands it to the static injectColorProvider, which
 * assigns the field directly. That write needs the field to be visible from this package, and
 * callers holding a ColorProvider can use the static method without a provider.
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
public final class BootstrapMigrateBackupFragment_MembersInjector implements MembersInjector<BootstrapMigrateBackupFragment> {
  private final Provider<ColorProvider> colorProvider;

  public BootstrapMigrateBackupFragment_MembersInjector(Provider<ColorProvider> colorProvider) {
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<BootstrapMigrateBackupFragment> create(
      Provider<ColorProvider> colorProvider) {
    return new BootstrapMigrateBackupFragment_MembersInjector(colorProvider);
  }

  @Override
  public void injectMembers(BootstrapMigrateBackupFragment instance) {
    // The provider is read on each injection rather than cached in this injector.
    injectColorProvider(instance, colorProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.crypto.recover.BootstrapMigrateBackupFragment.colorProvider")
  public static void injectColorProvider(BootstrapMigrateBackupFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
