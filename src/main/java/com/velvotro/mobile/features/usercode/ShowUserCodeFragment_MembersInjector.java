/*
 * Fills the injectable fields of ShowUserCodeFragment, of which only avatarRenderer is handled
 * here. injectMembers pulls an AvatarRenderer from the provider on every call. It then writes that
 * renderer into the fragment's field through the static helper, which other callers can also use
 * directly.
 */
package com.velvotro.mobile.features.usercode;

import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShowUserCodeFragment_MembersInjector implements MembersInjector<ShowUserCodeFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  public ShowUserCodeFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  public static MembersInjector<ShowUserCodeFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new ShowUserCodeFragment_MembersInjector(avatarRendererProvider);
  }

  @Override
  public void injectMembers(ShowUserCodeFragment instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.usercode.ShowUserCodeFragment.avatarRenderer")
  public static void injectAvatarRenderer(ShowUserCodeFragment instance,
      AvatarRenderer avatarRenderer) {
    // Direct field write, so the field must be visible from this package and not private.
    instance.avatarRenderer = avatarRenderer;
  }
}
