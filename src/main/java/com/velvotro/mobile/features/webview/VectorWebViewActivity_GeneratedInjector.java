/*
 * Hilt entry point on the activity component through which VectorWebViewActivity gets its fields
 * injected, cast to from the activity's generated component.
 */
package com.velvotro.mobile.features.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VectorWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VectorWebViewActivity_GeneratedInjector {
  void injectVectorWebViewActivity(VectorWebViewActivity vectorWebViewActivity);
}
