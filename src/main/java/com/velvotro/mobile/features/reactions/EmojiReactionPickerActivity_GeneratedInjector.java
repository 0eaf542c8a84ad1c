/*
 * Declares the entry point Hilt installs in the activity component. Calling
 * injectEmojiReactionPickerActivity asks that component to populate the activity's injected
 * members.
 */
package com.velvotro.mobile.features.reactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EmojiReactionPickerActivity.class
)
@GeneratedEntryPoint
public interface EmojiReactionPickerActivity_GeneratedInjector {
  void injectEmojiReactionPickerActivity(EmojiReactionPickerActivity emojiReactionPickerActivity);
}
