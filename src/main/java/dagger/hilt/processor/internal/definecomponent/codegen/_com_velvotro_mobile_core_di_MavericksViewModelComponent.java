package dagger.hilt.processor.internal.definecomponent.codegen;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;
import javax.annotation.processing.Generated;

@DefineComponentClasses(component = "com.velvotro.mobile.core.di.MavericksViewModelComponent")
@Generated("dagger.hilt.processor.internal.definecomponent.DefineComponentProcessingStep")
public class _com_velvotro_mobile_core_di_MavericksViewModelComponent {
}
