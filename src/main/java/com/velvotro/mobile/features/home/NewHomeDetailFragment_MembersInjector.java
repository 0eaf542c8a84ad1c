/*
 * Assigns the seven injected fields of a NewHomeDetailFragment from providers captured at
 * construction. injectMembers fetches one value per provider when it runs and passes each value to
 * a public static setter that writes one field. The order below is fixed and matches the
 * constructor parameters. Beyond the providers, the class holds no state, so one instance can
 * serve many fragments.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.SpaceStateHandler;
import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.features.call.webrtc.WebRtcCallManager;
import com.velvotro.mobile.features.popup.PopupAlertManager;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewHomeDetailFragment_MembersInjector implements MembersInjector<NewHomeDetailFragment> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix. It is the provider of a
   * ColorProvider, and the value it yields goes into the fragment's colorProvider field.
   */
  private final Provider<ColorProvider> colorProvider;

  /**
   * Its value lands in the fragment field named alertManager, not alertManagerProvider.
   */
  private final Provider<PopupAlertManager> alertManagerProvider;

  /**
   * Its value lands in the fragment field named callManager.
   */
  private final Provider<WebRtcCallManager> callManagerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<SpaceStateHandler> spaceStateHandlerProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public NewHomeDetailFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ColorProvider> colorProvider, Provider<PopupAlertManager> alertManagerProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.colorProvider = colorProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.callManagerProvider = callManagerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  /**
   * Same as the constructor, but returns the object typed as the MembersInjector interface.
   */
  public static MembersInjector<NewHomeDetailFragment> create(
      Provider<AvatarRenderer> avatarRendererProvider, Provider<ColorProvider> colorProvider,
      Provider<PopupAlertManager> alertManagerProvider,
      Provider<WebRtcCallManager> callManagerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<SpaceStateHandler> spaceStateHandlerProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new NewHomeDetailFragment_MembersInjector(avatarRendererProvider, colorProvider, alertManagerProvider, callManagerProvider, vectorPreferencesProvider, spaceStateHandlerProvider, buildMetaProvider);
  }

  @Override
  public void injectMembers(NewHomeDetailFragment instance) {
    // Values are fetched one at a time, just before each assignment. If a get() throws partway,
    // the fragment is left with only the earlier fields set.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
    injectCallManager(instance, callManagerProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectSpaceStateHandler(instance, spaceStateHandlerProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.NewHomeDetailFragment.avatarRenderer")
  public static void injectAvatarRenderer(NewHomeDetailFragment instance,
      AvatarRenderer avatarRenderer) {
    // The annotation names the exact field this setter targets, and the assignment requires that
    // field to be reachable from this package.
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.NewHomeDetailFragment.colorProvider")
  public static void injectColorProvider(NewHomeDetailFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.NewHomeDetailFragment.alertManager")
  public static void injectAlertManager(NewHomeDetailFragment instance,
      PopupAlertManager alertManager) {
    // The setter takes the PopupAlertManager itself, not its provider, so callers can assign a
    // value they already hold.
    instance.alertManager = alertManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.NewHomeDetailFragment.callManager")
  public static void injectCallManager(NewHomeDetailFragment instance,
      WebRtcCallManager callManager) {
    instance.callManager = callManager;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.NewHomeDetailFragment.vectorPreferences")
  public static void injectVectorPreferences(NewHomeDetailFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.NewHomeDetailFragment.spaceStateHandler")
  public static void injectSpaceStateHandler(NewHomeDetailFragment instance,
      SpaceStateHandler spaceStateHandler) {
    // Like the other setters, this overwrites any earlier value and does not check for null.
    instance.spaceStateHandler = spaceStateHandler;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.NewHomeDetailFragment.buildMeta")
  public static void injectBuildMeta(NewHomeDetailFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }
}
