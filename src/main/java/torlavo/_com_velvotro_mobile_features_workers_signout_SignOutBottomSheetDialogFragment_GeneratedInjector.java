/*
 * Empty marker whose @AggregatedDeps annotation registers the named dialog fragment injector as a
 * Hilt FragmentComponent entry point.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velvotro.mobile.features.workers.signout.SignOutBottomSheetDialogFragment_GeneratedInjector"
)
public class _com_velvotro_mobile_features_workers_signout_SignOutBottomSheetDialogFragment_GeneratedInjector {
}
