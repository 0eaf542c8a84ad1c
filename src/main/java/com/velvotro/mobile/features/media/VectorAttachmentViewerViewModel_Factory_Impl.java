/*
 * Adapts VectorAttachmentViewerViewModel_Factory to the view model's Factory interface, so callers
 * can create a view model from an initial state while the delegate supplies the remaining
 * dependencies. Both static methods wrap one new adapter in an InstanceFactory, which returns that
 * same instance on each get(). They differ only in whether the return type is the javax.inject or
 * the Dagger Provider.
 */
package com.velvotro.mobile.features.media;

import com.velvotro.mobile.core.platform.VectorDummyViewState;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class VectorAttachmentViewerViewModel_Factory_Impl implements VectorAttachmentViewerViewModel.Factory {
  private final VectorAttachmentViewerViewModel_Factory delegateFactory;

  public VectorAttachmentViewerViewModel_Factory_Impl(
      VectorAttachmentViewerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VectorAttachmentViewerViewModel create(VectorDummyViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<VectorAttachmentViewerViewModel.Factory> create(
      VectorAttachmentViewerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorAttachmentViewerViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<VectorAttachmentViewerViewModel.Factory> createFactoryProvider(
      VectorAttachmentViewerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VectorAttachmentViewerViewModel_Factory_Impl(delegateFactory));
  }
}
