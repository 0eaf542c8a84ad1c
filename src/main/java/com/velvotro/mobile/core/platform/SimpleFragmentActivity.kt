package com.velvotro.mobile.core.platform

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * An activity that shows one fragment in its container.
 */
abstract class SimpleFragmentActivity(@LayoutRes contentLayoutId: Int) : VectorBaseActivity<ActivitySimpleBinding>(contentLayoutId) {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    /** Shows [fragment] in the container, unless one is already there (e.g. restored). */
    fun addFragmentIfAbsent(fragment: Fragment) {
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.simpleFragmentContainer, fragment).commitNow()
        }
    }
}
