package org.gallarel.android.sdk.api.session.room.members

/**
 * Where a join or a leave of a room the user asked for stands.
 */
sealed class ChangeMembershipState {
    object Unknown : ChangeMembershipState()
    object Joining : ChangeMembershipState()
    data class FailedJoining(val throwable: Throwable) : ChangeMembershipState()
    object Joined : ChangeMembershipState()
    object Leaving : ChangeMembershipState()
    data class FailedLeaving(val throwable: Throwable) : ChangeMembershipState()
    object Left : ChangeMembershipState()

    /** A join or a leave is under way. */
    fun isInProgress() = this is Joining || this is Leaving
}
