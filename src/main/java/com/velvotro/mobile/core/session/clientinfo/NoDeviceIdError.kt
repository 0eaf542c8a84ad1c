package com.velvotro.mobile.core.session.clientinfo

/**
 * The session has no device id, so client information can't be stored for it.
 */
class NoDeviceIdError : IllegalStateException("Device id is missing")
