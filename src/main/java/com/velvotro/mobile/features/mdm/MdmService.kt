package com.velvotro.mobile.features.mdm

/**
 * The settings that a device management (MDM) policy gives the app.
 */
interface MdmService
