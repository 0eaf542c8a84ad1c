package com.velvotro.mobile.features.roomprofile

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.platform.showFailureDialog
import com.velvotro.mobile.features.media.BigImageViewerActivity
import org.gallarel.android.sdk.api.util.MatrixItem

/** Lets go of the adapter, so the controller does not hold the destroyed view. */
fun RecyclerView.cleanup() {
    adapter = null
}

/** Shows why an action failed (the homeserver's message for a refused one) in a dialog. */
fun Fragment.showFailure(throwable: Throwable) = (requireActivity() as VectorBaseActivity<*>).showFailureDialog(throwable)

/** Shows the avatar of [matrixItem] full screen, when it has one. */
fun Fragment.showAvatarFullScreen(matrixItem: MatrixItem) {
    val url = matrixItem.avatarUrl ?: return
    startActivity(BigImageViewerActivity.newIntent(requireContext(), matrixItem.getBestName(), url))
}
