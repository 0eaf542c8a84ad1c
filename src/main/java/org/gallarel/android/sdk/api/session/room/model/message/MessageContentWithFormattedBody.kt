/*
 * Extends MessageContent with an optional format and formatted body. The derived
 * matrixFormattedBody returns formattedBody unchanged or null, so callers check one nullable value
 * instead of two fields.
 */
package org.gallarel.android.sdk.api.session.room.model.message

/**
 * Interface for `MessageContent` that include formatted body.
 */
interface MessageContentWithFormattedBody : MessageContent {

    /**
     * The format used in the formatted_body.
     */
    val format: String?

    /**
     * The formatted version of the body.
     */
    val formattedBody: String?

    /**
     * The formatted body, only when it is not blank and its format is "org.gallarel.custom.html".
     */
    val matrixFormattedBody: String?
        get() {
            return formattedBody.takeIf { !it.isNullOrBlank() && format == "org.gallarel.custom.html" }
        }
}
