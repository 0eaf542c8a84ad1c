package org.gallarel.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Whether a poll shows its results before it ends. */
enum class PollType {
    @Json(name = "org.gallarel.msc3381.poll.disclosed") DISCLOSED_UNSTABLE,
    @Json(name = "m.poll.disclosed") DISCLOSED,
    @Json(name = "org.gallarel.msc3381.poll.undisclosed") UNDISCLOSED_UNSTABLE,
    @Json(name = "m.poll.undisclosed") UNDISCLOSED
}

/** The definition of a poll: its question, kind, answers and how many answers a voter may pick. */
@JsonClass(generateAdapter = true)
data class PollCreationInfo(
        @Json(name = "question") val question: PollQuestion? = null,
        @Json(name = "kind") val kind: PollType? = null,
        @Json(name = "max_selections") val maxSelections: Int = 1,
        @Json(name = "answers") val answers: List<PollAnswer>? = null
)

/** The question of a poll, under the prefixed and the stable text key. */
@JsonClass(generateAdapter = true)
data class PollQuestion(
        @Json(name = "org.gallarel.msc1767.text") val unstableQuestion: String? = null,
        @Json(name = "m.text") val question: String? = null
)

/** One answer of a poll: its id and its text under both keys. */
@JsonClass(generateAdapter = true)
data class PollAnswer(
        @Json(name = "id") val id: String? = null,
        @Json(name = "org.gallarel.msc1767.text") val unstableAnswer: String? = null,
        @Json(name = "m.text") val answer: String? = null
)

/** The answer ids a voter picked. */
@JsonClass(generateAdapter = true)
data class PollResponse(
        @Json(name = "answers") val answers: List<String>? = null
)
