/*
 * Hosts SpacePreviewFragment. newIntent stores the space id or alias in SpacePreviewArgs under
 * Mavericks.KEY_ARG, and initUiAndData reads it back and passes it to the fragment.
 */
package com.velvotro.mobile.features.spaces

import android.content.Context
import android.content.Intent
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.spaces.preview.SpacePreviewArgs
import com.velvotro.mobile.features.spaces.preview.SpacePreviewFragment

/**
 * Shows the preview of a space that the user has not joined.
 */
class SpacePreviewActivity : Hilt_SpacePreviewActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // Without a SpacePreviewArgs extra there is nothing to preview, so the activity finishes.
        val args = intent.getSerializableExtra(Mavericks.KEY_ARG) as? SpacePreviewArgs ?: return finish()
        addFragmentIfAbsent(withArgs(SpacePreviewFragment(), args))
    }

    companion object {
        fun newIntent(context: Context, spaceIdOrAlias: String): Intent =
                Intent(context, SpacePreviewActivity::class.java).putExtra(Mavericks.KEY_ARG, SpacePreviewArgs(spaceIdOrAlias))
    }
}
