/*
 * Fills the nightlyProxy field of VectorSettingsAdvancedSettingsFragment from a NightlyProxy
 * provider. injectMembers resolves the provider and passes the result to the static setter, which
 * assigns the field directly. That setter needs the field to be reachable from this package.
 */
package com.velvotro.mobile.features.settings;

import com.velvotro.mobile.features.home.NightlyProxy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VectorSettingsAdvancedSettingsFragment_MembersInjector implements MembersInjector<VectorSettingsAdvancedSettingsFragment> {
  private final Provider<NightlyProxy> nightlyProxyProvider;

  public VectorSettingsAdvancedSettingsFragment_MembersInjector(
      Provider<NightlyProxy> nightlyProxyProvider) {
    this.nightlyProxyProvider = nightlyProxyProvider;
  }

  public static MembersInjector<VectorSettingsAdvancedSettingsFragment> create(
      Provider<NightlyProxy> nightlyProxyProvider) {
    return new VectorSettingsAdvancedSettingsFragment_MembersInjector(nightlyProxyProvider);
  }

  @Override
  public void injectMembers(VectorSettingsAdvancedSettingsFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectNightlyProxy(instance, nightlyProxyProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsAdvancedSettingsFragment.nightlyProxy")
  public static void injectNightlyProxy(VectorSettingsAdvancedSettingsFragment instance,
      NightlyProxy nightlyProxy) {
    instance.nightlyProxy = nightlyProxy;
  }
}
