package com.velvotro.mobile.features.configuration

import javax.inject.Inject

/**
 * The app's own event types that the SDK handles beside the protocol's.
 */
class VectorCustomEventTypesProvider @Inject constructor()
