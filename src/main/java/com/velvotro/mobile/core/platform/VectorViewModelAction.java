package com.velvotro.mobile.core.platform;

/**
 * View actions definitions.
 *
 * <p>View Model actions can by typed by implementing this interface.
 *
 * <p>It decouples a View from its ViewModel. A View should only depend on its ViewModel and its
 * ViewState and ViewAction. Any business logic should be handled by the ViewModel.
 *
 * <p>Action are for instance user interactions. Sending an action to the ViewModel should be done
 * with the ``viewModel::handle`` method
 *
 * <p>Example:
 *
 * <p>sealed class MainAction: VectorViewModelAction { object RefreshData : MainAction() }
 *
 * <p>Called from the UI with:
 *
 * <p>viewModel.handle(MainAction.RefreshData)
 *
 * <p>Handled with:
 *
 * <p>override fun handle(action: MainAction) { when (action) { RefreshData -> handleRefreshData() }
 * }
 */
public interface VectorViewModelAction {}
