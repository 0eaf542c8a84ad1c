/*
 * Kind of media that a temporary file is created for, such as the camera's photo.
 */
package com.velvotro.lib.multipicker.utils

internal enum class MediaType {
    IMAGE,
    VIDEO
}
