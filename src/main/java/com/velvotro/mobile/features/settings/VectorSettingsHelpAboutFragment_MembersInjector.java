/*
 * Populates three fields of VectorSettingsHelpAboutFragment from matching providers:
 * versionProvider, buildMeta and stringProvider. injectMembers resolves each provider and hands
 * the value to that field's own static setter, one field at a time. The setters assign fields
 * directly and can also be called alone by code that already holds the values.
 */
package com.velvotro.mobile.features.settings;

import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.core.resources.StringProvider;
import com.velvotro.mobile.features.version.VersionProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VectorSettingsHelpAboutFragment_MembersInjector implements MembersInjector<VectorSettingsHelpAboutFragment> {
  /**
   * Despite the name, this field holds a Provider<VersionProvider>, and stringProvider likewise
   * holds a Provider<StringProvider>. Calling get() on either yields the dependency itself.
   */
  private final Provider<VersionProvider> versionProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<StringProvider> stringProvider;

  public VectorSettingsHelpAboutFragment_MembersInjector(Provider<VersionProvider> versionProvider,
      Provider<BuildMeta> buildMetaProvider, Provider<StringProvider> stringProvider) {
    this.versionProvider = versionProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<VectorSettingsHelpAboutFragment> create(
      Provider<VersionProvider> versionProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<StringProvider> stringProvider) {
    return new VectorSettingsHelpAboutFragment_MembersInjector(versionProvider, buildMetaProvider, stringProvider);
  }

  @Override
  public void injectMembers(VectorSettingsHelpAboutFragment instance) {
    // The fields are set in the order version, build meta, strings. If a provider throws, the
    // fields already set keep their new values and the later ones stay untouched.
    injectVersionProvider(instance, versionProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsHelpAboutFragment.versionProvider")
  public static void injectVersionProvider(VectorSettingsHelpAboutFragment instance,
      VersionProvider versionProvider) {
    instance.versionProvider = versionProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsHelpAboutFragment.buildMeta")
  public static void injectBuildMeta(VectorSettingsHelpAboutFragment instance,
      BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  /**
   * Each setter writes only its own field, so any one of the three can be applied without the
   * other two.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.VectorSettingsHelpAboutFragment.stringProvider")
  public static void injectStringProvider(VectorSettingsHelpAboutFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
