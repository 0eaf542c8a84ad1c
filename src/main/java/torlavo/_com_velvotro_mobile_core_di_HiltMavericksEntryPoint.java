package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;
import javax.annotation.processing.Generated;

@AggregatedDeps(
    components = "com.velvotro.mobile.core.di.MavericksViewModelComponent",
    entryPoints = "com.velvotro.mobile.core.di.HiltMavericksEntryPoint"
)
@Generated("dagger.hilt.processor.internal.aggregateddeps.AggregatedDepsGenerator")
public class _com_velvotro_mobile_core_di_HiltMavericksEntryPoint {
}
