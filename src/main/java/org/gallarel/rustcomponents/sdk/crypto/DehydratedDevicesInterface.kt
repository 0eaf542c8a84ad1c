package org.gallarel.rustcomponents.sdk.crypto

public interface DehydratedDevicesInterface {

    /**
     * Create a new dehydrated device.
     */
    fun `create`(): DehydratedDevice

    /**
     * Rehydrate a dehydrated device.
     */
    fun `rehydrate`(`pickleKey`: kotlin.ByteArray, `deviceId`: kotlin.String, `deviceData`: kotlin.String): RehydratedDevice

    companion object
}
