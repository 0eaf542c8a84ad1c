/*
 * Fills the injected epoxyController field of a ViewEditHistoryBottomSheet. injectMembers takes
 * one controller from the stored provider and hands it to injectEpoxyController, which writes the
 * field directly.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.edithistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewEditHistoryBottomSheet_MembersInjector implements MembersInjector<ViewEditHistoryBottomSheet> {
  private final Provider<ViewEditHistoryEpoxyController> epoxyControllerProvider;

  public ViewEditHistoryBottomSheet_MembersInjector(
      Provider<ViewEditHistoryEpoxyController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<ViewEditHistoryBottomSheet> create(
      Provider<ViewEditHistoryEpoxyController> epoxyControllerProvider) {
    return new ViewEditHistoryBottomSheet_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(ViewEditHistoryBottomSheet instance) {
    // The provider is called once per injectMembers, so injecting two sheets asks it twice.
    // Whether they share a controller depends only on that provider.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private. Being static, it can also inject a
   * controller obtained elsewhere.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.timeline.edithistory.ViewEditHistoryBottomSheet.epoxyController")
  public static void injectEpoxyController(ViewEditHistoryBottomSheet instance,
      ViewEditHistoryEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
