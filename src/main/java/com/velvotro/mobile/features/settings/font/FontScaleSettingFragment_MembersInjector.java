/*
 * Fills the fontListController field of a FontScaleSettingFragment. injectMembers takes one
 * FontScaleSettingController from its provider and hands it to the static
 * injectFontListController, which assigns the field. That static setter can also be used alone
 * with a controller obtained elsewhere.
 */
package com.velvotro.mobile.features.settings.font;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FontScaleSettingFragment_MembersInjector implements MembersInjector<FontScaleSettingFragment> {
  /**
   * Named after the fragment field it fills, fontListController, although the objects it yields
   * are FontScaleSettingController instances.
   */
  private final Provider<FontScaleSettingController> fontListControllerProvider;

  public FontScaleSettingFragment_MembersInjector(
      Provider<FontScaleSettingController> fontListControllerProvider) {
    this.fontListControllerProvider = fontListControllerProvider;
  }

  public static MembersInjector<FontScaleSettingFragment> create(
      Provider<FontScaleSettingController> fontListControllerProvider) {
    return new FontScaleSettingFragment_MembersInjector(fontListControllerProvider);
  }

  @Override
  public void injectMembers(FontScaleSettingFragment instance) {
    // Calls the provider once per injection, so a repeated injection replaces the controller with
    // whatever the provider returns next.
    injectFontListController(instance, fontListControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.font.FontScaleSettingFragment.fontListController")
  public static void injectFontListController(FontScaleSettingFragment instance,
      FontScaleSettingController fontListController) {
    instance.fontListController = fontListController;
  }
}
