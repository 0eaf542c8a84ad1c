/*
 * Fills the injected fields of an AccountDataFragment. injectMembers fetches an
 * AccountDataEpoxyController and a ColorProvider from the stored providers. The static helpers
 * then write them, in that order, straight into the fragment's epoxyController and colorProvider
 * fields. Because these are plain field assignments, those fields must be reachable from this
 * package rather than private.
 */
package com.velvotro.mobile.features.settings.devtools;

import com.velvotro.mobile.core.resources.ColorProvider;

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
    "KotlinInternalInJava"
})
public final class AccountDataFragment_MembersInjector implements MembersInjector<AccountDataFragment> {
  private final Provider<AccountDataEpoxyController> epoxyControllerProvider;

  private final Provider<ColorProvider> colorProvider;

  public AccountDataFragment_MembersInjector(
      Provider<AccountDataEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<AccountDataFragment> create(
      Provider<AccountDataEpoxyController> epoxyControllerProvider,
      Provider<ColorProvider> colorProvider) {
    return new AccountDataFragment_MembersInjector(epoxyControllerProvider, colorProvider);
  }

  @Override
  public void injectMembers(AccountDataFragment instance) {
    // Each injection calls get() anew, so every fragment instance receives whatever the providers
    // return at that moment. If the controller provider throws, colorProvider is left unset.
    injectEpoxyController(instance, epoxyControllerProvider.get());
    injectColorProvider(instance, colorProvider.get());
  }

  // The annotation names the exact field this helper writes. The helper can also be called on its
  // own to set only that field.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devtools.AccountDataFragment.epoxyController")
  public static void injectEpoxyController(AccountDataFragment instance,
      AccountDataEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devtools.AccountDataFragment.colorProvider")
  public static void injectColorProvider(AccountDataFragment instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
