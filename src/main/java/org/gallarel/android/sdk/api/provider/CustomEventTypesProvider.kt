package org.gallarel.android.sdk.api.provider

/**
 * The app's own event types that the SDK handles beside the protocol's.
 */
interface CustomEventTypesProvider {
    /** The types of events, beside messages, polls and stickers, that a room's summary may preview. */
    val customPreviewableEventTypes: List<String>
}
