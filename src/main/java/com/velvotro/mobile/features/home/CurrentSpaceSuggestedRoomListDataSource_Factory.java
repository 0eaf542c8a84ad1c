/*
 * Builds CurrentSpaceSuggestedRoomListDataSource objects, which need no constructor arguments, so
 * the factory holds no state and create always hands out one shared factory.
 */
package com.velvotro.mobile.features.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Although the metadata names the Singleton scope, get does not cache: every call constructs a new
 * data source.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CurrentSpaceSuggestedRoomListDataSource_Factory implements Factory<CurrentSpaceSuggestedRoomListDataSource> {
  @Override
  public CurrentSpaceSuggestedRoomListDataSource get() {
    return newInstance();
  }

  public static CurrentSpaceSuggestedRoomListDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentSpaceSuggestedRoomListDataSource newInstance() {
    return new CurrentSpaceSuggestedRoomListDataSource();
  }

  public static final class InstanceHolder {
    private static final CurrentSpaceSuggestedRoomListDataSource_Factory INSTANCE = new CurrentSpaceSuggestedRoomListDataSource_Factory();

    private InstanceHolder() {}
  }
}
