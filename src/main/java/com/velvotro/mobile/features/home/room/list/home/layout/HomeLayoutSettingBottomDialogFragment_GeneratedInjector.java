/*
 * Hilt entry point in the fragment component: injectHomeLayoutSettingBottomDialogFragment takes a
 * HomeLayoutSettingBottomDialogFragment and fills its injected members from that component's
 * bindings.
 */
package com.velvotro.mobile.features.home.room.list.home.layout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HomeLayoutSettingBottomDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HomeLayoutSettingBottomDialogFragment_GeneratedInjector {
    void injectHomeLayoutSettingBottomDialogFragment(HomeLayoutSettingBottomDialogFragment homeLayoutSettingBottomDialogFragment);
}
