/*
 * Shows the sign-out confirmation as a list built from SignoutCheckViewState. It has warning and
 * export rows while keys would be lost, and always a sign-out row. The export row asks for a
 * passphrase, keeps it, then opens a create-document picker; the chosen Uri and the passphrase go
 * to the view model as ExportKeys. The view model answers with events: SignedOut clears the active
 * session, opens onboarding and finishes the activity, while Failure shows a toast. invalidate
 * pushes each new state into the controller.
 */
package com.velvotro.mobile.features.workers.signout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import com.velvotro.mobile.features.crypto.keys.askKeysPassphrase
import com.velvotro.mobile.features.onboarding.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Asks the user to confirm signing out, warning when room keys are neither backed up nor exported (and offering their
 * export to a file); once signed out, the app starts over at the onboarding.
 */
@AndroidEntryPoint
class SignOutBottomSheetDialogFragment : Hilt_SignOutBottomSheetDialogFragment<BottomSheetGenericListBinding>() {

    @Inject lateinit var buildMeta: BuildMeta

    private val viewModel: SignoutCheckViewModel by fragmentViewModel()

    private val controller = object : TypedEpoxyController<SignoutCheckViewState>() {
        override fun buildModels(data: SignoutCheckViewState) {
            // Warning rows appear only while keys remain to back up and no export has succeeded.
            // For example, keysToBackUp 3 with no export shows three rows; after an export, or
            // with 0 keys, only the sign-out row remains.
            if (data.keysToBackUp > 0 && !data.hasBeenExportedToFile) {
                profileActionItem {
                    id("keysNotBackedUp")
                    title(getString(R.string.crypto_sign_out_keys_not_backed_up))
                    subtitle(getString(R.string.crypto_sign_out_keys_not_backed_up_text))
                }
                profileActionItem {
                    id("exportKeys")
                    title(getString(R.string.crypto_keys_export))
                    // The passphrase must be stored before launching the picker, because the
                    // picker's callback reads exportPassphrase when it returns; the string is the
                    // file name the picker proposes.
                    listener { askKeysPassphrase(R.string.crypto_keys_export) { exportPassphrase = it; exportFile.launch("velvotro-keys.txt") } }
                }
            }
            profileActionItem {
                id("signOut")
                title(getString(R.string.action_sign_out))
                subtitle(data.userId)
                listener { viewModel.handle(SignoutCheckAction.SignOut) }
            }
        }
    }

    private var exportPassphrase = ""
    /**
     * Registered as a field initializer because the activity result API needs registration before
     * the fragment is created; a cancelled picker yields a null Uri and nothing is exported.
     */
    private val exportFile = registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        uri?.let { viewModel.handle(SignoutCheckAction.ExportKeys(exportPassphrase, it)) }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = controller.adapter
        viewModel.viewEvents.onEach { event ->
            when (event) {
                // The session is cleared before onboarding starts, and the host activity is
                // finished afterwards so it leaves the back stack.
                SignoutCheckViewEvents.SignedOut -> {
                    (requireActivity() as VectorBaseActivity<*>).activeSessionHolder.clearActiveSession()
                    startActivity(OnboardingActivity.newIntent(requireContext()))
                    dismiss()
                    requireActivity().finish()
                }
                is SignoutCheckViewEvents.Failure -> Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(event.throwable), Toast.LENGTH_LONG).show()
            }
        }.launchIn(lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }
}
