package com.velvotro.mobile.core.platform;

/**
 * Shared action definitions.
 *
 * <p>View Model actions can by typed by implementing this interface.
 * Shared Actions can be shared among multiple view model.
 *
 * <p>Example:
 *
 * <p>sealed class MainAction: VectorSharedAction {
 * object SetupBackupWarnedUser : MainAction()
 * }
 *
 * <p>Setup one sharedViewModel for all your view models:
 *
 * <p>SharedViewModel<MainAction>()
 *
 * <p>See VectorViewModelAction
 */
public interface VectorSharedAction {}
