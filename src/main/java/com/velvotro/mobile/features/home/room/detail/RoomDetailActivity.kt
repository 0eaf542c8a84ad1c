package com.velvotro.mobile.features.home.room.detail

import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * The screen of a room: it holds the room's timeline.
 */
class RoomDetailActivity : Hilt_RoomDetailActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, TimelineFragment())
                    .commit()
        }
    }
}
