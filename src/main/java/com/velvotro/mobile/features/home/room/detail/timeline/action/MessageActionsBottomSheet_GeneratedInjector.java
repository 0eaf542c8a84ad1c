/*
 * Declares the entry point through which Hilt's fragment component injects a
 * MessageActionsBottomSheet. Installing it in FragmentComponent makes this injection method part
 * of that component.
 */
package com.velvotro.mobile.features.home.room.detail.timeline.action;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MessageActionsBottomSheet.class
)
public interface MessageActionsBottomSheet_GeneratedInjector {
  void injectMessageActionsBottomSheet(MessageActionsBottomSheet messageActionsBottomSheet);
}
