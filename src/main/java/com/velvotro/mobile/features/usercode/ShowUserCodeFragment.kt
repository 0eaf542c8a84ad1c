/*
 * Shows the current user's card from the shared view model's state and turns the toolbar, share
 * and scan buttons into actions. Dismiss and share requests come back as view events, which finish
 * the activity or open a text chooser. The scan button starts the scanner for a result. Any text
 * it returns opens in a MatrixToBottomSheet on the child fragment manager.
 */
package com.velvotro.mobile.features.usercode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.databinding.FragmentUserCodeShowBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.matrixto.MatrixToBottomSheet
import com.velvotro.mobile.features.qrcode.QrCodeScannerActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The user's card: avatar, name, id and the QR code of their link, with share, scan (a scanned link opens its sheet) and close.
 */
class ShowUserCodeFragment : Hilt_ShowUserCodeFragment<FragmentUserCodeShowBinding>() {

    @Inject lateinit var avatarRenderer: AvatarRenderer

    /**
     * Shared with the host activity, whose intent carries the Args the state is built from.
     */
    private val sharedViewModel: UserCodeSharedViewModel by activityViewModel()

    /** The scanner's result: the link that a scanned code holds opens its sheet. */
    private val scan = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val text = result.data?.getStringExtra(QrCodeScannerActivity.EXTRA_OUT_TEXT) ?: return@registerForActivityResult
        // The return above drops a result without data or without the text extra, such as a
        // cancelled scan.
        MatrixToBottomSheet.create(text).show(childFragmentManager, "MATRIX_TO")
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentUserCodeShowBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.showUserCodeToolBar.setNavigationOnClickListener { sharedViewModel.handle(UserCodeActions.DismissAction) }
        views.showUserCodeShareButton.setOnClickListener { sharedViewModel.handle(UserCodeActions.ShareByText) }
        views.showUserCodeScanButton.setOnClickListener { scan.launch(Intent(requireContext(), QrCodeScannerActivity::class.java)) }
        // Collected in the view's lifecycle scope, so event handling stops when the view is
        // destroyed and starts again with each new view.
        sharedViewModel.viewEvents.onEach { event ->
            when (event) {
                // Finishing closes the whole activity, not just this fragment.
                UserCodeShareViewEvents.Dismiss -> requireActivity().finish()
                is UserCodeShareViewEvents.SharePlainText -> startActivity(Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.text), event.title))
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(sharedViewModel) { state ->
        val matrixItem = state.matrixItem ?: return@withState
        avatarRenderer.render(matrixItem, views.showUserCodeAvatar)
        views.showUserCodeCardNameText.text = matrixItem.getBestName()
        views.showUserCodeCardUserIdText.text = matrixItem.id
        val link = state.shareLink ?: return@withState
        views.showUserCodeQRImage.setData(link)
        views.showUserCodeInfoText.text = link
    }
}
