/*
 * Sets the epoxyController field of an EmojiSearchResultFragment. The injectMembers method pulls
 * an EmojiSearchResultController from the provider and passes it to the static
 * injectEpoxyController, which assigns the field directly. This class does not set the field until
 * injectMembers runs, so the fragment must be injected before it uses the controller.
 */
package com.velvotro.mobile.features.reactions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmojiSearchResultFragment_MembersInjector implements MembersInjector<EmojiSearchResultFragment> {
  private final Provider<EmojiSearchResultController> epoxyControllerProvider;

  public EmojiSearchResultFragment_MembersInjector(
      Provider<EmojiSearchResultController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<EmojiSearchResultFragment> create(
      Provider<EmojiSearchResultController> epoxyControllerProvider) {
    return new EmojiSearchResultFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(EmojiSearchResultFragment instance) {
    // Each call asks the provider again. With the controller's unscoped factory, that means a new
    // controller for every injection.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.reactions.EmojiSearchResultFragment.epoxyController")
  public static void injectEpoxyController(EmojiSearchResultFragment instance,
      EmojiSearchResultController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
