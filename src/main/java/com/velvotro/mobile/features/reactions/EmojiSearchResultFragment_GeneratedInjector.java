/*
 * Declares the entry point Hilt installs in the fragment component, through which an
 * EmojiSearchResultFragment has its injected fields set by that component.
 */
package com.velvotro.mobile.features.reactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EmojiSearchResultFragment.class
)
@GeneratedEntryPoint
public interface EmojiSearchResultFragment_GeneratedInjector {
  void injectEmojiSearchResultFragment(EmojiSearchResultFragment emojiSearchResultFragment);
}
