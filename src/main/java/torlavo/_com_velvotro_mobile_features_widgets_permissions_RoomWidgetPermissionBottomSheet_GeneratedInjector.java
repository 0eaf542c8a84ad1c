/*
 * Empty marker whose @AggregatedDeps annotation has Hilt install the named bottom-sheet injector
 * as an entry point of FragmentComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velvotro.mobile.features.widgets.permissions.RoomWidgetPermissionBottomSheet_GeneratedInjector"
)
public class _com_velvotro_mobile_features_widgets_permissions_RoomWidgetPermissionBottomSheet_GeneratedInjector {
}
