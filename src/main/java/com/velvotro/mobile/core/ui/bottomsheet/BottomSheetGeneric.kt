/*
 * Provides the shared list screen for bottom sheets of radio-like choices. It inflates the generic
 * list layout, then gives its RecyclerView a vertical linear layout and an injected view pool.
 * Subclasses fill in the rows.
 */
package com.velvotro.mobile.core.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvotro.mobile.core.platform.VectorBaseBottomSheetDialogFragment
import com.velvotro.mobile.databinding.BottomSheetGenericListBinding
import javax.inject.Inject

/**
 * A bottom sheet that lists the choices [ACTION] of a state [STATE].
 */
abstract class BottomSheetGeneric<STATE : BottomSheetGenericState, ACTION : BottomSheetGenericRadioAction> :
        VectorBaseBottomSheetDialogFragment<BottomSheetGenericListBinding>() {

    /**
     * The pool is injected rather than created here so that view holders can be reused across
     * every list that receives the same pool instance.
     */
    @Inject lateinit var sharedViewPool: RecyclerView.RecycledViewPool

    /**
     * The layout is inflated detached from the container (attachToParent false).
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetGenericListBinding =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(view.context)
        // The pool is set after super.onViewCreated, once the binding's views exist.
        views.bottomSheetRecyclerView.setRecycledViewPool(sharedViewPool)
    }
}
