/*
 * Stores a sticker picker widget, built from the configured picker URL and the session's user id,
 * in the user's "m.widgets" account data.
 */
package com.velvotro.mobile.core.session.clientinfo

import com.velvotro.mobile.config.R
import com.velvotro.mobile.core.resources.StringProvider
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session

class SetStickerPickerUseCase @Inject constructor(private val stringProvider: StringProvider) {
    suspend fun execute(session: Session) = runCatching {
        // The inner "content" map holds the widget's own fields, and the outer map wraps it with
        // sender, state_key, id and type "m.widget".
        val content = mapOf(
            "content" to mapOf(
                "url" to stringProvider.getString(R.string.mediaikon_stickerpicker_url),
                "type" to "m.stickerpicker",
                "data" to emptyMap<String, Any>(),
                "creatorUserId" to session.myUserId,
                "name" to "Stickerpicker"
            ),
            "sender" to session.myUserId,
            "state_key" to "sticker_picker",
            "id" to "StickerPicker",
            "type" to "m.widget"
        )
        // The content passed holds only the "stickerpicker" entry, and runCatching returns any
        // exception thrown here as a failed Result.
        session.accountDataService()
            .updateUserAccountData(type = "m.widgets", content = mapOf("stickerpicker" to content))
    }
}
