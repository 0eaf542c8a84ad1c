/*
 * Fills the three injected fields of a SpaceDirectoryFragment: the controller, the permalink
 * handler and the color provider. injectMembers takes one value from each provider, in that order,
 * and hands it to the matching static setter. Each setter writes straight into the fragment's
 * field, so those fields cannot be private. The string in each InjectedFieldSignature names the
 * field its setter targets, and the static setters can also be called on their own to set a single
 * field.
 */
package com.velvotro.mobile.features.spaces.explore;

import com.velvotro.mobile.core.resources.ColorProvider;
import com.velvotro.mobile.features.permalink.PermalinkHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SpaceDirectoryFragment_MembersInjector implements MembersInjector<SpaceDirectoryFragment> {
  /**
   * Supplies the SpaceDirectoryController that injectEpoxyController stores in the fragment's
   * epoxyController field.
   */
  private final Provider<SpaceDirectoryController> epoxyControllerProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<ColorProvider> colorProvider;

  public SpaceDirectoryFragment_MembersInjector(
      Provider<SpaceDirectoryController> epoxyControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<ColorProvider> colorProvider) {
    this.epoxyControllerProvider = epoxyControllerProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.colorProvider = colorProvider;
  }

  public static MembersInjector<SpaceDirectoryFragment> create(
      Provider<SpaceDirectoryController> epoxyControllerProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<ColorProvider> colorProvider) {
    return new SpaceDirectoryFragment_MembersInjector(epoxyControllerProvider, permalinkHandlerProvider, colorProvider);
  }

  @Override
  public void injectMembers(SpaceDirectoryFragment instance) {
    // Each call to injectMembers asks the providers again. Injecting the same fragment twice
    // therefore overwrites all three fields with whatever the providers return at that moment.
    injectEpoxyController(instance, epoxyControllerProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
    injectColorProvider(instance, colorProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.explore.SpaceDirectoryFragment.epoxyController")
  public static void injectEpoxyController(SpaceDirectoryFragment instance,
      SpaceDirectoryController epoxyController) {
    instance.epoxyController = epoxyController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.explore.SpaceDirectoryFragment.permalinkHandler")
  public static void injectPermalinkHandler(SpaceDirectoryFragment instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.explore.SpaceDirectoryFragment.colorProvider")
  public static void injectColorProvider(SpaceDirectoryFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }
}
