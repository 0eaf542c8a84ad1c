/*
 * Builds TestEndpointAsTokenRegistration from an activity, string resources, the pushers manager,
 * the active session holder, the UnifiedPush helper, the register and unregister use cases and the
 * UnifiedPush store. Construction stores the providers and touches none of them. get resolves them
 * and forwards the values to newInstance, which alone calls the target constructor, and create
 * mirrors the constructor as a static entry point. The parameter order, activity first and store
 * last, is the same in the constructor, create, newInstance and the target constructor, so adding
 * or moving a dependency means editing all four together.
 */
package com.velvotro.mobile.features.settings.troubleshoot;

import androidx.fragment.app.FragmentActivity;

import com.velvotro.mobile.core.di.ActiveSessionHolder;
import com.velvotro.mobile.core.pushers.PushersManager;
import com.velvotro.mobile.core.pushers.RegisterUnifiedPushUseCase;
import com.velvotro.mobile.core.pushers.UnifiedPushHelper;
import com.velvotro.mobile.core.pushers.UnifiedPushStore;
import com.velvotro.mobile.core.pushers.UnregisterUnifiedPushUseCase;
import com.velvotro.mobile.core.resources.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for TestEndpointAsTokenRegistration, the widest of these with eight providers. The
 * activity is requested as a FragmentActivity, so this binding can only be met where such an
 * activity is in the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestEndpointAsTokenRegistration_Factory implements Factory<TestEndpointAsTokenRegistration> {
  // The type is FragmentActivity even though the name says context. A binding for a plain Context
  // does not match this Provider type.
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<StringProvider> stringProvider;

  // Resolved at get time like the rest, so the pushers manager comes from the graph, not from the
  // session object.
  private final Provider<PushersManager> pushersManagerProvider;

  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<UnifiedPushHelper> unifiedPushHelperProvider;

  // The register and unregister use cases are two separate providers. Neither is derived from the
  // other, and each is resolved once per get.
  private final Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider;

  private final Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider;

  // The last dependency, matching the last parameter of newInstance and of the target constructor.
  private final Provider<UnifiedPushStore> unifiedPushStoreProvider;

  // Only assignments happen here. A null provider is accepted at this point and fails only with a
  // NullPointerException when get calls get on it.
  public TestEndpointAsTokenRegistration_Factory(Provider<FragmentActivity> contextProvider,
      Provider<StringProvider> stringProvider, Provider<PushersManager> pushersManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.pushersManagerProvider = pushersManagerProvider;
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.unifiedPushHelperProvider = unifiedPushHelperProvider;
    this.registerUnifiedPushUseCaseProvider = registerUnifiedPushUseCaseProvider;
    this.unregisterUnifiedPushUseCaseProvider = unregisterUnifiedPushUseCaseProvider;
    this.unifiedPushStoreProvider = unifiedPushStoreProvider;
  }

  @Override
  public TestEndpointAsTokenRegistration get() {
    // All eight providers are resolved on each call, in constructor order, and a new instance is
    // returned. The activity passed in is whichever one the provider yields at that moment.
    return newInstance(contextProvider.get(), stringProvider.get(), pushersManagerProvider.get(), activeSessionHolderProvider.get(), unifiedPushHelperProvider.get(), registerUnifiedPushUseCaseProvider.get(), unregisterUnifiedPushUseCaseProvider.get(), unifiedPushStoreProvider.get());
  }

  // Takes the same eight providers in the same order as the constructor and returns a new factory
  // around them. No provider is resolved here.
  public static TestEndpointAsTokenRegistration_Factory create(
      Provider<FragmentActivity> contextProvider, Provider<StringProvider> stringProvider,
      Provider<PushersManager> pushersManagerProvider,
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<UnifiedPushHelper> unifiedPushHelperProvider,
      Provider<RegisterUnifiedPushUseCase> registerUnifiedPushUseCaseProvider,
      Provider<UnregisterUnifiedPushUseCase> unregisterUnifiedPushUseCaseProvider,
      Provider<UnifiedPushStore> unifiedPushStoreProvider) {
    return new TestEndpointAsTokenRegistration_Factory(contextProvider, stringProvider, pushersManagerProvider, activeSessionHolderProvider, unifiedPushHelperProvider, registerUnifiedPushUseCaseProvider, unregisterUnifiedPushUseCaseProvider, unifiedPushStoreProvider);
  }

  // Receives already-resolved objects, including the activity, and passes them straight to the
  // constructor. No checks are made in this method, so lifetime or null rules for these values are
  // left to the caller and the target class.
  public static TestEndpointAsTokenRegistration newInstance(FragmentActivity context,
      StringProvider stringProvider, PushersManager pushersManager,
      ActiveSessionHolder activeSessionHolder, UnifiedPushHelper unifiedPushHelper,
      RegisterUnifiedPushUseCase registerUnifiedPushUseCase,
      UnregisterUnifiedPushUseCase unregisterUnifiedPushUseCase, UnifiedPushStore unifiedPushStore) {
    return new TestEndpointAsTokenRegistration(context, stringProvider, pushersManager, activeSessionHolder, unifiedPushHelper, registerUnifiedPushUseCase, unregisterUnifiedPushUseCase, unifiedPushStore);
  }
}
