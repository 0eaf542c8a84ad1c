/*
 * Starting the service with RoomArgs begins a share in one room: it sets a live beacon info state
 * event there, shows one foreground notification with the count of rooms, and arms a timer for the
 * share's duration. Once the beacon info send succeeds, its event id is stored. Each location from
 * LocationTracker is then sent as a beacon that references the id, to every room that has one. A
 * share ends when its timer fires or no location provider is left, which also sends a non-live
 * beacon info. It also ends when a watcher sees the share summary go inactive or the beacon info
 * redacted. When no room is left, the service leaves the foreground and stops. Bound clients learn
 * the room ids through Callback.
 */
package com.velvotro.mobile.features.location.live.tracking

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.ServiceCompat
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.features.location.LocationData
import com.velvotro.mobile.features.location.LocationTracker
import com.velvotro.mobile.features.location.toGeoUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.events.model.toContent
import org.gallarel.android.sdk.api.session.room.model.message.LocationInfo
import org.gallarel.android.sdk.api.session.room.model.message.MessageBeaconInfoContent
import org.gallarel.android.sdk.api.session.room.model.message.MessageBeaconLocationDataContent
import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent
import timber.log.Timber
import com.velvotro.mobile.features.location.live.GetLiveLocationShareSummaryUseCase
import com.velvotro.mobile.features.redaction.CheckIfEventIsRedactedUseCase
import java.io.Serializable
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Shares the user's live location into rooms, each for its duration, as a foreground service.
 */
class LocationSharingAndroidService : Hilt_LocationSharingAndroidService(), LocationTracker.Callback {

    /**
     * Serializable so it can travel in the start intent. durationMillis is both the timeout
     * written into the beacon info and the delay before the share is ended here.
     */
    data class RoomArgs(val sessionId: String, val roomId: String, val durationMillis: Long) : Serializable

    /**
     * Receives the full set of shared room ids after each change, and once when it is set.
     */
    interface Callback {
        fun onRoomIdsUpdate(roomIds: Set<String>)
    }

    inner class LocalBinder : Binder() {
        fun getService(): LocationSharingAndroidService = this@LocationSharingAndroidService
    }

    @Inject lateinit var liveLocationNotificationBuilder: LiveLocationNotificationBuilder
    @Inject lateinit var locationTracker: LocationTracker
    @Inject lateinit var activeSessionHolder: ActiveSessionHolder
    @Inject lateinit var getLiveLocationShareSummaryUseCase: GetLiveLocationShareSummaryUseCase
    @Inject lateinit var checkIfEventIsRedactedUseCase: CheckIfEventIsRedactedUseCase

    /**
     * Returned to every client that binds, so callers in the same process reach this instance
     * through getService.
     */
    private val binder = LocalBinder()
    /**
     * Runs the end timers on the main thread. Each timer is tagged with the interned id of its
     * room.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds one entry per room, because a new share for a room replaces its old entry. Its size is
     * the count shown in the notification.
     */
    private val roomArgsList = mutableListOf<RoomArgs>()
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others. onDestroy cancels the
     * whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /** The event id of the beacon info that started each room's share, once sent. */
    private val beaconInfoEventIds = mutableMapOf<String, String>()

    var callback: Callback? = null
        set(value) {
            field = value
            // Pushes the current rooms at once, so a new listener need not wait for the next
            // change. Setting null only clears the field.
            value?.onRoomIdsUpdate(getRoomIdsOfActiveLives())
        }

    /** The last location shared, if any. */
    var lastLocation: LocationData? = null
        private set

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The safe cast yields null both for a null intent, as on a sticky restart, and for an
        // extra of another type.
        @Suppress("DEPRECATION")
        val roomArgs = intent?.getSerializableExtra(EXTRA_ROOM_ARGS) as? RoomArgs
        if (roomArgs != null) {
            // a new share of the room replaces the one running there
            handler.removeCallbacksAndMessages(roomArgs.roomId.intern())
            // Dropping the old event id stops beacons to the replaced share until the new beacon
            // info is sent. The old watcher then finds a different id and leaves the room alone.
            beaconInfoEventIds.remove(roomArgs.roomId)
            roomArgsList.removeAll { it.roomId == roomArgs.roomId }
            roomArgsList.add(roomArgs)
            sendBeaconInfo(roomArgs.roomId, live = true, timeout = roomArgs.durationMillis)
            // Uses the same notification id each time, so the notification and its count are
            // replaced. For example, it shows 2 once a second room is added.
            startForeground(NOTIFICATION_ID, liveLocationNotificationBuilder.buildLocationSharingNotification(roomArgsList.size))
            // The token is the interned room id because Handler matches tokens by identity, and
            // equal ids interned are the same String. That lets a re-share or onShareEnded cancel
            // this timer. With durationMillis 900000 the share ends after 15 minutes.
            handler.postDelayed({ stopSharingLocation(roomArgs.roomId) }, roomArgs.roomId.intern(), roomArgs.durationMillis)
            locationTracker.addCallback(this)
            // Every new share calls start, and locations come back through onLocationUpdate.
            locationTracker.start()
            callback?.onRoomIdsUpdate(getRoomIdsOfActiveLives())
        } else if (roomArgsList.isEmpty()) {
            // After a sticky restart the in-memory list is empty and no share is resumed, so the
            // service stops itself.
            stopSelf()
        }
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent, which the branch above handles.
        return START_STICKY
    }

    /**
     * A set, so each room is listed once.
     */
    fun getRoomIdsOfActiveLives(): Set<String> = roomArgsList.mapTo(mutableSetOf()) { it.roomId }

    /** Ends the share in [roomId] (its time is up, or no location comes): the beacon info says it is no longer live. */
    private fun stopSharingLocation(roomId: String) {
        // The non-live beacon info is sent only while the room is still listed, so a share that
        // already ended is not ended a second time.
        if (roomArgsList.any { it.roomId == roomId }) sendBeaconInfo(roomId, live = false, timeout = null)
        onShareEnded(roomId)
    }

    /** Stops following the share of [roomId], once it ended. */
    private fun onShareEnded(roomId: String) {
        // Cancels this room's end timer by the same interned token it was posted with.
        handler.removeCallbacksAndMessages(roomId.intern())
        roomArgsList.removeAll { it.roomId == roomId }
        beaconInfoEventIds.remove(roomId)
        callback?.onRoomIdsUpdate(getRoomIdsOfActiveLives())
        // Once the last room is gone: stop listening, remove the notification and stop. Otherwise
        // only the count is refreshed.
        if (roomArgsList.isEmpty()) {
            locationTracker.removeCallback(this)
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
            stopSelf()
        } else {
            startForeground(NOTIFICATION_ID, liveLocationNotificationBuilder.buildLocationSharingNotification(roomArgsList.size))
        }
    }

    /**
     * Only rooms whose beacon info id is known get the beacon. A room still waiting for its send
     * gets lastLocation once the send succeeds.
     */
    override fun onLocationUpdate(locationData: LocationData) {
        lastLocation = locationData
        beaconInfoEventIds.forEach { (roomId, beaconInfoEventId) -> sendBeacon(roomId, beaconInfoEventId, locationData) }
    }

    /** Starts or ends the user's live share in [roomId]: the beacon info state keyed by the user. */
    private fun sendBeaconInfo(roomId: String, live: Boolean, timeout: Long?) {
        // With no session or no such room nothing is sent. For a start, no event id is stored, so
        // that room gets no beacons until its timer ends it.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        val room = session.roomService().getRoom(roomId) ?: return
        // timeout is null when ending. The timestamp is the device clock at the time of the call.
        val content = MessageBeaconInfoContent(timeout = timeout, isLive = live, unstableTimestampMillis = System.currentTimeMillis())
        // A start runs as a child of scope and is cancelled with it. An end runs with
        // NonCancellable, which replaces the scope's job, so it still completes after onShareEnded
        // stops the service and onDestroy cancels the scope.
        scope.launch(if (live) EmptyCoroutineContext else NonCancellable) {
            // The state key is the user's id, so the user has one beacon info per room and each
            // send overwrites it. Failures are only logged. Only a successful live send records
            // the event id.
            runCatching { room.stateService().sendStateEvent(EventType.STATE_ROOM_BEACON_INFO, session.myUserId, content.toContent()) }
                    .onSuccess { eventId -> if (live) onShareStarted(roomId, eventId) }
                    .onFailure { Timber.w(it, "Live location share not updated") }
        }
    }

    /**
     * Sends the last location to the share that [beaconInfoEventId] started in [roomId], and follows the share until
     * it is no longer live (ended from another screen or device, or removed).
     */
    private fun onShareStarted(roomId: String, beaconInfoEventId: String) {
        // From here on, onLocationUpdate includes this room.
        beaconInfoEventIds[roomId] = beaconInfoEventId
        // Sends the last known location at once instead of waiting for the next update.
        lastLocation?.let { sendBeacon(roomId, beaconInfoEventId, it) }
        scope.launch {
            // Suspends until the first summary that is inactive, or until the beacon info is
            // redacted. A null summary can end the wait only through the redaction check.
            getLiveLocationShareSummaryUseCase.execute(roomId, beaconInfoEventId)
                    .first { it?.isActive == false || checkIfEventIsRedactedUseCase.execute(roomId, beaconInfoEventId) }
            // Ends the share only if the room still holds this event id. After a re-share the id
            // differs, so the new share goes on.
            if (beaconInfoEventIds[roomId] == beaconInfoEventId) onShareEnded(roomId)
        }
    }

    /** Sends [locationData] as a beacon of the share that [beaconInfoEventId] started. */
    private fun sendBeacon(roomId: String, beaconInfoEventId: String, locationData: LocationData) {
        // The beacon references the beacon info event, which ties each location to its share.
        val content = MessageBeaconLocationDataContent(
                relatesTo = RelationDefaultContent(EventType.REL_REFERENCE, beaconInfoEventId),
                unstableLocationInfo = LocationInfo(geoUri = locationData.toGeoUri()),
                unstableTimestampMillis = System.currentTimeMillis(),
        )
        // If the session, the room or its send service is missing, the send is skipped without
        // notice.
        activeSessionHolder.getSafeActiveSession()?.roomService()?.getRoom(roomId)?.sendService()?.sendEvent(EventType.BEACON_LOCATION_DATA, content.toContent())
    }

    override fun onNoLocationProviderAvailable() {
        // The ids are copied into a new list first, because stopSharingLocation removes entries
        // from roomArgsList during the loop.
        roomArgsList.map { it.roomId }.forEach { stopSharingLocation(it) }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        // A null token removes every pending end timer, for all rooms.
        handler.removeCallbacksAndMessages(null)
        scope.cancel()
        locationTracker.removeCallback(this)
        callback = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_ROOM_ARGS = "EXTRA_ROOM_ARGS"
        /**
         * The one id used for every startForeground call, so there is only ever one notification.
         */
        private const val NOTIFICATION_ID = 0x10CA

        /**
         * Builds the start intent. Starting the service with it begins, or replaces, the share in
         * its room.
         */
        fun getIntent(context: Context, roomArgs: RoomArgs): Intent =
                Intent(context, LocationSharingAndroidService::class.java).putExtra(EXTRA_ROOM_ARGS, roomArgs)
    }
}
