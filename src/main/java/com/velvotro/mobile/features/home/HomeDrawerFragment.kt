/*
 * Fills the home's drawer from the user's live profile and the build's version. Its buttons open
 * other screens: settings, sign-out, space creation, the user's code and a share sheet for the
 * profile link. Creating a space is the only path that talks back to the home: on a result it
 * posts CloseDrawer through the activity's shared view model and offers to share the new space.
 */
package com.velvotro.mobile.features.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvotro.mobile.R
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.databinding.FragmentHomeDrawerBinding
import com.velvotro.mobile.features.permalink.PermalinkFactory
import com.velvotro.mobile.features.spaces.SpaceCreationActivity
import com.velvotro.mobile.features.spaces.share.ShareSpaceBottomSheet
import com.velvotro.mobile.features.usercode.UserCodeActivity
import com.velvotro.mobile.features.settings.VectorPreferences
import com.velvotro.mobile.features.workers.signout.SignOutBottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * The drawer of the home: who is signed in, a way to share one's profile link, and the app's version.
 */
class HomeDrawerFragment : Hilt_HomeDrawerFragment<FragmentHomeDrawerBinding>() {

    @Inject lateinit var session: Session
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var permalinkFactory: PermalinkFactory

    /** A new space: Home shows it, and its share sheet offers its link and inviting people. */
    private val createSpace = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val spaceId = result.data?.getStringExtra(SpaceCreationActivity.EXTRA_SPACE_ID) ?: return@registerForActivityResult
        // A result without a space id, such as a cancel, returns before this line. CloseDrawer
        // also makes the detail fragment refresh the current space.
        ViewModelProvider(requireActivity())[HomeSharedActionViewModel::class.java].post(HomeActivitySharedAction.CloseDrawer)
        ShareSpaceBottomSheet.newInstance(spaceId).show(parentFragmentManager, "SHARE_SPACE")
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            FragmentHomeDrawerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        // A null user falls back to an item with the user id alone.
        session.userService().getUserLive(session.myUserId)
                .onEach { user ->
                    val me = user.value?.toMatrixItem() ?: MatrixItem.UserItem(session.myUserId)
                    avatarRenderer.render(me, views.homeDrawerAvatar)
                    views.homeDrawerUserName.text = me.getBestName()
                    views.homeDrawerUserId.text = me.id
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        views.homeDrawerSettingsButton.setOnClickListener {
            (requireActivity() as VectorBaseActivity<*>).navigator.openSettings(requireContext())
        }
        views.homeDrawerSignOutButton.setOnClickListener {
            SignOutBottomSheetDialogFragment().show(childFragmentManager, "SIGN_OUT")
        }
        // Looked up with findViewById and a safe call, so if the layout has no such button no
        // listener is set; the QR code button below works the same way.
        requireView().findViewById<View>(R.id.homeDrawerCreateSpaceButton)?.setOnClickListener {
            createSpace.launch(SpaceCreationActivity.newIntent(requireContext()))
        }
        requireView().findViewById<View>(R.id.homeDrawerQRCodeButton)?.setOnClickListener {
            startActivity(UserCodeActivity.newIntent(requireContext(), session.myUserId))
        }
        views.homeDrawerVersion.text = getString(R.string.home_drawer_version, buildMeta.versionName)
        views.homeDrawerShareButton.setOnClickListener {
            // The shared text is the user's permalink from permalinkFactory, offered through the
            // system chooser.
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, permalinkFactory.createPermalink())
            startActivity(Intent.createChooser(share, getString(R.string.home_drawer_share_profile)))
        }
    }
}
