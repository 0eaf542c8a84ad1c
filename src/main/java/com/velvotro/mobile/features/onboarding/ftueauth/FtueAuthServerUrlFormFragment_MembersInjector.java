/*
 * Sets the build metadata field of the server URL form fragment. The injector is built with one
 * provider through create or the constructor, and each injectMembers call fetches one value and
 * writes it through the static setter.
 */
package com.velvotro.mobile.features.onboarding.ftueauth;

import com.velvotro.mobile.core.resources.BuildMeta;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({

})
@DaggerGenerated
public final class FtueAuthServerUrlFormFragment_MembersInjector implements MembersInjector<FtueAuthServerUrlFormFragment> {
  // Kept as a provider so the value is fetched at injection time, once per injectMembers call.
  private final Provider<BuildMeta> buildMetaProvider;

  public FtueAuthServerUrlFormFragment_MembersInjector(Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<FtueAuthServerUrlFormFragment> create(
      Provider<BuildMeta> buildMetaProvider) {
    return new FtueAuthServerUrlFormFragment_MembersInjector(buildMetaProvider);
  }

  @Override
  public void injectMembers(FtueAuthServerUrlFormFragment instance) {
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthServerUrlFormFragment.buildMeta")
  public static void injectBuildMeta(FtueAuthServerUrlFormFragment instance, BuildMeta buildMeta) {
    // Writes the field directly, so it must stay visible within this package; a null instance
    // throws NullPointerException here.
    instance.buildMeta = buildMeta;
  }
}
