package com.velvotro.mobile.features.rageshake

import android.content.Context
import android.content.Intent
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Lets the user describe a bug and choose what the report sends.
 */
class BugReportActivity : Hilt_BugReportActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    companion object {
        fun intent(context: Context): Intent = Intent(context, BugReportActivity::class.java)
    }
}
