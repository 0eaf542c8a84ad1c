package com.velvotro.mobile.features.roomprofile.members

import org.gallarel.android.sdk.api.util.MatrixItem
import java.util.function.Predicate
import javax.inject.Inject

/**
 * Keeps the members whose id or display name contains [filter], ignoring case; all of them when it is blank.
 */
class RoomMemberSummaryFilter @Inject constructor() : Predicate<MatrixItem> {

    var filter: String = ""

    override fun test(matrixItem: MatrixItem): Boolean {
        if (filter.isBlank()) return true
        val query = filter.trim()
        return matrixItem.id.contains(query, ignoreCase = true) ||
                matrixItem.displayName?.contains(query, ignoreCase = true) == true
    }
}
