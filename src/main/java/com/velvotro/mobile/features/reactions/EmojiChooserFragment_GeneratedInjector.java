/*
 * Declares the entry point Hilt installs in the fragment component, so an EmojiChooserFragment can
 * have that component inject its fields.
 */
package com.velvotro.mobile.features.reactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EmojiChooserFragment.class
)
@GeneratedEntryPoint
public interface EmojiChooserFragment_GeneratedInjector {
  void injectEmojiChooserFragment(EmojiChooserFragment emojiChooserFragment);
}
