package org.gallarel.android.sdk.internal.session.sync.model

/** One device of the account, as the devices API lists it: the API's [DeviceInfo][org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo]. */
typealias DeviceInfo = org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
