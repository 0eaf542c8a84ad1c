/*
 * Supplies MessageSharedActionViewModel, which takes no dependencies. get builds a new view model
 * on every call, while the factory itself is one shared instance.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.action;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageSharedActionViewModel_Factory implements Factory<MessageSharedActionViewModel> {
  @Override
  public MessageSharedActionViewModel get() {
    return newInstance();
  }

  public static MessageSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageSharedActionViewModel newInstance() {
    return new MessageSharedActionViewModel();
  }

  /**
   * The JVM initializes this holder only on its first access, so INSTANCE is created lazily and
   * exactly once without explicit locking.
   */
  public static final class InstanceHolder {
    private static final MessageSharedActionViewModel_Factory INSTANCE = new MessageSharedActionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
