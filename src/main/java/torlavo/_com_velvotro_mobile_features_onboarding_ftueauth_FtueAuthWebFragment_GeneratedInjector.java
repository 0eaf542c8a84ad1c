package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;
import javax.annotation.processing.Generated;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.velvotro.mobile.features.onboarding.ftueauth.FtueAuthWebFragment_GeneratedInjector"
)
@Generated("dagger.hilt.processor.internal.aggregateddeps.AggregatedDepsGenerator")
public class _com_velvotro_mobile_features_onboarding_ftueauth_FtueAuthWebFragment_GeneratedInjector {
}
