package com.velvotro.mobile.features.home

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.velvotro.mobile.AppWalker
import com.velvotro.mobile.HomeServerRule
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.HomeJobs.call
import com.velvotro.mobile.features.home.HomeJobs.createRoom
import com.velvotro.mobile.features.home.HomeJobs.hasText
import com.velvotro.mobile.features.home.HomeJobs.put
import org.gallarel.android.sdk.api.util.MatrixItem
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Home from the start, against the homeserver stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {

    @get:Rule val homeServer = HomeServerRule()

    @Test
    fun `home shows the rooms, the drawer the user's name and avatar from its mxc URL, the user's colours and the shortcuts`() {
        val alice = homeServer.register("alice", "wonderland")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val avatar = homeServer.call("POST", "/_matrix/media/v3/upload", png, "image/png", alice).getString("content_uri")
        homeServer.put("/_matrix/client/v3/profile/@alice:localhost/displayname", JSONObject().put("displayname", "Alice"), alice)
        homeServer.put("/_matrix/client/v3/profile/@alice:localhost/avatar_url", JSONObject().put("avatar_url", avatar), alice)
        homeServer.put("/_matrix/client/v3/user/@alice:localhost/account_data/im.vector.setting.override_colors", JSONObject().put("@bob:localhost", "#00FF00"), alice)
        homeServer.createRoom(alice, JSONObject().put("name", "Garden"))

        val walker = AppWalker()
        HomeJobs.signIn(walker, homeServer.baseUrl, "alice", "wonderland")
        walker.step("click:Rooms")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Garden"))
        walker.step("click:#homeToolbarAvatar")
        assertTrue(walker.screenTexts().toString(), walker.hasText("Alice") && walker.hasText("@alice:localhost"))

        val home = walker.current as HomeActivity
        walker.waitUntil(10_000) { home.requireViewById<ImageView>(R.id.homeDrawerAvatar).drawable is RoundedBitmapDrawable }
        assertTrue(home.requireViewById<ImageView>(R.id.homeDrawerAvatar).drawable is RoundedBitmapDrawable)
        val bob = ImageView(home).also { home.avatarRenderer.render(MatrixItem.UserItem("@bob:localhost"), it) }
        assertEquals(Color.GREEN, (bob.drawable as LetterDrawable).color)
        assertEquals(listOf("Garden"), ShortcutManagerCompat.getDynamicShortcuts(RuntimeEnvironment.getApplication()).map { it.shortLabel.toString() })
    }
}
