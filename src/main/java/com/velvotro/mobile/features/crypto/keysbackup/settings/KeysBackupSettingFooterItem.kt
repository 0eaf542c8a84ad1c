/*
 * Epoxy model for a row of two optional buttons: bind sends each button, its text and its listener
 * through the same bindButton step, and Holder finds both buttons by id in
 * item_keys_backup_settings_footer.
 */
package com.velvotro.mobile.features.crypto.keysbackup.settings

import android.widget.Button
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.ClickListener
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel
import com.velvotro.mobile.core.epoxy.onClick

/**
 * The two buttons under the key backup settings; a button without text is hidden.
 */
@EpoxyModelClass
abstract class KeysBackupSettingFooterItem : VectorEpoxyModel<KeysBackupSettingFooterItem.Holder>(R.layout.item_keys_backup_settings_footer) {

    @EpoxyAttribute var textButton1: String? = null

    @EpoxyAttribute var textButton2: String? = null

    /**
     * Left out of the hash so that a fresh lambda on each rebuild is not taken as a change; the
     * subclass still compares whether a listener is set.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickOnButton1: ClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickOnButton2: ClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        bindButton(holder.button1, textButton1, clickOnButton1)
        bindButton(holder.button2, textButton2, clickOnButton2)
    }

    private fun bindButton(button: Button, text: String?, listener: ClickListener?) {
        button.text = text
        // Only null hides the button: an empty string still shows it, blank.
        button.isVisible = text != null
        button.onClick(listener)
    }

    class Holder : VectorEpoxyHolder() {
        val button1 by bind<Button>(R.id.keysBackupSettingFooterButton1)
        val button2 by bind<Button>(R.id.keysBackupSettingFooterButton2)
    }
}
