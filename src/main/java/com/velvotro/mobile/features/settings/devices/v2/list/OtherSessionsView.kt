/*
 * Hosts a vertical RecyclerView fed by an injected OtherSessionsController and relays its row
 * clicks outward. render hands the data to the controller, which rebuilds its rows. The controller
 * then calls back into this view, which forwards the device id to callback if one is set.
 */
package com.velvotro.mobile.features.settings.devices.v2.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvotro.mobile.databinding.ViewOtherSessionsBinding
import com.velvotro.mobile.features.settings.devices.v2.DeviceFullInfo
import javax.inject.Inject

/**
 * A list of sessions (see [OtherSessionsController]); clicks go to [callback].
 */
class OtherSessionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_OtherSessionsView(context, attrs, defStyleAttr), OtherSessionsController.Callback {

    interface Callback {
        fun onOtherSessionClicked(deviceId: String)
        fun onOtherSessionLongClicked(deviceId: String)
    }

    /**
     * The init block below reads this field, so it must already be injected when this class's
     * constructor body runs; an unset lateinit would throw.
     */
    @Inject lateinit var otherSessionsController: OtherSessionsController

    var callback: Callback? = null

    /**
     * Declared before init, so the layout is inflated into this view before the init block wires
     * up the RecyclerView.
     */
    private val views = ViewOtherSessionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        views.otherSessionsRecyclerView.layoutManager = LinearLayoutManager(context)
        views.otherSessionsRecyclerView.adapter = otherSessionsController.adapter
        otherSessionsController.callback = this
    }

    /**
     * By default nothing is selected and IP addresses stay hidden.
     */
    fun render(devices: List<DeviceFullInfo>, selectedDeviceIds: Set<String> = emptySet(), isShowingIpAddress: Boolean = false) {
        otherSessionsController.setData(devices, selectedDeviceIds, isShowingIpAddress)
    }

    override fun onItemClicked(deviceId: String) {
        callback?.onOtherSessionClicked(deviceId)
    }

    override fun onItemLongClicked(deviceId: String) {
        callback?.onOtherSessionLongClicked(deviceId)
    }
}
