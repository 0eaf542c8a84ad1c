/*
 * Dagger factory for PolicyController, whose constructor takes no arguments: get() and
 * newInstance() build a new PolicyController on every call, and create() returns one shared
 * factory. The empty scope metadata marks the binding as unscoped.
 */
package com.velvotro.mobile.features.login.terms;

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
public final class PolicyController_Factory implements Factory<PolicyController> {
  @Override
  public PolicyController get() {
    return newInstance();
  }

  public static PolicyController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyController newInstance() {
    return new PolicyController();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder.
     */
    private static final PolicyController_Factory INSTANCE = new PolicyController_Factory();

    private InstanceHolder() {
    }
  }
}
