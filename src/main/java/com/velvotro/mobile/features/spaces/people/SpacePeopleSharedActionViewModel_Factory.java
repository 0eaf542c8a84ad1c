/*
 * Supplies SpacePeopleSharedActionViewModel, which takes no dependencies, so a single factory
 * instance is shared. create returns that holder singleton, and get builds a new view model on
 * each call.
 */
package com.velvotro.mobile.features.spaces.people;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpacePeopleSharedActionViewModel_Factory implements Factory<SpacePeopleSharedActionViewModel> {
  @Override
  public SpacePeopleSharedActionViewModel get() {
    return newInstance();
  }

  public static SpacePeopleSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpacePeopleSharedActionViewModel newInstance() {
    return new SpacePeopleSharedActionViewModel();
  }

  /**
   * The shared factory is built only when create first touches this holder. JVM class
   * initialization runs that setup once, even when callers arrive concurrently.
   */
  public static final class InstanceHolder {
    private static final SpacePeopleSharedActionViewModel_Factory INSTANCE = new SpacePeopleSharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
