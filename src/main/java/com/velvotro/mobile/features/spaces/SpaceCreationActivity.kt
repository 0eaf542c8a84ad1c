package com.velvotro.mobile.features.spaces

import android.content.Context
import android.content.Intent
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.spaces.create.ChooseSpaceTypeFragment

/**
 * Creates a space, step by step; the first step is its type.
 */
class SpaceCreationActivity : Hilt_SpaceCreationActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        addFragmentIfAbsent(ChooseSpaceTypeFragment())
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SpaceCreationActivity::class.java)
    }
}
