/*
 * Declares an entry point installed in FragmentComponent, so the fragment component exposes a
 * method that fills the injectable fields of a MessageComposerFragment.
 */
package com.velvotro.mobile.features.home.room.detail.composer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageComposerFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MessageComposerFragment_GeneratedInjector {
  void injectMessageComposerFragment(MessageComposerFragment fragment);
}
