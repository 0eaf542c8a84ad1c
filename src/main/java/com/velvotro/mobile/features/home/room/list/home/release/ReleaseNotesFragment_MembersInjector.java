/*
 * Dagger members injector that fills ReleaseNotesFragment's carouselController field from a
 * provider handed in at construction.
 */
package com.velvotro.mobile.features.home.room.list.home.release;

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
public final class ReleaseNotesFragment_MembersInjector implements MembersInjector<ReleaseNotesFragment> {
  private final Provider<ReleaseNotesCarouselController> carouselControllerProvider;

  public ReleaseNotesFragment_MembersInjector(
      Provider<ReleaseNotesCarouselController> carouselControllerProvider) {
    this.carouselControllerProvider = carouselControllerProvider;
  }

  public static MembersInjector<ReleaseNotesFragment> create(
      Provider<ReleaseNotesCarouselController> carouselControllerProvider) {
    return new ReleaseNotesFragment_MembersInjector(carouselControllerProvider);
  }

  @Override
  public void injectMembers(ReleaseNotesFragment instance) {
    // The provider is asked again on every injectMembers call; whether that yields a new
    // controller depends on the provider passed in.
    injectCarouselController(instance, carouselControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.list.home.release.ReleaseNotesFragment.carouselController")
  public static void injectCarouselController(ReleaseNotesFragment instance,
      ReleaseNotesCarouselController carouselController) {
    // Assigns the field directly, so carouselController must stay visible to this package; the
    // static form lets other injection code set the field without an injector instance.
    instance.carouselController = carouselController;
  }
}
