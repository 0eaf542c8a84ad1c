/*
 * Shows the two-choice screen that asks who a private space is for and reports the pick to the
 * creation flow's view model. Picking "just me" leads on to the rooms step, and picking teammates
 * leads to the email invites step; the view model makes that choice, not this fragment.
 */
package com.velvotro.mobile.features.spaces.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.databinding.FragmentSpaceChoiceBinding
import javax.inject.Inject

/**
 * The step of a private space's creation where the user says who it is for: just them, or them and teammates.
 */
class ChoosePrivateSpaceTypeFragment : Hilt_ChoosePrivateSpaceTypeFragment<FragmentSpaceChoiceBinding>() {

    @Inject lateinit var stringProvider: StringProvider

    /**
     * Scoped to the activity, so every creation step reads and writes the same CreateSpaceState.
     */
    private val viewModel: CreateSpaceViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceChoiceBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts come from stringProvider, which is injected during attach, before any view
        // exists.
        views.spaceChoiceTitle.text = stringProvider.getString(R.string.create_spaces_who_are_you_working_with)
        views.spaceChoiceFirst.text = stringProvider.getString(R.string.create_spaces_just_me)
        views.spaceChoiceSecond.text = stringProvider.getString(R.string.create_spaces_me_and_teammates)
        views.spaceChoiceFirst.setOnClickListener { viewModel.handle(CreateSpaceAction.SetSpaceTopology(SpaceTopology.JustMe)) }
        views.spaceChoiceSecond.setOnClickListener { viewModel.handle(CreateSpaceAction.SetSpaceTopology(SpaceTopology.MeAndTeammates)) }
    }
}
