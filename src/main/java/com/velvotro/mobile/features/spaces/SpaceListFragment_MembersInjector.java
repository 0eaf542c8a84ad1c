/*
 * Fills the three injected fields of SpaceListFragment: the space summary controller, the
 * new-space summary controller and the preferences. Providers are held from construction. Each
 * injectMembers call asks every provider once and writes the values through the static inject
 * methods. Those methods assign the fragment's fields directly and can also be called on their
 * own.
 */
package com.velvotro.mobile.features.spaces;

import com.velvotro.mobile.features.settings.VectorPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SpaceListFragment_MembersInjector implements MembersInjector<SpaceListFragment> {
  /**
   * One provider per injected field. They are resolved only when injectMembers runs, not at
   * construction.
   */
  private final Provider<SpaceSummaryController> spaceControllerProvider;

  private final Provider<NewSpaceSummaryController> newSpaceControllerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public SpaceListFragment_MembersInjector(
      Provider<SpaceSummaryController> spaceControllerProvider,
      Provider<NewSpaceSummaryController> newSpaceControllerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.spaceControllerProvider = spaceControllerProvider;
    this.newSpaceControllerProvider = newSpaceControllerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  /**
   * Static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<SpaceListFragment> create(
      Provider<SpaceSummaryController> spaceControllerProvider,
      Provider<NewSpaceSummaryController> newSpaceControllerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new SpaceListFragment_MembersInjector(spaceControllerProvider, newSpaceControllerProvider, vectorPreferencesProvider);
  }

  @Override
  public void injectMembers(SpaceListFragment instance) {
    // Fields are set in declaration order. Each get() call happens here, so whether an instance is
    // shared or new depends on how its provider is scoped.
    injectSpaceController(instance, spaceControllerProvider.get());
    injectNewSpaceController(instance, newSpaceControllerProvider.get());
    injectVectorPreferences(instance, vectorPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.SpaceListFragment.spaceController")
  public static void injectSpaceController(SpaceListFragment instance,
      SpaceSummaryController spaceController) {
    // Direct field write, so the fragment's field must be visible from this package. The
    // annotation records which field this method fills.
    instance.spaceController = spaceController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.SpaceListFragment.newSpaceController")
  public static void injectNewSpaceController(SpaceListFragment instance,
      NewSpaceSummaryController newSpaceController) {
    instance.newSpaceController = newSpaceController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.spaces.SpaceListFragment.vectorPreferences")
  public static void injectVectorPreferences(SpaceListFragment instance,
      VectorPreferences vectorPreferences) {
    instance.vectorPreferences = vectorPreferences;
  }
}
