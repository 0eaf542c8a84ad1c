/*
 * Hilt entry point in ViewComponent whose single method Hilt_ReactionButton.inject() calls, after
 * casting the generated component to this interface, to inject a ReactionButton.
 */
package com.velvotro.mobile.features.reactions.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReactionButton.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ReactionButton_GeneratedInjector {
  void injectReactionButton(ReactionButton reactionButton);
}
