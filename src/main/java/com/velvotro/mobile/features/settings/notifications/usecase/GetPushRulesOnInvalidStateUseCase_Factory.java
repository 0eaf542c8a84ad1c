/*
 * Supplies GetPushRulesOnInvalidStateUseCase, which takes no dependencies. Because of that, the
 * factory holds no state, and a single shared factory object serves every caller.
 */
package com.velvotro.mobile.features.settings.notifications.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPushRulesOnInvalidStateUseCase_Factory implements Factory<GetPushRulesOnInvalidStateUseCase> {
  @Override
  public GetPushRulesOnInvalidStateUseCase get() {
    // Even though the factory is shared, every get() call still returns a new use case object.
    return newInstance();
  }

  public static GetPushRulesOnInvalidStateUseCase_Factory create() {
    // Returns the single factory held by InstanceHolder. The JVM creates it lazily, on first
    // access to that nested class, and does so without any locking code here.
    return InstanceHolder.INSTANCE;
  }

  public static GetPushRulesOnInvalidStateUseCase newInstance() {
    return new GetPushRulesOnInvalidStateUseCase();
  }

  public static final class InstanceHolder {
    private static final GetPushRulesOnInvalidStateUseCase_Factory INSTANCE = new GetPushRulesOnInvalidStateUseCase_Factory();

    private InstanceHolder() {}
  }
}
