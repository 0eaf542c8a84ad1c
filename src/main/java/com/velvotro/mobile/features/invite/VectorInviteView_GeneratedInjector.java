/*
 * Entry point installed in Hilt's view component. Hilt_VectorInviteView casts its component to
 * this type and calls the method below to fill the view's fields.
 */
package com.velvotro.mobile.features.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = VectorInviteView.class
)
@GeneratedEntryPoint
public interface VectorInviteView_GeneratedInjector {
  void injectVectorInviteView(VectorInviteView vectorInviteView);
}
