/*
 * Supplies AttachmentBigPreviewController instances for Dagger. The controller has no constructor
 * dependencies, so one stateless factory is shared through a lazily loaded holder, while get still
 * creates a new controller on every call.
 */
package com.velvotro.mobile.features.attachments.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentBigPreviewController_Factory implements Factory<AttachmentBigPreviewController> {
  @Override
  public AttachmentBigPreviewController get() {
    return newInstance();
  }

  public static AttachmentBigPreviewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentBigPreviewController newInstance() {
    return new AttachmentBigPreviewController();
  }

  /**
   * Loaded only on the first create call, which makes INSTANCE lazy and thread-safe.
   */
  public static final class InstanceHolder {
    private static final AttachmentBigPreviewController_Factory INSTANCE = new AttachmentBigPreviewController_Factory();

    private InstanceHolder() {}
  }
}
