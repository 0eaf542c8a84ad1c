/*
 * Hosts a single WidgetFragment whose Mavericks arguments are the WidgetArgs that newIntent put in
 * the intent.
 */
package com.velvotro.mobile.features.widgets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Shows a room's widget.
 */
class WidgetActivity : Hilt_WidgetActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // After recreation the fragment manager restores the existing fragment; adding another
        // would stack a second widget in the same container.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) != null) return
        val fragment = WidgetFragment().apply {
            // Stored under Mavericks.KEY_ARG so that fragmentViewModel builds the initial
            // WidgetViewState from these args; WidgetFragment reads them back for the permission
            // sheet.
            arguments = Bundle().apply { putSerializable(Mavericks.KEY_ARG, intent.getSerializableExtra(EXTRA_ARGS)) }
        }
        supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, fragment).commitNow()
    }

    companion object {
        private const val EXTRA_ARGS = "EXTRA_ARGS"

        fun newIntent(context: Context, args: WidgetArgs): Intent =
                Intent(context, WidgetActivity::class.java).putExtra(EXTRA_ARGS, args)
    }
}
