/*
 * Starts each screen's activity from the given context, and does more for a few screens. Opening a
 * room also records it in the session's breadcrumbs, switching space first sets the current space,
 * and the verification methods show a bottom sheet on a FragmentActivity. Calls that need a
 * session read it from the session holder and do nothing when there is none. Slower work, such as
 * breadcrumbs and key verification requests, runs in the injected coroutine scope, so the method
 * returns before that work ends.
 */
package com.velvotro.mobile.features.navigation

import com.velvotro.mobile.features.call.conference.JitsiService
import com.velvotro.mobile.features.call.conference.VectorJitsiActivity
import com.velvotro.mobile.features.call.dialpad.PstnDialActivity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.debug.DebugNavigator
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.analytics.AnalyticsTracker
import com.velvotro.mobile.features.createdirect.CreateDirectRoomActivity
import com.velvotro.mobile.features.devtools.RoomDevToolActivity
import com.velvotro.mobile.features.crypto.verification.SupportedVerificationMethodsProvider
import com.velvotro.mobile.features.home.HomeActivity
import com.velvotro.mobile.features.home.room.breadcrumbs.addToBreadcrumbs
import com.velvotro.mobile.features.home.room.detail.RoomDetailActivity
import com.velvotro.mobile.features.home.room.filtered.FilteredRoomsActivity
import com.velvotro.mobile.features.crypto.verification.user.UserVerificationBottomSheet
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import com.velvotro.mobile.features.roomdirectory.RoomDirectoryActivity
import com.velvotro.mobile.features.roomdirectory.createroom.CreateRoomActivity
import com.velvotro.mobile.features.roomdirectory.createroom.CreateRoomArgs
import com.velvotro.mobile.features.roomprofile.RoomProfileActivity
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.settings.VectorSettingsActivity
import com.velvotro.mobile.features.widgets.WidgetActivity
import com.velvotro.mobile.features.widgets.WidgetArgsBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's [Navigator]: starts each screen's activity.
 */
@Singleton
class DefaultNavigator @Inject constructor(
        private val sessionHolder: ActiveSessionHolder,
        private val vectorPreferences: VectorPreferences,
        private val widgetArgsBuilder: WidgetArgsBuilder,
        private val spaceStateHandler: SpaceStateHandler,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
        private val features: VectorFeatures,
        private val coroutineScope: CoroutineScope,
        private val analyticsTracker: AnalyticsTracker,
        private val debugNavigator: DebugNavigator,
) : Navigator {

    /** The sign-in screen takes the redirect over, with its data. */
    override fun loginSSORedirect(context: Context, data: Uri?) {
        // The redirect URI is set as the intent's data; a null URI leaves the intent without data.
        context.startActivity(OnboardingActivity.newIntent(context).setData(data))
    }

    override fun openSettings(context: Context) {
        context.startActivity(Intent(context, VectorSettingsActivity::class.java))
    }

    override fun openRoom(context: Context, roomId: String, eventId: String?) {
        // The room opens first; recording the breadcrumb is launched afterwards, is skipped
        // without an active session, and any failure is swallowed by runCatching, so it never
        // blocks or breaks navigation.
        context.startActivity(RoomDetailActivity.newIntent(context, roomId, eventId))
        sessionHolder.getSafeActiveSession()?.let { session -> coroutineScope.launch { runCatching { session.addToBreadcrumbs(roomId) } } }
    }

    override fun switchToSpace(context: Context, spaceId: String) {
        // The current space is set before Home starts, so Home shows that space's rooms; CLEAR_TOP
        // brings an existing Home forward and finishes the activities above it.
        spaceStateHandler.setCurrentSpace(spaceId)
        context.startActivity(HomeActivity.newIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun openRoomsFiltering(context: Context) {
        context.startActivity(FilteredRoomsActivity.newIntent(context))
    }

    override fun openCreateRoom(context: Context, initialName: String) {
        context.startActivity(CreateRoomActivity.getIntent(context, CreateRoomArgs(initialName)))
    }

    override fun openCreateDirectRoom(context: Context) {
        context.startActivity(CreateDirectRoomActivity.getIntent(context))
    }

    override fun openRoomDirectory(context: Context, initialFilter: String) {
        context.startActivity(RoomDirectoryActivity.getIntent(context, initialFilter))
    }

    override fun openRoomProfile(context: Context, roomId: String) {
        context.startActivity(RoomProfileActivity.newIntent(context, roomId))
    }

    override fun openDevTools(context: Context, roomId: String) {
        context.startActivity(RoomDevToolActivity.intent(context, roomId))
    }

    /** The verification sheet with our own user and no request yet: it starts with the self-verification choices. */
    override fun requestSelfSessionVerification(context: Context) {
        // Without an active session, or when the context is not a FragmentActivity that can host
        // the sheet, nothing is shown.
        val session = sessionHolder.getSafeActiveSession() ?: return
        val activity = context as? FragmentActivity ?: return
        UserVerificationBottomSheet.newInstance(session.myUserId).show(activity.supportFragmentManager, VERIFICATION_TAG)
    }

    override fun requestKeyVerification(context: Context, otherUserId: String) {
        val session = sessionHolder.getSafeActiveSession() ?: return
        val activity = context as? FragmentActivity ?: return
        // The request goes out in the background. On success the sheet opens with the request's
        // transaction id; on failure a long toast shows the error in readable form.
        coroutineScope.launch {
            runCatching {
                session.cryptoService().verificationService().requestKeyVerification(supportedVerificationMethodsProvider.provide(), otherUserId)
            }.onSuccess { request ->
                UserVerificationBottomSheet.newInstance(otherUserId, request.transactionId).show(activity.supportFragmentManager, VERIFICATION_TAG)
            }.onFailure {
                Toast.makeText(activity, (activity as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun openRoomWidget(context: Context, roomId: String, widget: org.gallarel.android.sdk.api.session.widgets.Widget) {
        // A Jitsi-type widget opens the conference screen with video on, and the early return
        // skips the generic widget page.
        if (widget.type == JitsiService.JITSI_TYPE) return context.startActivity(VectorJitsiActivity.newIntent(context, roomId, widget.widgetId, enableVideo = true))
        context.startActivity(WidgetActivity.newIntent(context, widgetArgsBuilder.buildRoomWidgetArgs(roomId, widget.widgetId, widget.url)))
    }

    override fun openPstnDialPad(context: Context) {
        context.startActivity(PstnDialActivity.newIntent(context))
    }

    override fun openMediaViewer(context: Context, roomId: String, eventId: String) {
        context.startActivity(com.velvotro.mobile.features.media.VectorAttachmentViewerActivity.newIntent(context, roomId, eventId))
    }

    override fun openIntegrationManager(context: Context, roomId: String, screen: String?) {
        // A null screen opens the integration manager at its default page.
        context.startActivity(WidgetActivity.newIntent(context, widgetArgsBuilder.buildIntegrationManagerArgs(roomId, screen)))
    }

    /**
     * Both verification sheets share this fragment tag.
     */
    private companion object {
        const val VERIFICATION_TAG = "VERIFICATION"
    }

    override fun openLiveLocationMap(context: Context, roomId: String) {
        // The map screen receives the room id wrapped in its own argument class.
        context.startActivity(com.velvotro.mobile.features.location.live.map.LiveLocationMapViewActivity.getIntent(context, com.velvotro.mobile.features.location.live.map.LiveLocationMapViewArgs(roomId)))
    }
}
