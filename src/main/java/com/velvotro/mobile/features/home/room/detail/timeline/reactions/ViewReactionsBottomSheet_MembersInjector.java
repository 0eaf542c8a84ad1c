/*
 * Injects the bottom sheet's epoxyController field with a controller taken from a Provider. create
 * wraps the provider in an injector, and injectMembers fetches one controller per call and passes
 * it to the static injectEpoxyController.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.reactions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewReactionsBottomSheet_MembersInjector implements MembersInjector<ViewReactionsBottomSheet> {
  private final Provider<ViewReactionsEpoxyController> epoxyControllerProvider;

  public ViewReactionsBottomSheet_MembersInjector(
      Provider<ViewReactionsEpoxyController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<ViewReactionsBottomSheet> create(
      Provider<ViewReactionsEpoxyController> epoxyControllerProvider) {
    return new ViewReactionsBottomSheet_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(ViewReactionsBottomSheet instance) {
    // A controller is requested from the provider on each injection; whether it is new or shared
    // depends on how the provider is bound.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.timeline.reactions.ViewReactionsBottomSheet.epoxyController")
  public static void injectEpoxyController(ViewReactionsBottomSheet instance,
      ViewReactionsEpoxyController epoxyController) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.epoxyController = epoxyController;
  }
}
