package org.gallarel.android.sdk.internal.raw

import org.gallarel.android.sdk.api.raw.RawService

/** The SDK's [RawService]; the interface has no operations yet. */
internal class DefaultRawService : RawService
