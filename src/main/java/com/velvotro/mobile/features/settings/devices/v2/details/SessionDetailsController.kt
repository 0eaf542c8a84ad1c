/*
 * Turns one DeviceFullInfo into the rows of the session details list. For each of the three
 * sections, a use case decides whether it appears, and section adds a header row and one row per
 * non-empty value. A long click on a row passes its value to onValueLongClicked, which the hosting
 * fragment sets. Each setData call rebuilds the rows through buildModels, so the list follows
 * every new value.
 */
package com.velvotro.mobile.features.settings.devices.v2.details

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.R
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.core.epoxy.profiles.notifications.TextHeaderItem_
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.settings.devices.v2.DeviceFullInfo
import javax.inject.Inject

/**
 * The sections of the session details (session, application, device), each shown when it has something to show,
 * each line shown when it has a value; the last line of a section has no divider.
 */
class SessionDetailsController @Inject constructor(
    private val checkIfSectionSessionIsVisibleUseCase: CheckIfSectionSessionIsVisibleUseCase,
    private val checkIfSectionApplicationIsVisibleUseCase: CheckIfSectionApplicationIsVisibleUseCase,
    private val checkIfSectionDeviceIsVisibleUseCase: CheckIfSectionDeviceIsVisibleUseCase,
    private val stringProvider: StringProvider,
    private val dateFormatter: VectorDateFormatter,
) : TypedEpoxyController<DeviceFullInfo>() {

    /** Called on a long click on a line, with its value (e.g. to copy it). */
    var onValueLongClicked: ((String) -> Unit)? = null

    override fun buildModels(data: DeviceFullInfo?) {
        // Nothing is built until data arrives, so a null value leaves the list empty.
        data ?: return
        val info = data.deviceInfo
        // A last seen time of zero or below becomes null, so that line is filtered out instead of
        // showing a formatted date.
        if (checkIfSectionSessionIsVisibleUseCase.execute(info)) {
            section(
                R.string.session_details_section_session,
                R.string.session_details_session_name to info.displayName,
                R.string.session_details_session_id to info.deviceId,
                R.string.session_details_last_activity to info.lastSeenTs.takeIf { it > 0 }?.let { dateFormatter.formatRelativeDateTime(it) },
            )
        }
        val client = data.matrixClientInfo
        // The ?. reads below are needed because the null check happens inside the use case, which
        // the compiler cannot see.
        if (checkIfSectionApplicationIsVisibleUseCase.execute(client)) {
            section(
                R.string.session_details_section_application,
                R.string.session_details_application_name to client?.name,
                R.string.session_details_application_version to client?.version,
                R.string.session_details_application_url to client?.url,
            )
        }
        // The two values come from different objects: the operating system from the extended info
        // and the IP from the device info.
        if (checkIfSectionDeviceIsVisibleUseCase.execute(data)) {
            section(
                R.string.session_details_section_device,
                R.string.session_details_device_os to data.deviceExtendedInfo.deviceOperatingSystem,
                R.string.session_details_device_ip to info.lastSeenIp,
            )
        }
    }

    private fun section(titleRes: Int, vararg lines: Pair<Int, String?>) {
        // Header and row IDs are the string resource IDs of their titles, which differ from one
        // another, so rows keep their identity across rebuilds.
        TextHeaderItem_().id(titleRes.toLong()).text(stringProvider.getString(titleRes)).addTo(this)
        // Empty values are removed before indexing, so divider placement counts shown lines only.
        // For example, a name, an empty ID and a date give two lines: the name gets a divider, and
        // the date, at lastIndex 1, gets none.
        val shown = lines.filter { !it.second.isNullOrEmpty() }
        shown.forEachIndexed { index, (lineTitle, value) ->
            SessionDetailsContentItem_()
                .id(lineTitle.toLong())
                .title(stringProvider.getString(lineTitle))
                .description(value)
                .hasDivider(index != shown.lastIndex)
                .onLongClickListener(View.OnLongClickListener {
                    // The filter makes the value non-empty here; orEmpty only satisfies the
                    // nullable type.
                    onValueLongClicked?.invoke(value.orEmpty())
                    // Returning true marks the long click as handled.
                    true
                })
                .addTo(this)
        }
    }
}
