/*
 * Gives each verification bottom-sheet item a builder-style function on an Epoxy ModelCollector,
 * so a controller can declare items inside its build pass. Every function makes a fresh model,
 * runs the caller's lambda on it, then adds it to the collector.
 */
package com.velvotro.mobile.features.crypto.verification.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Being inline, the lambda is expanded at the call site, so no function object is created per
 * item.
 */
inline fun ModelCollector.bottomSheetSelfWaitItem(modelInitializer: BottomSheetSelfWaitItemBuilder.() -> Unit) {
    // apply returns the model itself, so the configured instance, not the lambda's result, is
    // added, and only after the lambda has run.
    add(BottomSheetSelfWaitItem_().apply { modelInitializer() })
}

inline fun ModelCollector.bottomSheetVerificationActionItem(
        modelInitializer: BottomSheetVerificationActionItemBuilder.() -> Unit
) {
    add(BottomSheetVerificationActionItem_().apply { modelInitializer() })
}

inline fun ModelCollector.bottomSheetVerificationBigImageItem(
        modelInitializer: BottomSheetVerificationBigImageItemBuilder.() -> Unit
) {
    add(BottomSheetVerificationBigImageItem_().apply { modelInitializer() })
}

inline fun ModelCollector.bottomSheetVerificationDecimalCodeItem(
        modelInitializer: BottomSheetVerificationDecimalCodeItemBuilder.() -> Unit
) {
    add(BottomSheetVerificationDecimalCodeItem_().apply { modelInitializer() })
}

inline fun ModelCollector.bottomSheetVerificationEmojisItem(
        modelInitializer: BottomSheetVerificationEmojisItemBuilder.() -> Unit
) {
    add(BottomSheetVerificationEmojisItem_().apply { modelInitializer() })
}

inline fun ModelCollector.bottomSheetVerificationNoticeItem(
        modelInitializer: BottomSheetVerificationNoticeItemBuilder.() -> Unit
) {
    add(BottomSheetVerificationNoticeItem_().apply { modelInitializer() })
}

inline fun ModelCollector.bottomSheetVerificationQrCodeItem(
        modelInitializer: BottomSheetVerificationQrCodeItemBuilder.() -> Unit
) {
    add(BottomSheetVerificationQrCodeItem_().apply { modelInitializer() })
}

inline fun ModelCollector.bottomSheetVerificationWaitingItem(
        modelInitializer: BottomSheetVerificationWaitingItemBuilder.() -> Unit
) {
    // Each call builds a new model, so calling a function twice adds two separate items.
    add(BottomSheetVerificationWaitingItem_().apply { modelInitializer() })
}
