package com.velvotro.mobile.features.crypto.verification.self

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentCryptoListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Verifies this session from another of ours: the controller shows the steps, its buttons go to the view model.
 */
@AndroidEntryPoint
class SelfVerificationFragment : Hilt_SelfVerificationFragment() {

    @Inject lateinit var controller: SelfVerificationController

    private val viewModel: SelfVerificationViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCryptoListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.cryptoListRecyclerView.adapter = controller.adapter
        controller.listener = viewModel::handle
    }

    override fun onDestroyView() {
        views.cryptoListRecyclerView.adapter = null
        controller.listener = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { controller.update(it) }
}
