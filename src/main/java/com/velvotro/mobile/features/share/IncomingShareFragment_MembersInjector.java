/*
 * Fills the incomingShareController and shareIntentHandler fields of an IncomingShareFragment:
 * injectMembers pulls one value from each provider and hands it to a static setter that assigns
 * the field directly.
 */
package com.velvotro.mobile.features.share;

import com.velvotro.mobile.features.attachments.ShareIntentHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IncomingShareFragment_MembersInjector implements MembersInjector<IncomingShareFragment> {
  private final Provider<IncomingShareController> incomingShareControllerProvider;

  private final Provider<ShareIntentHandler> shareIntentHandlerProvider;

  public IncomingShareFragment_MembersInjector(
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider) {
    this.incomingShareControllerProvider = incomingShareControllerProvider;
    this.shareIntentHandlerProvider = shareIntentHandlerProvider;
  }

  public static MembersInjector<IncomingShareFragment> create(
      Provider<IncomingShareController> incomingShareControllerProvider,
      Provider<ShareIntentHandler> shareIntentHandlerProvider) {
    return new IncomingShareFragment_MembersInjector(incomingShareControllerProvider, shareIntentHandlerProvider);
  }

  @Override
  public void injectMembers(IncomingShareFragment instance) {
    // The controller is set before the share handler; each call asks the providers again, so a
    // second call reassigns both fields with whatever they return.
    injectIncomingShareController(instance, incomingShareControllerProvider.get());
    injectShareIntentHandler(instance, shareIntentHandlerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and visible from this package;
   * the annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.share.IncomingShareFragment.incomingShareController")
  public static void injectIncomingShareController(IncomingShareFragment instance,
      IncomingShareController incomingShareController) {
    instance.incomingShareController = incomingShareController;
  }

  /**
   * Same direct assignment for shareIntentHandler; neither argument is checked for null.
   */
  @InjectedFieldSignature("com.velvotro.mobile.features.share.IncomingShareFragment.shareIntentHandler")
  public static void injectShareIntentHandler(IncomingShareFragment instance,
      ShareIntentHandler shareIntentHandler) {
    instance.shareIntentHandler = shareIntentHandler;
  }
}
