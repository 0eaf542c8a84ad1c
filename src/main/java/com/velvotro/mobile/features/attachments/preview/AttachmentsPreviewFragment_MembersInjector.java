/*
 * Fills four fields of the attachments preview fragment from four providers held since
 * construction. injectMembers calls get once on each provider, in a fixed order, and passes each
 * result to a static helper that writes one field. The helpers can also be called alone to set a
 * single field. Whether each call yields a new instance depends on how the provider is bound.
 */
package com.velvotro.mobile.features.attachments.preview;

import com.velvotro.lib.core.utils.timer.Clock;
import com.velvotro.mobile.core.resources.ColorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AttachmentsPreviewFragment_MembersInjector implements MembersInjector<AttachmentsPreviewFragment> {
  /**
   * Each provider is asked for a value once per injectMembers call.
   */
  private final Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider;

  private final Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider;

  private final Provider<ColorProvider> colorProvider;

  private final Provider<Clock> clockProvider;

  public AttachmentsPreviewFragment_MembersInjector(
      Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider,
      Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider,
      Provider<ColorProvider> colorProvider, Provider<Clock> clockProvider) {
    this.attachmentMiniaturePreviewControllerProvider = attachmentMiniaturePreviewControllerProvider;
    this.attachmentBigPreviewControllerProvider = attachmentBigPreviewControllerProvider;
    this.colorProvider = colorProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Static factory that only forwards its four providers to the constructor.
   */
  public static MembersInjector<AttachmentsPreviewFragment> create(
      Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider,
      Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider,
      Provider<ColorProvider> colorProvider, Provider<Clock> clockProvider) {
    return new AttachmentsPreviewFragment_MembersInjector(attachmentMiniaturePreviewControllerProvider, attachmentBigPreviewControllerProvider, colorProvider, clockProvider);
  }

  @Override
  public void injectMembers(AttachmentsPreviewFragment instance) {
    // The order is miniature controller, big controller, color provider, then clock. If one get
    // call throws, the fields before it stay set and the later ones are left as they were.
    injectAttachmentMiniaturePreviewController(instance, attachmentMiniaturePreviewControllerProvider.get());
    injectAttachmentBigPreviewController(instance, attachmentBigPreviewControllerProvider.get());
    injectColorProvider(instance, colorProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * The annotation names the target field. The helper assigns it directly, so that field must be
   * reachable from this package.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewFragment.attachmentMiniaturePreviewController")
  public static void injectAttachmentMiniaturePreviewController(
      AttachmentsPreviewFragment instance,
      AttachmentMiniaturePreviewController attachmentMiniaturePreviewController) {
    instance.attachmentMiniaturePreviewController = attachmentMiniaturePreviewController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewFragment.attachmentBigPreviewController")
  public static void injectAttachmentBigPreviewController(
      AttachmentsPreviewFragment instance,
      AttachmentBigPreviewController attachmentBigPreviewController) {
    instance.attachmentBigPreviewController = attachmentBigPreviewController;
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewFragment.colorProvider")
  public static void injectColorProvider(AttachmentsPreviewFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  /**
   * Same direct assignment, for the clock field.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.attachments.preview.AttachmentsPreviewFragment.clock")
  public static void injectClock(AttachmentsPreviewFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
