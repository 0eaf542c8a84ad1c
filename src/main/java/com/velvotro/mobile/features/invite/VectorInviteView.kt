/*
 * Inflates view_invite into itself and wires the accept and reject buttons to callback. render()
 * fills in the sender's avatar and name. A click while callback is null does nothing.
 */
package com.velvotro.mobile.features.invite

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvotro.mobile.R
import com.velvotro.mobile.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * The invite banner of a room: who invites, with accept and reject buttons.
 */
class VectorInviteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        Hilt_VectorInviteView(context, attrs, defStyle) {

    interface Callback {
        fun onAcceptInvite()
        fun onRejectInvite()
    }

    /**
     * Injected by the base class; render() needs it, so it must not be called before injection.
     */
    @Inject lateinit var avatarRenderer: AvatarRenderer

    var callback: Callback? = null

    private val avatarView: ImageView
    private val nameView: TextView

    init {
        View.inflate(context, R.layout.view_invite, this)
        avatarView = requireViewById(R.id.inviteAvatarView)
        nameView = requireViewById(R.id.inviteNameView)
        requireViewById<View>(R.id.inviteAcceptView).setOnClickListener { callback?.onAcceptInvite() }
        requireViewById<View>(R.id.inviteRejectView).setOnClickListener { callback?.onRejectInvite() }
    }

    /**
     * getBestName() is the name shown next to the avatar.
     */
    fun render(sender: MatrixItem) {
        avatarRenderer.render(sender, avatarView)
        nameView.text = sender.getBestName()
    }
}
