/*
 * Hilt's fragment component implements this interface, so casting that component to it and calling
 * injectLockScreenFragment fills the fragment's injected members.
 */
package com.velvotro.mobile.features.pin.lockscreen.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point
 */
@OriginatingElement(
    topLevelClass = LockScreenFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LockScreenFragment_GeneratedInjector {
  void injectLockScreenFragment(LockScreenFragment lockScreenFragment);
}
