/*
 * Hilt's fragment component implements this interface, so casting that component to it and calling
 * injectCreatePollFragment fills the fragment's injected members.
 */
package com.velvotro.mobile.features.poll.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point
 */
@OriginatingElement(
    topLevelClass = CreatePollFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CreatePollFragment_GeneratedInjector {
  void injectCreatePollFragment(CreatePollFragment createPollFragment);
}
