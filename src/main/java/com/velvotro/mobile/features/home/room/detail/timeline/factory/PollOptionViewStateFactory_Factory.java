/*
 * Supplies PollOptionViewStateFactory, which has no dependencies, so a single shared factory
 * object is enough, while get() still constructs a new instance on each call.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PollOptionViewStateFactory_Factory implements Factory<PollOptionViewStateFactory> {
  @Override
  public PollOptionViewStateFactory get() {
    return newInstance();
  }

  // Always returns the same INSTANCE instead of allocating a new factory.
  public static PollOptionViewStateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollOptionViewStateFactory newInstance() {
    return new PollOptionViewStateFactory();
  }

  // INSTANCE is created when the JVM first initialises this holder, on the first create() call,
  // and the JVM runs class initialisation only once, even under concurrent access.
  public static final class InstanceHolder {
    private static final PollOptionViewStateFactory_Factory INSTANCE = new PollOptionViewStateFactory_Factory();

    private InstanceHolder() {}
  }
}
