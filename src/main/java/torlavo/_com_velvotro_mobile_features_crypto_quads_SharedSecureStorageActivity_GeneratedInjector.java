package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;
import javax.annotation.processing.Generated;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.velvotro.mobile.features.crypto.quads.SharedSecureStorageActivity_GeneratedInjector"
)
@Generated("dagger.hilt.processor.internal.aggregateddeps.AggregatedDepsGenerator")
public class _com_velvotro_mobile_features_crypto_quads_SharedSecureStorageActivity_GeneratedInjector {
}
