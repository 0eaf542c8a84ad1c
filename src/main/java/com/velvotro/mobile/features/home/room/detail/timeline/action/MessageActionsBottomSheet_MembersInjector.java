/*
 * Fills the messageActionsEpoxyController field of a MessageActionsBottomSheet that already
 * exists. injectMembers resolves a controller from its provider and hands it to the static
 * injectMessageActionsEpoxyController, which assigns the field directly. The field must therefore
 * be reachable from this package, and it is overwritten on every injection.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.action;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessageActionsBottomSheet_MembersInjector implements MembersInjector<MessageActionsBottomSheet> {
  private final Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider;

  public MessageActionsBottomSheet_MembersInjector(
      Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    this.messageActionsEpoxyControllerProvider = messageActionsEpoxyControllerProvider;
  }

  public static MembersInjector<MessageActionsBottomSheet> create(
      Provider<MessageActionsEpoxyController> messageActionsEpoxyControllerProvider) {
    return new MessageActionsBottomSheet_MembersInjector(messageActionsEpoxyControllerProvider);
  }

  @Override
  public void injectMembers(MessageActionsBottomSheet instance) {
    // A fresh provider lookup happens on each injection. Injecting the same sheet twice can
    // replace its controller with a different instance if the provider is not bound to return a
    // single one.
    injectMessageActionsEpoxyController(instance, messageActionsEpoxyControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.home.room.detail.timeline.action.MessageActionsBottomSheet.messageActionsEpoxyController")
  public static void injectMessageActionsEpoxyController(MessageActionsBottomSheet instance,
      MessageActionsEpoxyController messageActionsEpoxyController) {
    // A plain field write with no check, so passing null clears the field.
    instance.messageActionsEpoxyController = messageActionsEpoxyController;
  }
}
