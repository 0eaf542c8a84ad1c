/*
 * Empty marker whose annotation has Hilt add the named activity injector to ActivityComponent
 * entry points.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.velvotro.mobile.features.widgets.WidgetActivity_GeneratedInjector"
)
public class _com_velvotro_mobile_features_widgets_WidgetActivity_GeneratedInjector {
}
