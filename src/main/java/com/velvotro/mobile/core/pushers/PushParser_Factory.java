/*
 * Supplies PushParser objects, which need no dependencies. create always returns one shared
 * factory, held in a nested class and initialised the first time that class is used. get and
 * newInstance both build a new PushParser on every call.
 */
package com.velvotro.mobile.core.pushers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushParser_Factory implements Factory<PushParser> {
  @Override
  public PushParser get() {
    return newInstance();
  }

  public static PushParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushParser newInstance() {
    return new PushParser();
  }

  public static final class InstanceHolder {
    public static final PushParser_Factory INSTANCE = new PushParser_Factory();
  }
}
