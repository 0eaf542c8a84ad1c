package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;
import javax.annotation.processing.Generated;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.velvotro.mobile.core.di.FeaturesModule"
)
@Generated("dagger.hilt.processor.internal.aggregateddeps.AggregatedDepsGenerator")
public class _com_velvotro_mobile_core_di_FeaturesModule {
}
