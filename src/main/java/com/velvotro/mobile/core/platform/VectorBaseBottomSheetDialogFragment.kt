/*
 * Base for bottom sheets that hold a view binding. onCreateView inflates the binding through
 * getBinding and stores it, views reads it, and onDestroyView drops it. Reading views outside that
 * span throws IllegalStateException naming the subclass.
 */
package com.velvotro.mobile.core.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: the view is the view binding that [getBinding] inflates, kept while the view lives.
 */
abstract class VectorBaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(), MavericksView {

    private var _views: VB? = null

    protected val views: VB
        get() = _views ?: throw IllegalStateException("The view of ${javaClass.simpleName} is not created")

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            getBinding(inflater, container).also { _views = it }.root

    override fun onDestroyView() {
        // Dropped here so the sheet keeps no reference to a destroyed view hierarchy.
        _views = null
        super.onDestroyView()
    }

    override fun invalidate() = Unit
}
