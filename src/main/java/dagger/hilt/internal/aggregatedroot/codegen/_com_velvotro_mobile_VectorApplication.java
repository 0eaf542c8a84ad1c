package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;
import javax.annotation.processing.Generated;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedRoot(
    root = "com.velvotro.mobile.VectorApplication",
    rootPackage = "com.velvotro.mobile",
    originatingRoot = "com.velvotro.mobile.VectorApplication",
    originatingRootPackage = "com.velvotro.mobile",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "VectorApplication",
    originatingRootSimpleNames = "VectorApplication"
)
@Generated("dagger.hilt.processor.internal.root.AggregatedRootGenerator")
public class _com_velvotro_mobile_VectorApplication {
}
