/*
 * Empty marker whose @AggregatedDeps annotation registers the named messaging service injector as
 * a Hilt ServiceComponent entry point.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.velvotro.mobile.push.fcm.VectorFirebaseMessagingService_GeneratedInjector"
)
public class _com_velvotro_mobile_push_fcm_VectorFirebaseMessagingService_GeneratedInjector {
}
