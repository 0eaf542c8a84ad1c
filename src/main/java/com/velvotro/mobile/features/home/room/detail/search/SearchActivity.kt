package com.velvotro.mobile.features.home.room.detail.search

import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Searches the messages of a room.
 */
class SearchActivity : Hilt_SearchActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, SearchFragment())
                    .commit()
        }
    }
}
