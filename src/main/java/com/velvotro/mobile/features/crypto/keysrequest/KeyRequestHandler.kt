package com.velvotro.mobile.features.crypto.keysrequest

import android.content.Context
import com.velvotro.mobile.core.date.VectorDateFormatter
import com.velvotro.mobile.features.popup.PopupAlertManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the user, with a popup alert, when another device asks for the keys of this session.
 */
@Singleton
class KeyRequestHandler @Inject constructor(
    private val context: Context,
    private val popupAlertManager: PopupAlertManager,
    private val dateFormatter: VectorDateFormatter,
)
