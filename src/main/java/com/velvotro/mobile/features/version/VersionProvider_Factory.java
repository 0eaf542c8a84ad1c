/*
 * Builds VersionProvider objects for Dagger injection: the constructor or create stores two
 * providers, and get pulls one VersionCodeProvider and one BuildMeta from them and passes both to
 * newInstance, which calls the VersionProvider constructor.
 */
package com.velvotro.mobile.features.version;

import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.core.resources.VersionCodeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionProvider_Factory implements Factory<VersionProvider> {
  private final Provider<VersionCodeProvider> versionCodeProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public VersionProvider_Factory(Provider<VersionCodeProvider> versionCodeProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.versionCodeProvider = versionCodeProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  /**
   * Resolves the providers on every call, version code first and build metadata second by Java's
   * left-to-right argument order, so each call yields a new VersionProvider and nothing is cached
   * here.
   */
  @Override
  public VersionProvider get() {
    return newInstance(versionCodeProvider.get(), buildMetaProvider.get());
  }

  public static VersionProvider_Factory create(Provider<VersionCodeProvider> versionCodeProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new VersionProvider_Factory(versionCodeProvider, buildMetaProvider);
  }

  public static VersionProvider newInstance(VersionCodeProvider versionCodeProvider,
      BuildMeta buildMeta) {
    return new VersionProvider(versionCodeProvider, buildMeta);
  }
}
