package com.velvotro.mobile.features.link

import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Opens the app from a link (a permalink or a sign-in link) that the system hands over in the intent's data.
 */
class LinkHandlerActivity : Hilt_LinkHandlerActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)
}
