/*
 * Shows the email address from its arguments in the subtitle. It has no buttons wired here and
 * sends no action.
 */
package com.velvotro.mobile.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentFtueAuthLegacyWaitForEmailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of ftueauth: layout fragment_ftue_auth_legacy_wait_for_email.
 */
@AndroidEntryPoint
class FtueAuthLegacyWaitForEmailFragment : Hilt_FtueAuthLegacyWaitForEmailFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueAuthLegacyWaitForEmailBinding = FragmentFtueAuthLegacyWaitForEmailBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set. A missing email key passes null as
        // the format argument.
        views.legacyWaitForEmailSubtitle.text = getString(R.string.ftue_auth_email_verification_subtitle, requireArguments().getString(ARG_EMAIL))
    }

    companion object {
        const val ARG_EMAIL = "email"
    }
}
