/*
 * Supplies a BottomSheetGeneric instance with its shared RecyclerView.RecycledViewPool, acting as
 * a Dagger MembersInjector. The provider is held from construction. Each injectMembers call asks
 * it for a pool and writes that pool into the instance's sharedViewPool field through the static
 * helper. Callers that already hold a pool can use that helper directly.
 */
package com.velvotro.mobile.core.ui.bottomsheet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomSheetGeneric_MembersInjector<STATE extends BottomSheetGenericState, ACTION extends BottomSheetGenericRadioAction> implements MembersInjector<BottomSheetGeneric<STATE, ACTION>> {
  // Read again on every injectMembers call, so whether instances end up sharing one pool depends
  // on what this provider returns.
  public final Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider;

  public BottomSheetGeneric_MembersInjector(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider) {
    this.sharedViewPoolProvider = sharedViewPoolProvider;
  }

  // Static factory with the same effect as the constructor; the type parameters only carry the
  // target instance's generics through.
  public static <STATE extends BottomSheetGenericState, ACTION extends BottomSheetGenericRadioAction> MembersInjector<BottomSheetGeneric<STATE, ACTION>> create(
      Provider<RecyclerView.RecycledViewPool> sharedViewPoolProvider) {
    return new BottomSheetGeneric_MembersInjector<STATE, ACTION>(sharedViewPoolProvider);
  }

  @Override
  public void injectMembers(BottomSheetGeneric<STATE, ACTION> instance) {
    injectSharedViewPool(instance, sharedViewPoolProvider.get());
  }

  @InjectedFieldSignature("com.velvotro.mobile.core.ui.bottomsheet.BottomSheetGeneric.sharedViewPool")
  public static <STATE extends BottomSheetGenericState, ACTION extends BottomSheetGenericRadioAction> void injectSharedViewPool(
      BottomSheetGeneric<STATE, ACTION> instance, RecyclerView.RecycledViewPool sharedViewPool) {
    // A direct field write with no null check, so the sharedViewPool field must be reachable from
    // this package.
    instance.sharedViewPool = sharedViewPool;
  }
}
