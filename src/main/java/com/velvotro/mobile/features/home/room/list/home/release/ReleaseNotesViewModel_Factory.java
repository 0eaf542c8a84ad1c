/*
 * Builds ReleaseNotesViewModel from a VectorDummyViewState that the caller passes at creation
 * time.
 */
package com.velvotro.mobile.features.home.room.list.home.release;

import com.velvotro.mobile.core.platform.VectorDummyViewState;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseNotesViewModel_Factory {
  public ReleaseNotesViewModel_Factory() {
  }

  // No Factory interface is implemented, because get needs the state argument rather than taking
  // everything from providers; ReleaseNotesViewModel_Factory_Impl adapts it.
  public ReleaseNotesViewModel get(VectorDummyViewState state) {
    return newInstance(state);
  }

  public static ReleaseNotesViewModel_Factory create() {
    return new ReleaseNotesViewModel_Factory();
  }

  public static ReleaseNotesViewModel newInstance(VectorDummyViewState state) {
    return new ReleaseNotesViewModel(state);
  }
}
