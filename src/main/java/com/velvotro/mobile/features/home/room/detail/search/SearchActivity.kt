/*
 * Hosts one search screen for a single room, whose id callers put in the intent through newIntent.
 * On first creation it reads that id, wraps it in SearchArgs and passes it to a new SearchFragment
 * as its Mavericks argument. When the extra is missing, the activity finishes instead.
 */
package com.velvotro.mobile.features.home.room.detail.search

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.airbnb.mvrx.Mavericks
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.ActivitySimpleBinding

/**
 * Searches the messages of the room that the intent names.
 */
class SearchActivity : Hilt_SearchActivity<ActivitySimpleBinding>() {

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is kept and not replaced.
        if (supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) == null) {
            // A missing extra ends the activity before any fragment is added.
            val args = SearchArgs(intent.getStringExtra(EXTRA_ROOM_ID) ?: return finish())
            supportFragmentManager.beginTransaction()
                    .replace(R.id.simpleFragmentContainer, SearchFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to args) })
                    .commit()
        }
    }

    companion object {
        private const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"

        /**
         * Stores the id under the same key that initUiAndData reads.
         */
        fun newIntent(context: Context, roomId: String): Intent = Intent(context, SearchActivity::class.java).putExtra(EXTRA_ROOM_ID, roomId)
    }
}
