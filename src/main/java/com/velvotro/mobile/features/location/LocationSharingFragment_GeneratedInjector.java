/*
 * Entry point installed in the fragment component, with one method that performs member injection
 * into a LocationSharingFragment once the fragment component has been cast to this interface.
 */
package com.velvotro.mobile.features.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationSharingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationSharingFragment_GeneratedInjector {
    void injectLocationSharingFragment(LocationSharingFragment locationSharingFragment);
}
