/*
 * Dagger factory for ReleaseNotesCarouselController, which needs no dependencies. create returns
 * one shared factory, held by InstanceHolder so it is built only when first requested, while get
 * builds a new controller on every call.
 */
package com.velvotro.mobile.features.home.room.list.home.release;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseNotesCarouselController_Factory implements Factory<ReleaseNotesCarouselController> {
  @Override
  public ReleaseNotesCarouselController get() {
    return newInstance();
  }

  public static ReleaseNotesCarouselController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReleaseNotesCarouselController newInstance() {
    return new ReleaseNotesCarouselController();
  }

  public static final class InstanceHolder {
    private static final ReleaseNotesCarouselController_Factory INSTANCE = new ReleaseNotesCarouselController_Factory();

    private InstanceHolder() {
    }
  }
}
