/*
 * Fills the single injected field of a GossipingEventsPaperTrailFragment. injectMembers takes a
 * GossipingTrailPagedEpoxyController from the stored provider and assigns it directly to the
 * fragment's epoxyController field through the static helper. That direct assignment requires the
 * field to be visible to this package.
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
public final class GossipingEventsPaperTrailFragment_MembersInjector implements MembersInjector<GossipingEventsPaperTrailFragment> {
  private final Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider;

  public GossipingEventsPaperTrailFragment_MembersInjector(
      Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static MembersInjector<GossipingEventsPaperTrailFragment> create(
      Provider<GossipingTrailPagedEpoxyController> epoxyControllerProvider) {
    return new GossipingEventsPaperTrailFragment_MembersInjector(epoxyControllerProvider);
  }

  @Override
  public void injectMembers(GossipingEventsPaperTrailFragment instance) {
    // get() runs once per injection, so two fragments share a controller only if the provider
    // itself returns the same one.
    injectEpoxyController(instance, epoxyControllerProvider.get());
  }

  // The annotation ties the helper to the field it writes. The helper can be called without a
  // provider when a controller is already at hand.
  @InjectedFieldSignature("com.velvotro.mobile.features.settings.devtools.GossipingEventsPaperTrailFragment.epoxyController")
  public static void injectEpoxyController(GossipingEventsPaperTrailFragment instance,
      GossipingTrailPagedEpoxyController epoxyController) {
    instance.epoxyController = epoxyController;
  }
}
