/*
 * Hilt entry point in the fragment component whose injectInvitesFragment method fills an
 * InvitesFragment's injected members from that component.
 */
package com.velvotro.mobile.features.home.room.list.home.invites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvitesFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface InvitesFragment_GeneratedInjector {
    void injectInvitesFragment(InvitesFragment invitesFragment);
}
