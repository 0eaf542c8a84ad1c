package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;
import javax.annotation.processing.Generated;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.velvotro.mobile.core.pushers.VectorUnifiedPushMessagingReceiver_GeneratedInjector"
)
@Generated("dagger.hilt.processor.internal.aggregateddeps.AggregatedDepsGenerator")
public class _com_velvotro_mobile_core_pushers_VectorUnifiedPushMessagingReceiver_GeneratedInjector {
}
