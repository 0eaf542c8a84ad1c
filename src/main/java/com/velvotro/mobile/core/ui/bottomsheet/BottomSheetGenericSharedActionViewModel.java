/*
 * Abstract subclass of VectorSharedActionViewModel, typed on an Action bounded by
 * VectorSharedAction, that adds no members.
 */
package com.velvotro.mobile.core.ui.bottomsheet;

import com.velvotro.mobile.core.platform.VectorSharedAction;
import com.velvotro.mobile.core.platform.VectorSharedActionViewModel;

public abstract class BottomSheetGenericSharedActionViewModel<Action extends VectorSharedAction> 
    extends VectorSharedActionViewModel<Action> {
}
