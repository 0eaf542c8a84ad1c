/*
 * Hosts RoomPreviewNoPreviewFragment in one container and passes the intent's extras to it as
 * arguments. newIntent stores the RoomPreviewData under Mavericks' argument key, from which the
 * view model's initial state is built.
 */
package com.velvotro.mobile.features.roomdirectory.roompreview

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Shows a room the user has not joined.
 */
class RoomPreviewActivity : Hilt_RoomPreviewActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // Skipped when the container already holds a fragment, such as one restored after
        // recreation, so no second copy is added.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            val fragment = RoomPreviewNoPreviewFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, fragment).commitNow()
        }
    }

    companion object {
        fun newIntent(context: Context, roomPreviewData: RoomPreviewData): Intent =
                Intent(context, RoomPreviewActivity::class.java).putExtra(Mavericks.KEY_ARG, roomPreviewData)
    }
}
