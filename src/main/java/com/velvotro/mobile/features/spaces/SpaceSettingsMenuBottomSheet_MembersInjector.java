/*
 * Fills the navigator, avatarRenderer and bugReporter fields of a SpaceSettingsMenuBottomSheet
 * from three providers held since construction. injectMembers fetches one value per provider and
 * hands each to a static setter. The setters are public, so other code can set a single field with
 * a value it already holds. The target fields must be reachable from this package because the
 * setters assign them directly.
 */
package com.velvotro.mobile.features.spaces;

import com.velvotro.mobile.features.home.AvatarRenderer;
import com.velvotro.mobile.features.navigation.Navigator;
import com.velvotro.mobile.features.rageshake.BugReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpaceSettingsMenuBottomSheet_MembersInjector implements MembersInjector<SpaceSettingsMenuBottomSheet> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<BugReporter> bugReporterProvider;

  public SpaceSettingsMenuBottomSheet_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<BugReporter> bugReporterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.bugReporterProvider = bugReporterProvider;
  }

  // create only wraps the providers, and nothing is fetched from them until injectMembers runs.
  public static MembersInjector<SpaceSettingsMenuBottomSheet> create(
      Provider<Navigator> navigatorProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<BugReporter> bugReporterProvider) {
    return new SpaceSettingsMenuBottomSheet_MembersInjector(navigatorProvider, avatarRendererProvider, bugReporterProvider);
  }

  @Override
  public void injectMembers(SpaceSettingsMenuBottomSheet instance) {
    // Fields are set in the order navigator, avatar renderer, bug reporter. If a provider throws,
    // the fields after it stay unset, while the earlier ones keep their new values.
    injectNavigator(instance, navigatorProvider.get());
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectBugReporter(instance, bugReporterProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes, which ties
  // the method to that field.
  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.SpaceSettingsMenuBottomSheet.navigator")
  public static void injectNavigator(SpaceSettingsMenuBottomSheet instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.SpaceSettingsMenuBottomSheet.avatarRenderer")
  public static void injectAvatarRenderer(SpaceSettingsMenuBottomSheet instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.SpaceSettingsMenuBottomSheet.bugReporter")
  public static void injectBugReporter(SpaceSettingsMenuBottomSheet instance,
      BugReporter bugReporter) {
    instance.bugReporter = bugReporter;
  }
}
