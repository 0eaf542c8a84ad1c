/*
 * Fills the buildMeta field of LoginServerUrlFormFragment. injectMembers resolves a BuildMeta from
 * the provider on each call and passes it to the static injectBuildMeta. That static method can
 * also be called directly with a BuildMeta the caller already has.
 */
package com.velvotro.mobile.features.login;

import com.velvotro.mobile.core.resources.BuildMeta;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginServerUrlFormFragment_MembersInjector implements MembersInjector<LoginServerUrlFormFragment> {
  /**
   * Kept as a provider rather than a value, so no BuildMeta is resolved until an injection
   * actually happens.
   */
  private final Provider<BuildMeta> buildMetaProvider;

  public LoginServerUrlFormFragment_MembersInjector(Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<LoginServerUrlFormFragment> create(
      Provider<BuildMeta> buildMetaProvider) {
    return new LoginServerUrlFormFragment_MembersInjector(buildMetaProvider);
  }

  @Override
  public void injectMembers(LoginServerUrlFormFragment instance) {
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.login.LoginServerUrlFormFragment.buildMeta")
  public static void injectBuildMeta(LoginServerUrlFormFragment instance, BuildMeta buildMeta) {
    // Assigns the field directly, so the field must stay accessible from this package.
    instance.buildMeta = buildMeta;
  }
}
