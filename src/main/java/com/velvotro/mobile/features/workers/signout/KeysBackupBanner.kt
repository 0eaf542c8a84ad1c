package com.velvotro.mobile.features.workers.signout

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.velvotro.mobile.R
import com.velvotro.mobile.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import com.velvotro.mobile.features.crypto.keysbackup.setup.KeysBackupSetupActivity

/**
 * The key backup banner on Home: it invites to set up a backup or to recover from the one there is (a click opens the
 * screen), tells that keys are being backed up or that all are; a long click closes the setup invitation.
 */
class KeysBackupBanner(context: Context, private val onClose: () -> Unit) : AppCompatTextView(context) {

    init {
        id = R.id.homeKeysBackupBanner
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
    }

    fun render(state: BannerState) {
        isVisible = state != BannerState.Hidden
        text = when (state) {
            BannerState.Setup -> context.getString(R.string.crypto_keys_backup_banner_setup)
            BannerState.Recover -> context.getString(R.string.crypto_keys_backup_banner_recover)
            BannerState.BackingUp -> context.getString(R.string.crypto_keys_backup_banner_backing_up)
            BannerState.BackedUp -> context.getString(R.string.crypto_keys_backup_banner_backed_up)
            BannerState.Hidden -> null
        }
        setOnClickListener(when (state) {
            BannerState.Setup -> OnClickListener { context.startActivity(KeysBackupSetupActivity.intent(context)) }
            BannerState.Recover -> OnClickListener { context.startActivity(KeysBackupRestoreActivity.intent(context)) }
            else -> null
        })
        setOnLongClickListener(if (state == BannerState.Setup) OnLongClickListener { onClose(); true } else null)
        isClickable = state == BannerState.Setup || state == BannerState.Recover
    }
}
