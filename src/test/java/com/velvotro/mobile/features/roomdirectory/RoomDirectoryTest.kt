/*
 * Checks the room directory picker: the order and flags of the server list, and how public room
 * and directory rows bind their views. The TestSession is signed in as "@alice:localhost", so
 * "localhost" is the user's own server.
 */
package com.velvotro.mobile.features.roomdirectory

import com.velvotro.mobile.features.session.SessionListener
import com.velvotro.mobile.ActiveSessionDataSource
import com.velvotro.mobile.features.location.TestSession
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velvotro.mobile.R
import com.velvotro.mobile.core.di.ActiveSessionHolder
import com.velvotro.mobile.core.resources.ColorProvider
import com.velvotro.mobile.core.resources.StringArrayProvider
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.core.utils.DimensionConverter
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import com.velvotro.mobile.features.roomdirectory.picker.RoomDirectoryItem_
import com.velvotro.mobile.features.roomdirectory.picker.RoomDirectoryListCreator
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomDirectoryTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Vector)
    private val strings = StringProvider(context.resources)
    /**
     * Only the session parameters are used; the account data and terms services throw if reached.
     */
    private val session = object : TestSession() {
        override val sessionParams = SessionParams("@alice:localhost", "DEVICE")
        override fun accountDataService() = throw UnsupportedOperationException()
        override fun termsService() = throw UnsupportedOperationException()
    }

    /**
     * Passing false as the last argument returns the inflated view without attaching it to the
     * parent.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

    @Test
    fun `the user's server comes first, then the suggested ones, then the added ones, each once`() {
        // The added servers are passed in the order "matrix.org", "localhost", "example.org".
        val servers = RoomDirectoryListCreator(StringArrayProvider(context.resources), session)
                .computeDirectories(setOf("matrix.org", "localhost", "example.org"))
        // "localhost" moves to the front as the user's server, and "matrix.org" comes next as a
        // suggested server. "example.org" is kept last as the only one added by hand, and each
        // server appears once.
        assertEquals(listOf("localhost", "matrix.org", "example.org"), servers.map { it.serverName })
        assertEquals(listOf(true, false, false), servers.map { it.isUserServer })
        assertEquals(listOf(false, false, true), servers.map { it.isManuallyAdded })
    }

    @Test
    fun `a public room shows its name, alias, topic and members, and a join button until joined`() {
        val avatarRenderer = AvatarRenderer(ActiveSessionHolder(ActiveSessionDataSource(), SessionListener()), MatrixItemColorProvider(ColorProvider(context)), DimensionConverter(context.resources), strings)
        val item = PublicRoomItem_().id("r").matrixItem(MatrixItem.RoomItem("!r:localhost", "Lounge")).roomAlias("#lounge:localhost")
                .roomTopic(null).nbOfMembers(12).avatarRenderer(avatarRenderer).joinState(JoinState.NOT_JOINED)
        // The inflated row is set on the holder directly rather than through bindView.
        val holder = item.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_public_room) }
        item.bind(holder)
        assertEquals("Lounge", holder.nameView.text.toString())
        assertEquals("#lounge:localhost", holder.aliasView.text.toString())
        // A null topic hides the topic view.
        assertEquals(View.GONE, holder.topicView.visibility)
        assertEquals("12", holder.counterView.text.toString())
        assertEquals(View.VISIBLE, holder.joinButton.visibility)
        // Rebinding the same holder with JOINED hides the join button.
        item.joinState(JoinState.JOINED).bind(holder)
        assertEquals(View.GONE, holder.joinButton.visibility)

        val directory = RoomDirectoryItem_().id("d").directoryName("localhost").directoryDescription("All rooms").checked(true)
        val directoryHolder = directory.createNewHolder(FrameLayout(context)).also { it.view = inflate(R.layout.item_room_directory) }
        directory.bind(directoryHolder)
        assertEquals("localhost", directoryHolder.nameView.text.toString())
        assertEquals("All rooms", directoryHolder.descriptionView.text.toString())
        assertTrue(directoryHolder.checkView.isChecked)
    }
}
