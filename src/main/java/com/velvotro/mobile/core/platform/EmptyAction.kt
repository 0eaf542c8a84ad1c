package com.velvotro.mobile.core.platform

/**
 * The actions of a view model that takes none.
 */
sealed interface EmptyAction : VectorViewModelAction
