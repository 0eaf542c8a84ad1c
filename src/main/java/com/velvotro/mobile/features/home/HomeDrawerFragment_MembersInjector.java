/*
 * Fills the five injected fields of a HomeDrawerFragment from providers passed in at construction.
 * injectMembers asks each provider for a value only when injection runs, in a fixed order, and
 * hands each value to a static setter that assigns one field. The setters are public and static,
 * so other code can set a single field without building this class. Apart from the five provider
 * references, the class keeps no state, so one instance can inject any number of fragments.
 */
package com.velvotro.mobile.features.home;

import com.velvotro.mobile.core.resources.BuildMeta;
import com.velvotro.mobile.features.permalink.PermalinkFactory;
import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@QualifierMetadata
@DaggerGenerated
public final class HomeDrawerFragment_MembersInjector implements MembersInjector<HomeDrawerFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call gets its values at that
   * moment, according to how each type is bound.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  private final Provider<PermalinkFactory> permalinkFactoryProvider;

  public HomeDrawerFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.buildMetaProvider = buildMetaProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the object typed as a
   * MembersInjector.
   */
  public static MembersInjector<HomeDrawerFragment> create(Provider<Session> sessionProvider,
      Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<BuildMeta> buildMetaProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    return new HomeDrawerFragment_MembersInjector(sessionProvider, vectorPreferencesProvider, avatarRendererProvider, buildMetaProvider, permalinkFactoryProvider);
  }

  @Override
  public void injectMembers(HomeDrawerFragment instance) {
    // Every get() runs here, not at construction. If one provider throws, the fields assigned
    // earlier in this fixed sequence stay set and the later ones stay unassigned.
    injectSession(instance, sessionProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectBuildMeta(instance, buildMetaProvider.get());
    injectPermalinkFactory(instance, permalinkFactoryProvider.get());
  }

  /**
   * Writes straight to the field, so that field must be visible from this package. The annotation
   * records which field this setter targets.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeDrawerFragment.session")
  public static void injectSession(HomeDrawerFragment instance, Session session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeDrawerFragment.vectorPreferences")
  public static void injectVectorPreferences(HomeDrawerFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeDrawerFragment.avatarRenderer")
  public static void injectAvatarRenderer(HomeDrawerFragment instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeDrawerFragment.buildMeta")
  public static void injectBuildMeta(HomeDrawerFragment instance, BuildMeta buildMeta) {
    instance.buildMeta = buildMeta;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.HomeDrawerFragment.permalinkFactory")
  public static void injectPermalinkFactory(HomeDrawerFragment instance,
      PermalinkFactory permalinkFactory) {
    instance.permalinkFactory = permalinkFactory;
  }
}
