/*
 * Supplies RoomMemberSummaryFilter objects, which need no dependencies. create() returns the
 * single factory kept in InstanceHolder. get() and newInstance construct a new filter on every
 * call, so the factory itself shares no filter.
 */
package com.velvotro.mobile.features.roomprofile.members;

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
public final class RoomMemberSummaryFilter_Factory implements Factory<RoomMemberSummaryFilter> {
  @Override
  public RoomMemberSummaryFilter get() {
    return newInstance();
  }

  public static RoomMemberSummaryFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomMemberSummaryFilter newInstance() {
    return new RoomMemberSummaryFilter();
  }

  public static final class InstanceHolder {
    /**
     * This field is initialized once, lazily, when create() first accesses InstanceHolder.
     */
    private static final RoomMemberSummaryFilter_Factory INSTANCE = new RoomMemberSummaryFilter_Factory();

    private InstanceHolder() {}
  }
}
