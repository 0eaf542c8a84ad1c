package com.velvotro.lib.attachmentviewer

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the full-screen viewers of a room's images and videos.
 */
abstract class AttachmentViewerActivity : AppCompatActivity()
