/*
 * Supplies AttachmentTypeSelectorSharedActionViewModel instances through Dagger's Factory
 * interface. The view model takes no constructor arguments, so one shared factory object serves
 * every request, while get builds a new view model on each call.
 */
package com.velvotro.mobile.features.attachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentTypeSelectorSharedActionViewModel_Factory implements Factory<AttachmentTypeSelectorSharedActionViewModel> {
  @Override
  public AttachmentTypeSelectorSharedActionViewModel get() {
    return newInstance();
  }

  public static AttachmentTypeSelectorSharedActionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentTypeSelectorSharedActionViewModel newInstance() {
    return new AttachmentTypeSelectorSharedActionViewModel();
  }

  /**
   * Holder idiom: INSTANCE is created only when create first touches this class, which makes the
   * initialization lazy and thread-safe under JVM class-loading rules.
   */
  public static final class InstanceHolder {
    private static final AttachmentTypeSelectorSharedActionViewModel_Factory INSTANCE = new AttachmentTypeSelectorSharedActionViewModel_Factory();

    private InstanceHolder() {}
  }
}
