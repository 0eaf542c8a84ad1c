package com.velvotro.mobile.features.autocomplete.member

import android.content.Context
import com.velvotro.mobile.features.home.AvatarRenderer
import javax.inject.Inject

/**
 * Shows the room members that match the mention the user is typing.
 */
class AutocompleteMemberController @Inject constructor(private val context: Context) {

    @Inject lateinit var avatarRenderer: AvatarRenderer
}
