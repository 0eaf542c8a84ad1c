/*
 * Builds AutocompleteMemberController instances for injection in two steps: get() first constructs
 * the controller from a Context, then sets its avatarRenderer field through the members injector.
 * Both providers are queried on every get() call, and each call constructs a new controller.
 */
package com.velvotro.mobile.features.autocomplete.member;

import android.content.Context;

import com.velvotro.mobile.features.home.AvatarRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutocompleteMemberController_Factory implements Factory<AutocompleteMemberController> {
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  public AutocompleteMemberController_Factory(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public AutocompleteMemberController get() {
    // Only the Context goes through the constructor, so the constructor runs before any renderer
    // is available on the instance.
    AutocompleteMemberController instance = newInstance(contextProvider.get());
    // Skipping this step would return a controller whose avatarRenderer is still at its default
    // value.
    AutocompleteMemberController_MembersInjector.injectAvatarRenderer(instance, avatarRendererProvider.get());
    return instance;
  }

  public static AutocompleteMemberController_Factory create(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    return new AutocompleteMemberController_Factory(contextProvider, avatarRendererProvider);
  }

  // Builds with an explicit Context and performs no field injection, so a controller made this way
  // has no renderer until injectAvatarRenderer is called on it.
  public static AutocompleteMemberController newInstance(Context context) {
    return new AutocompleteMemberController(context);
  }
}
