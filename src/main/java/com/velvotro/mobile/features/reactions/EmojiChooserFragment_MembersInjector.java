/*
 * Fills the emojiRecyclerAdapter field of an existing EmojiChooserFragment. The injectMembers
 * method fetches an adapter from the provider and hands it to the static
 * injectEmojiRecyclerAdapter, which writes the field directly. The field must therefore be
 * reachable from this package, and this class leaves it unset until injectMembers runs.
 */
package com.velvotro.mobile.features.reactions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmojiChooserFragment_MembersInjector implements MembersInjector<EmojiChooserFragment> {
  private final Provider<EmojiRecyclerAdapter> emojiRecyclerAdapterProvider;

  public EmojiChooserFragment_MembersInjector(
      Provider<EmojiRecyclerAdapter> emojiRecyclerAdapterProvider) {
    this.emojiRecyclerAdapterProvider = emojiRecyclerAdapterProvider;
  }

  public static MembersInjector<EmojiChooserFragment> create(
      Provider<EmojiRecyclerAdapter> emojiRecyclerAdapterProvider) {
    return new EmojiChooserFragment_MembersInjector(emojiRecyclerAdapterProvider);
  }

  @Override
  public void injectMembers(EmojiChooserFragment instance) {
    // Each call makes a fresh provider lookup, so injecting the same fragment twice replaces the
    // adapter with whatever the provider returns next.
    injectEmojiRecyclerAdapter(instance, emojiRecyclerAdapterProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.features.reactions.EmojiChooserFragment.emojiRecyclerAdapter")
  public static void injectEmojiRecyclerAdapter(EmojiChooserFragment instance,
      EmojiRecyclerAdapter emojiRecyclerAdapter) {
    instance.emojiRecyclerAdapter = emojiRecyclerAdapter;
  }
}
