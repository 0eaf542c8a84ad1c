/*
 * Empty marker whose @AggregatedDeps annotation has Hilt install the named fragment injector as a
 * FragmentComponent entry point.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velvotro.mobile.features.usercode.ShowUserCodeFragment_GeneratedInjector"
)
public class _com_velvotro_mobile_features_usercode_ShowUserCodeFragment_GeneratedInjector {
}
