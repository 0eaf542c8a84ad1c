package com.velvotro.mobile.core.ui.bottomsheet

import androidx.annotation.StringRes
import com.velvotro.mobile.core.platform.VectorSharedAction

/**
 * A choice of a generic bottom sheet: its title and whether it is the current one.
 */
interface BottomSheetGenericRadioAction : VectorSharedAction {
    @get:StringRes val titleRes: Int
    val isSelected: Boolean
}
