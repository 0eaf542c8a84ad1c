/*
 * Drives space creation as a chain of fragments in one container, steered by events from
 * CreateSpaceViewModel. The first step is put in place directly, and each navigation event swaps
 * in the next step on the back stack. A created event records the new space as the current one,
 * returns its id and closes the screen.
 */
package com.velvotro.mobile.features.spaces

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.viewModel
import com.velvotro.mobile.SpaceStateHandler
import com.velvotro.mobile.core.platform.showFailureDialog
import com.velvotro.mobile.databinding.ActivitySimpleBinding
import com.velvotro.mobile.features.spaces.create.ChoosePrivateSpaceTypeFragment
import com.velvotro.mobile.features.spaces.create.ChooseSpaceTypeFragment
import com.velvotro.mobile.features.spaces.create.CreateSpaceAdd3pidInvitesFragment
import com.velvotro.mobile.features.spaces.create.CreateSpaceDefaultRoomsFragment
import com.velvotro.mobile.features.spaces.create.CreateSpaceDetailsFragment
import com.velvotro.mobile.features.spaces.create.CreateSpaceEvents
import com.velvotro.mobile.features.spaces.create.CreateSpaceViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Creates a space, step by step; the first step is its type. Once created, the space becomes the current one, and the
 * result names it.
 */
class SpaceCreationActivity : Hilt_SpaceCreationActivity<ActivitySimpleBinding>() {

    @Inject lateinit var spaceStateHandler: SpaceStateHandler

    private val viewModel: CreateSpaceViewModel by viewModel()

    override fun getBinding(): ActivitySimpleBinding = ActivitySimpleBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // Only the first step is added here; every later step arrives through a view model event.
        addFragmentIfAbsent(ChooseSpaceTypeFragment())
        // Collected in lifecycleScope, so events stop being handled when the activity is
        // destroyed.
        viewModel.viewEvents.onEach { event ->
            when (event) {
                CreateSpaceEvents.NavigateToDetails -> show(CreateSpaceDetailsFragment())
                CreateSpaceEvents.NavigateToChoosePrivateType -> show(ChoosePrivateSpaceTypeFragment())
                CreateSpaceEvents.NavigateToAddRooms -> show(CreateSpaceDefaultRoomsFragment())
                CreateSpaceEvents.NavigateToAdd3Pid -> show(CreateSpaceAdd3pidInvitesFragment())
                is CreateSpaceEvents.SpaceCreated -> {
                    // The current space is set before the result and finish, so it already names
                    // the new space when the caller gets RESULT_OK.
                    spaceStateHandler.setCurrentSpace(event.spaceId)
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_SPACE_ID, event.spaceId))
                    finish()
                }
                is CreateSpaceEvents.Failure -> showFailureDialog(event.throwable)
            }
        }.launchIn(lifecycleScope)
    }

    private fun show(fragment: Fragment) =
            supportFragmentManager.beginTransaction().replace(views.simpleFragmentContainer.id, fragment).addToBackStack(null).commit()

    companion object {
        /** The result's extra: the id of the space created. */
        const val EXTRA_SPACE_ID = "EXTRA_SPACE_ID"

        fun newIntent(context: Context): Intent = Intent(context, SpaceCreationActivity::class.java)
    }
}
