package org.gallarel.android.sdk.api.session.room.model

import com.squareup.moshi.Json

/** Who can join a room, as the "join_rule" key of "m.room.join_rules" names it. */
enum class RoomJoinRules(val value: String) {
    @Json(name = "public") PUBLIC("public"),
    @Json(name = "invite") INVITE("invite"),
    @Json(name = "knock") KNOCK("knock"),
    @Json(name = "private") PRIVATE("private"),
    @Json(name = "restricted") RESTRICTED("restricted")
}
