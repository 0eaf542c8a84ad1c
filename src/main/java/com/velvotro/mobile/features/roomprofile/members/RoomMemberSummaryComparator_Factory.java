/*
 * Supplies RoomMemberSummaryComparator objects, which need no dependencies. create() returns one
 * shared factory held by InstanceHolder. get() and newInstance build a new comparator on each
 * call.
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
public final class RoomMemberSummaryComparator_Factory implements Factory<RoomMemberSummaryComparator> {
  @Override
  public RoomMemberSummaryComparator get() {
    return newInstance();
  }

  public static RoomMemberSummaryComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomMemberSummaryComparator newInstance() {
    return new RoomMemberSummaryComparator();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder, and so this field, once, on the first access from
     * create().
     */
    private static final RoomMemberSummaryComparator_Factory INSTANCE = new RoomMemberSummaryComparator_Factory();

    private InstanceHolder() {}
  }
}
