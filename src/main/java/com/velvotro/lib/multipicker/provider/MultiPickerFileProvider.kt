/*
 * Subclasses FileProvider with no overrides, so it keeps all of FileProvider's content-URI file
 * sharing.
 */
package com.velvotro.lib.multipicker.provider

import androidx.core.content.FileProvider

internal class MultiPickerFileProvider : FileProvider()
