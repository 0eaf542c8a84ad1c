package com.velvotro.mobile.features.invite

/**
 * Whether invites are accepted automatically, and so hidden from the lists and counts.
 */
interface AutoAcceptInvites {
    val hideInvites: Boolean
}
