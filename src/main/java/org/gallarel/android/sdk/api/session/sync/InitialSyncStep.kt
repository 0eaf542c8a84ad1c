package org.gallarel.android.sdk.api.session.sync

/**
 * The steps of a session's first sync, in the order they run.
 */
enum class InitialSyncStep {
    ServerComputing,
    Downloading,
    ImportingAccount,
}
