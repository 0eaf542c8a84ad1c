/*
 * Shows every pusher of the account as a row with its push key, its on or off state and its device
 * id. The rows follow the pushers flow of the session for as long as the view exists. A click asks
 * the pushers service to flip that pusher when the service says pushers can be toggled.
 */
package com.velvotro.mobile.features.settings.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.profiles.profileActionItem
import com.velvotro.mobile.core.platform.VectorBaseActivity
import com.velvotro.mobile.databinding.FragmentGenericRecyclerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.pushers.Pusher
import javax.inject.Inject

/**
 * The account's pushers, on or off; a click turns one on or off where the homeserver lets clients do so.
 */
@AndroidEntryPoint
class PushGatewaysFragment : Hilt_PushGatewaysFragment<FragmentGenericRecyclerBinding>() {

    @Inject lateinit var session: Session

    /**
     * Each list from the flow rebuilds all rows.
     */
    private val controller = object : TypedEpoxyController<List<Pusher>>() {
        override fun buildModels(data: List<Pusher>) = data.forEach { pusher ->
            profileActionItem {
                // The id joins key and device id, for example key "abc" with device "DEV1" gives
                // "abcDEV1"; a null device id adds the text "null".
                id(pusher.pushKey + pusher.deviceId)
                title(pusher.pushKey)
                // Gives, for example, the string for on, then " · DEV1"; with no device id the
                // text ends after the dot.
                subtitle(getString(if (pusher.enabled) R.string.settings_on else R.string.settings_off) + " · " + pusher.deviceId.orEmpty())
                // The pusher captured here is the one from this build, so a click flips its state
                // as it was then.
                listener { toggle(pusher) }
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.genericRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.genericRecyclerView.adapter = controller.adapter
        // The collection lives in the view's lifecycle scope, so it stops when the view is
        // destroyed; the rows change only through new emissions.
        session.pushersService().getPushersFlow().onEach(controller::setData).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun toggle(pusher: Pusher) {
        // When toggling is not allowed, a click does nothing and shows nothing.
        if (!session.pushersService().canTogglePushers()) return
        viewLifecycleOwner.lifecycleScope.launch {
            // Only failures produce output, as a toast text from the host activity's
            // errorFormatter; on success the flow brings the new state.
            runCatching { session.pushersService().togglePusher(pusher, !pusher.enabled) }
                    .onFailure { Toast.makeText(requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it), Toast.LENGTH_LONG).show() }
        }
    }
}
