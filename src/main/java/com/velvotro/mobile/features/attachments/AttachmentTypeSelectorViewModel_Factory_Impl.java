/*
 * Adapts the view model's nested Factory interface to AttachmentTypeSelectorViewModel_Factory:
 * create(initialState) forwards to the delegate's get, which combines the state with the injected
 * dependencies.
 */
package com.velvotro.mobile.features.attachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class AttachmentTypeSelectorViewModel_Factory_Impl implements AttachmentTypeSelectorViewModel.Factory {
  private final AttachmentTypeSelectorViewModel_Factory delegateFactory;

  public AttachmentTypeSelectorViewModel_Factory_Impl(
      AttachmentTypeSelectorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AttachmentTypeSelectorViewModel create(AttachmentTypeSelectorViewState initialState) {
    return delegateFactory.get(initialState);
  }

  public static javax.inject.Provider<AttachmentTypeSelectorViewModel.Factory> create(
      AttachmentTypeSelectorViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one Impl object, so every get on the returned provider yields the
    // same factory instance.
    return InstanceFactory.create(new AttachmentTypeSelectorViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed with Dagger's own Provider interface instead of
   * javax.inject.Provider.
   */
  public static Provider<AttachmentTypeSelectorViewModel.Factory> createFactoryProvider(
      AttachmentTypeSelectorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AttachmentTypeSelectorViewModel_Factory_Impl(delegateFactory));
  }
}
