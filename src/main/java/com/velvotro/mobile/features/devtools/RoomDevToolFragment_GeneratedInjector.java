/*
 * Fragment-component entry point for RoomDevToolFragment; calling injectRoomDevToolFragment with a
 * fragment has the component fill that fragment's injected members.
 */
package com.velvotro.mobile.features.devtools;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomDevToolFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
public interface RoomDevToolFragment_GeneratedInjector {
  void injectRoomDevToolFragment(RoomDevToolFragment unsafeCastedRoomDevToolFragment);
}
