/*
 * Empty abstract MavericksState base that bottom sheet state types can extend.
 */
package com.velvotro.mobile.core.ui.bottomsheet;

import com.airbnb.mvrx.MavericksState;

public abstract class BottomSheetGenericState implements MavericksState {

}
