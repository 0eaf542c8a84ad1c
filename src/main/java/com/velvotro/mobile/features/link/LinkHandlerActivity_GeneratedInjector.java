/*
 * Entry point installed in the activity component. Hilt_LinkHandlerActivity.inject() casts the
 * activity's component to this interface and calls its one method to fill a LinkHandlerActivity's
 * members.
 */
package com.velvotro.mobile.features.link;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkHandlerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LinkHandlerActivity_GeneratedInjector {
    void injectLinkHandlerActivity(LinkHandlerActivity linkHandlerActivity);
}
