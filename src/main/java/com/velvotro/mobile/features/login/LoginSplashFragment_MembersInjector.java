/*
 * Fills two fields of LoginSplashFragment, vectorPreferences and buildMeta. The constructor stores
 * one provider for each without calling them. Each injectMembers call resolves both providers and
 * writes the values through two static methods. Those static methods can also be used on their own
 * to set either field from values already at hand.
 */
package com.velvotro.mobile.features.login;

import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginSplashFragment_MembersInjector implements MembersInjector<LoginSplashFragment> {
  /**
   * Resolved only inside injectMembers, once per injection, and never when the injector is
   * constructed.
   */
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public LoginSplashFragment_MembersInjector(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  public static MembersInjector<LoginSplashFragment> create(
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<BuildMeta> buildMetaProvider) {
    return new LoginSplashFragment_MembersInjector(vectorPreferencesProvider, buildMetaProvider);
  }

  @Override
  public void injectMembers(LoginSplashFragment instance) {
    // The preferences are resolved and assigned before BuildMeta; each provider's get() runs
    // exactly once per injectMembers call.
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.login.LoginSplashFragment.vectorPreferences")
  public static void injectVectorPreferences(LoginSplashFragment instance,
      VectorPreferences vectorPreferences) {
    // Direct field write, so the fragment's field must be accessible to code in this package.
    instance.vectorPreferences = vectorPreferences;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.login.LoginSplashFragment.buildMeta")
  public static void injectBuildMeta(LoginSplashFragment instance, BuildMeta buildMeta) {
    // Same direct assignment as above, with the same package-visibility requirement on the
    // buildMeta field.
    instance.buildMeta = buildMeta;
  }
}
