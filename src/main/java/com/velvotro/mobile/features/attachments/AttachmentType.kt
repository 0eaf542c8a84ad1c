package com.velvotro.mobile.features.attachments

/**
 * What the user can attach to a message.
 */
enum class AttachmentType {
    CAMERA,
    GALLERY,
    AUDIO,
    CONTACT,
    FILE,
    POLL,
    LOCATION,
    VOICE_BROADCAST,
    STICKER,
}
