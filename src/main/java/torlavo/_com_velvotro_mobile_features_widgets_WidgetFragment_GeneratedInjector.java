/*
 * Empty marker whose annotation has Hilt add the named fragment injector to FragmentComponent
 * entry points.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velvotro.mobile.features.widgets.WidgetFragment_GeneratedInjector"
)
public class _com_velvotro_mobile_features_widgets_WidgetFragment_GeneratedInjector {
}
