/*
 * Shows the first creation step on the shared two-choice layout, asking for a public or a private
 * space. Either click records the type in the activity-wide view model, which then posts the move
 * to the details step.
 */
package com.velvotro.mobile.features.spaces.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.activityViewModel
import com.velvotro.mobile.R
import com.velvotro.mobile.databinding.FragmentSpaceChoiceBinding

/**
 * The first step of the space creation: a public or a private space.
 */
class ChooseSpaceTypeFragment : Hilt_ChooseSpaceTypeFragment<FragmentSpaceChoiceBinding>() {

    private val viewModel: CreateSpaceViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentSpaceChoiceBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.spaceChoiceTitle.setText(R.string.create_spaces_type_header)
        views.spaceChoiceFirst.setText(R.string.public_space)
        views.spaceChoiceSecond.setText(R.string.private_space)
        // Each click sends one SetRoomType, and the view model posts one navigation event for
        // each.
        views.spaceChoiceFirst.setOnClickListener { viewModel.handle(CreateSpaceAction.SetRoomType(SpaceType.Public)) }
        views.spaceChoiceSecond.setOnClickListener { viewModel.handle(CreateSpaceAction.SetRoomType(SpaceType.Private)) }
    }
}
