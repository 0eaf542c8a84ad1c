/*
 * Entry point installed in the fragment component, which receives a NewChatBottomSheet so that its
 * injected fields can be filled.
 */
package com.velvotro.mobile.features.home.room.list.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewChatBottomSheet.class
)
@GeneratedEntryPoint
public interface NewChatBottomSheet_GeneratedInjector {
  void injectNewChatBottomSheet(NewChatBottomSheet newChatBottomSheet);
}
