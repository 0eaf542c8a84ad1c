/*
 * Injects the emojiSpanify field of ReactionButton. injectMembers resolves one EmojiSpanify from
 * the stored provider and passes it to the static injectEmojiSpanify, which assigns it directly.
 * The static method can also be called on its own with a value already in hand.
 */
package com.velvotro.mobile.features.reactions.widget;

import com.velvotro.mobile.EmojiSpanify;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReactionButton_MembersInjector implements MembersInjector<ReactionButton> {
  private final Provider<EmojiSpanify> emojiSpanifyProvider;

  public ReactionButton_MembersInjector(Provider<EmojiSpanify> emojiSpanifyProvider) {
    this.emojiSpanifyProvider = emojiSpanifyProvider;
  }

  public static MembersInjector<ReactionButton> create(
      Provider<EmojiSpanify> emojiSpanifyProvider) {
    return new ReactionButton_MembersInjector(emojiSpanifyProvider);
  }

  @Override
  public void injectMembers(ReactionButton instance) {
    injectEmojiSpanify(instance, emojiSpanifyProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.reactions.widget.ReactionButton.emojiSpanify")
  public static void injectEmojiSpanify(ReactionButton instance, EmojiSpanify emojiSpanify) {
    // A plain field write, so the field must be non-private and reachable from this package; any
    // earlier value is overwritten.
    instance.emojiSpanify = emojiSpanify;
  }
}
