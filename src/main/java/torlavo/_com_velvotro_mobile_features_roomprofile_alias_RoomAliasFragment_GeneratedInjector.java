package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;
import javax.annotation.processing.Generated;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velvotro.mobile.features.roomprofile.alias.RoomAliasFragment_GeneratedInjector"
)
@Generated("dagger.hilt.processor.internal.aggregateddeps.AggregatedDepsGenerator")
public class _com_velvotro_mobile_features_roomprofile_alias_RoomAliasFragment_GeneratedInjector {
}
