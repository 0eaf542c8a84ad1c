package com.velvotro.mobile.features.auth

import com.velvotro.mobile.databinding.ActivitySimpleBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks the user to authenticate again before a sensitive action. The component tree names this screen; its steps come with its area's issue.
 */
@AndroidEntryPoint
class ReAuthActivity : Hilt_ReAuthActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)
}
