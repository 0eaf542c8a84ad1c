/*
 * Fills seven dependency fields of a HomeDetailFragment from Providers given once at construction.
 * Each injectMembers call fetches one value per provider and hands it to a matching public static
 * helper, which assigns the field. The helpers can also be used alone to set a single field.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.SpaceStateHandler;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager;
import com.velvotro.mobile.features.popup.PopupAlertManager;
import com.velvotro.mobile.features.settings.VectorLocaleProvider;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds no state apart from its seven providers, so one injector can fill any number of fragment
 * instances.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeDetailFragment_MembersInjector implements MembersInjector<HomeDetailFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Named without the Provider suffix the others carry, though it too holds a Provider; its value
   * goes into the fragment's colorProvider field. Likewise, alertManagerProvider and
   * callManagerProvider feed fields named alertManager and callManager rather than fields named
   * after their types.
   */
  private final Provider<ColorProvider> colorProvider;

  private final Provider<PopupAlertManager> alertManagerProvider;

  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<VectorLocaleProvider> vectorLocaleProvider;

  /**
   * Stores the providers without null checks; a null one fails only when injectMembers calls get
   * on it. The seven Provider types are all distinct, so a misordered argument is a compile error.
   */
  public HomeDetailFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ColorProvider> colorProvider, Provider<PopupAlertManager> alertManagerProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.colorProvider = colorProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.callManagerProvider = callManagerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.vectorLocaleProvider = vectorLocaleProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the injector
   * through the MembersInjector interface.
   */
  public static MembersInjector<HomeDetailFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<VectorLocaleProvider> vectorLocaleProvider) {
    return new HomeDetailFragment_MembersInjector(avatarRendererProvider, colorProvider, alertManagerProvider, callManagerProvider, vectorPreferencesProvider, spaceStateHandlerProvider, vectorLocaleProvider);
  }

  /**
   * Plain assignment with no check; the annotation string records the fully qualified name of the
   * field written. The helpers are listed by field name, which is not the order injectMembers
   * uses.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeDetailFragment.alertManager")
  public static void injectAlertManager(HomeDetailFragment instance,
      PopupAlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeDetailFragment.avatarRenderer")
  public static void injectAvatarRenderer(HomeDetailFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeDetailFragment.callManager")
  public static void injectCallManager(HomeDetailFragment instance,
      WebRtcCallManager callManager) {
    instance.callManager = callManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeDetailFragment.colorProvider")
  public static void injectColorProvider(HomeDetailFragment instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeDetailFragment.spaceStateHandler")
  public static void injectSpaceStateHandler(HomeDetailFragment instance,
      SpaceStateHandler spaceStateHandler) {
    instance.spaceStateHandler = spaceStateHandler;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeDetailFragment.vectorLocale")
  public static void injectVectorLocale(HomeDetailFragment instance,
      VectorLocaleProvider vectorLocale) {
    instance.vectorLocale = vectorLocale;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeDetailFragment.vectorPreferences")
  public static void injectVectorPreferences(HomeDetailFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  /**
   * Every field goes through its helper, in constructor parameter order rather than helper order.
   * A provider that throws stops the method and leaves the later fields unset; a repeat call
   * overwrites all seven fields with fresh provider results.
   */
  @Override
  public void injectMembers(HomeDetailFragment instance) {
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
    injectCallManager(instance, callManagerProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectSpaceStateHandler(instance, spaceStateHandlerProvider.get());
    injectVectorLocale(instance, vectorLocaleProvider.get());
  }
}
