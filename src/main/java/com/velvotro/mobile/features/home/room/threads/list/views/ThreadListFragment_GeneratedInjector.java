/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which a
 * ThreadListFragment gets its injected fields filled by the component that implements
 * injectThreadListFragment.
 */
package com.velvotro.mobile.features.home.room.threads.list.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThreadListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThreadListFragment_GeneratedInjector {
  void injectThreadListFragment(ThreadListFragment threadListFragment);
}
