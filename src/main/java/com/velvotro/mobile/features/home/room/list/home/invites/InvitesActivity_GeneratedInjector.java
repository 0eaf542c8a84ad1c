/*
 * Hilt entry point in the activity component; Hilt_InvitesActivity casts its component to this
 * interface and calls injectInvitesActivity to fill the activity's members.
 */
package com.velvotro.mobile.features.home.room.list.home.invites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvitesActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface InvitesActivity_GeneratedInjector {
    void injectInvitesActivity(InvitesActivity invitesActivity);
}
