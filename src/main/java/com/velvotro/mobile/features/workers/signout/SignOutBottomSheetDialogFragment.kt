package com.velvotro.mobile.features.workers.signout

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import javax.inject.Inject

/**
 * Asks the user to confirm signing out, warning when the room keys are not backed up.
 */
class SignOutBottomSheetDialogFragment : Hilt_SignOutBottomSheetDialogFragment<BottomSheetGenericListBinding>() {

    @Inject lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)
}
