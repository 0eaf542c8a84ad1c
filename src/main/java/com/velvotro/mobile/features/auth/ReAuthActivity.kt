/*
 * Shows a password prompt and marks it with a wrong-password error when launched with a previous
 * error code. Submitting hands the typed text to the shared PendingAuthHandler and finishes.
 * Finishing without a submission cancels the pending authentication instead, from onDestroy.
 */
package com.velvotro.mobile.features.auth

import android.content.Context
import android.content.Intent
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivityReauthBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks the user for the password before a sensitive action, and hands it to the [PendingAuthHandler] that waits for
 * it; leaving without it cancels the action.
 */
@AndroidEntryPoint
class ReAuthActivity : Hilt_ReAuthActivity<ActivityReauthBinding>() {

    @Inject lateinit var pendingAuthHandler: PendingAuthHandler

    /**
     * Set on submit so onDestroy doesn't cancel an authentication that was already resumed with
     * the password.
     */
    private var submitted = false

    override fun getBinding(): ActivityReauthBinding = ActivityReauthBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // Any non-null code shows the same message; its value is not read.
        if (intent.getStringExtra(EXTRA_LAST_ERROR_CODE) != null) {
            views.reAuthPasswordInput.error = getString(R.string.reauth_wrong_password)
        }
        views.reAuthSubmit.setOnClickListener {
            submitted = true
            pendingAuthHandler.passwordAuthDone(views.reAuthPasswordInput.text.toString())
            finish()
        }
    }

    override fun onDestroy() {
        // isFinishing skips destruction for a configuration change, so rotating the screen doesn't
        // cancel the authentication.
        if (isFinishing && !submitted) pendingAuthHandler.reAuthCancelled()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_LAST_ERROR_CODE = "EXTRA_LAST_ERROR_CODE"

        fun newIntent(context: Context, lastErrorCode: String?): Intent =
                Intent(context, ReAuthActivity::class.java).putExtra(EXTRA_LAST_ERROR_CODE, lastErrorCode)
    }
}
