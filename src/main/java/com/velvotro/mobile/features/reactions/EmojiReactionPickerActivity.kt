package com.velvotro.mobile.features.reactions

import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Lets the user pick an emoji to react with.
 */
class EmojiReactionPickerActivity : Hilt_EmojiReactionPickerActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, EmojiChooserFragment())
                    .commit()
        }
    }
}
