/*
 * Fills the injected epoxyController field of an IncomingKeyRequestListFragment. injectMembers
 * fetches an IncomingKeyRequestPagedController from the stored provider and assigns it through the
 * static helper by direct field write. That field therefore cannot be private.
 */
package com.velvotro.mobile.features.settings.devtools;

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
public final class IncomingKeyRequestListFragment_MembersInjector implements MembersInjector<IncomingKeyRequestListFragment> {
  private final Provider<IncomingKeyRequestPagedController> epoxyControllerProvider;

  public IncomingKeyRequestListFragment_MembersInjector(
      Provider<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<IncomingKeyRequestListFragment> create(
      Provider<IncomingKeyRequestPagedController> epoxyControllerProvider) {
    return new IncomingKeyRequestListFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(IncomingKeyRequestListFragment instance) {
    // One provider lookup per injected fragment. A failure here leaves the field unset and
    // propagates to the caller.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  // The annotation records the target field. The static helper lets code set the controller
  // without going through a provider.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devtools.IncomingKeyRequestListFragment.epoxyController")
  public static void injectEpoxyController(IncomingKeyRequestListFragment instance,
      IncomingKeyRequestPagedController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
