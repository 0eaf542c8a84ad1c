/*
 * Sets SSORedirectRouterActivity's navigator field under Dagger's MembersInjector contract. The
 * Navigator provider is stored at construction and asked once per injectMembers call; create() is
 * the static way to build an injector. injectNavigator writes the field from an instance the
 * caller already holds.
 */
package com.velvotro.mobile.features.login;

import com.velvotro.mobile.features.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class SSORedirectRouterActivity_MembersInjector implements MembersInjector<SSORedirectRouterActivity> {
  private final Provider<Navigator> navigatorProvider;

  public SSORedirectRouterActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SSORedirectRouterActivity> create(
      Provider<Navigator> navigatorProvider) {
    return new SSORedirectRouterActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(SSORedirectRouterActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.login.SSORedirectRouterActivity.navigator")
  public static void injectNavigator(SSORedirectRouterActivity instance, Navigator navigator) {
    // Direct field write, so navigator must be visible from this package and not private.
    instance.navigator = navigator;
  }
}
