/*
 * Entry point that Hilt installs in the fragment component. Hilt_RoomEndedPollsFragment.inject()
 * casts the component to it and calls the method below at most once per fragment instance, to fill
 * the @Inject fields.
 */
package com.velvotro.mobile.features.roomprofile.polls.ended;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoomEndedPollsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RoomEndedPollsFragment_GeneratedInjector {
  void injectRoomEndedPollsFragment(RoomEndedPollsFragment roomEndedPollsFragment);
}
