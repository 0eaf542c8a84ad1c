/*
 * Supplies CheckIfCanReplyEventUseCase objects, which take no dependencies, so get() only calls
 * the no-argument constructor through newInstance.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckIfCanReplyEventUseCase_Factory implements Factory<CheckIfCanReplyEventUseCase> {
  @Override
  public CheckIfCanReplyEventUseCase get() {
    return newInstance();
  }

  public static CheckIfCanReplyEventUseCase_Factory create() {
    // Always returns the one shared factory held by InstanceHolder instead of allocating a new
    // factory. The use cases that factory makes are still new on each get().
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfCanReplyEventUseCase newInstance() {
    return new CheckIfCanReplyEventUseCase();
  }

  /**
   * INSTANCE is created when InstanceHolder is first loaded, which happens on the first create()
   * call. The JVM runs that static initializer once, and the private constructor stops anyone from
   * instantiating the holder.
   */
  public static final class InstanceHolder {
    private static final CheckIfCanReplyEventUseCase_Factory INSTANCE = new CheckIfCanReplyEventUseCase_Factory();

    private InstanceHolder() {}
  }
}
