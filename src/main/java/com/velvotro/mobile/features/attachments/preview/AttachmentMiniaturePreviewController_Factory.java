/*
 * Supplies AttachmentMiniaturePreviewController instances for Dagger. With no constructor
 * dependencies, create hands out one shared factory object, and each get constructs a new
 * controller.
 */
package com.velvotro.mobile.features.attachments.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentMiniaturePreviewController_Factory implements Factory<AttachmentMiniaturePreviewController> {
  @Override
  public AttachmentMiniaturePreviewController get() {
    return newInstance();
  }

  public static AttachmentMiniaturePreviewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentMiniaturePreviewController newInstance() {
    return new AttachmentMiniaturePreviewController();
  }

  public static final class InstanceHolder {
    /**
     * Initialized by the JVM when InstanceHolder is first used, so the factory exists only once
     * create has been called.
     */
    private static final AttachmentMiniaturePreviewController_Factory INSTANCE = new AttachmentMiniaturePreviewController_Factory();

    private InstanceHolder() {}
  }
}
