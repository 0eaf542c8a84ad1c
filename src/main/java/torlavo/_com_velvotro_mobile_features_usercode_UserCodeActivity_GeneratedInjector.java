/*
 * Empty marker whose annotation has Hilt add the named activity injector as an ActivityComponent
 * entry point.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.velvotro.mobile.features.usercode.UserCodeActivity_GeneratedInjector"
)
public class _com_velvotro_mobile_features_usercode_UserCodeActivity_GeneratedInjector {
}
