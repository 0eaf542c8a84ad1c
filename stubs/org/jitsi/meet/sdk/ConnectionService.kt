/*
 * Stand-in for the Jitsi Meet SDK (org.jitsi.meet:jitsi-meet-sdk), which no registry that this build uses serves.
 * It has only the members that the app's code uses.
 */
package org.jitsi.meet.sdk

/**
 * Stand-in for the SDK's telecom ConnectionService, the base of the app's CallConnectionService. It is the platform's
 * ConnectionService as it is: without a conference engine behind it, it answers each connection request with the
 * platform's default, a failed connection.
 */
open class ConnectionService : android.telecom.ConnectionService()
