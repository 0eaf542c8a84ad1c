/*
 * Supplies SpacePreviewSharedActionViewModel instances, which need no dependencies, and get builds
 * a new view model on each call.
 */
package com.velvotro.mobile.features.spaces;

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
public final class SpacePreviewSharedActionViewModel_Factory implements Factory<SpacePreviewSharedActionViewModel> {
  @Override
  public SpacePreviewSharedActionViewModel get() {
    return newInstance();
  }

  public static SpacePreviewSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpacePreviewSharedActionViewModel newInstance() {
    return new SpacePreviewSharedActionViewModel();
  }

  // Holds the single factory object that create returns. The nested class is initialised only when
  // create first touches INSTANCE, and class initialisation runs once, so every caller gets the
  // same object.
  public static final class InstanceHolder {
    private static final SpacePreviewSharedActionViewModel_Factory INSTANCE = new SpacePreviewSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
