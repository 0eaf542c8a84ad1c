package com.velvotro.mobile.core.device

import javax.inject.Inject

/**
 * Gives the information of this device that the homeserver knows (e.g. its display name).
 */
class GetDeviceInfoUseCase @Inject constructor()
