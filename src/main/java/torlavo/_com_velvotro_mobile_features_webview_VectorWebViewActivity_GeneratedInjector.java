/*
 * Empty marker whose @AggregatedDeps annotation registers the named activity injector as a Hilt
 * ActivityComponent entry point.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.velvotro.mobile.features.webview.VectorWebViewActivity_GeneratedInjector"
)
public class _com_velvotro_mobile_features_webview_VectorWebViewActivity_GeneratedInjector {
}
