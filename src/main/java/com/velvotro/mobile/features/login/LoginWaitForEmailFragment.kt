/*
 * Screen shown while the registration mail awaits validation; it only inflates its layout and
 * sends no action, so moving on depends on the view model's email check.
 */
package com.velvotro.mobile.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvotro.mobile.databinding.FragmentLoginWaitForEmailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen of login: layout fragment_login_wait_for_email.
 */
@AndroidEntryPoint
class LoginWaitForEmailFragment : Hilt_LoginWaitForEmailFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginWaitForEmailBinding = FragmentLoginWaitForEmailBinding.inflate(inflater, container, false)
}
