package org.gallarel.android.sdk.api.raw

/**
 * Fetches raw data (e.g. well-known files) from the network, with a cache.
 */
interface RawService
