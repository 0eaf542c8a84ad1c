/*
 * Declares an entry point installed in ViewComponent that injects a PlainTextComposerLayout;
 * Hilt_PlainTextComposerLayout casts its component to this interface and calls it from inject().
 */
package com.velvotro.mobile.features.home.room.detail.composer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlainTextComposerLayout.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface PlainTextComposerLayout_GeneratedInjector {
  void injectPlainTextComposerLayout(PlainTextComposerLayout unsafeCasted);
}
