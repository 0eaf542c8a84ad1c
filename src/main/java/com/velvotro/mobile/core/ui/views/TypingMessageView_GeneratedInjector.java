/*
 * Lets the view component fill the injected members of a TypingMessageView.
 * Hilt_TypingMessageView.inject() casts its component to this interface and calls this method from
 * every constructor.
 */
package com.velvotro.mobile.core.ui.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ViewComponent, which injects TypingMessageView through this method.
 */
@OriginatingElement(
    topLevelClass = TypingMessageView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface TypingMessageView_GeneratedInjector {
  void injectTypingMessageView(TypingMessageView typingMessageView);
}
