/*
 * Converts a room-creation request between JSON and CreateRoomBody with Moshi, using one delegate
 * adapter per property type. Reading walks the object key by key, matches each key against a fixed
 * option table by index, stores the decoded value in a local variable, and builds the body once
 * the object ends. Writing emits the same twelve keys in table order. The option table, the when
 * branches in fromJson and the names written in toJson must stay in step whenever a property is
 * added or renamed.
 */
package org.gallarel.android.sdk.internal.session.room.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent
import org.gallarel.android.sdk.api.session.room.model.RoomDirectoryVisibility
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.internal.session.room.membership.threepid.ThreePidInviteBody

/**
 * Uses the Moshi instance only to look up the delegate adapters once, at construction, so every
 * conversion reuses them.
 */
class CreateRoomBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateRoomBody>() {

    /**
     * A key's position in this list is the index selectName returns: "preset" sits at index 8 and
     * lands in branch 8 of fromJson, so inserting a key means renumbering every branch after it.
     */
    val options = JsonReader.Options.of(
            "visibility",
            "room_alias_name",
            "name",
            "topic",
            "invite",
            "invite_3pid",
            "creation_content",
            "initial_state",
            "preset",
            "is_direct",
            "power_level_content_override",
            "room_version")

    /**
     * The last argument labels the property in Moshi's lookup error messages, and the same pattern
     * holds for every delegate below.
     */
    val nullableRoomDirectoryVisibilityAdapter = moshi.adapter<RoomDirectoryVisibility?>(RoomDirectoryVisibility::class.java, emptySet(), "visibility")

    /**
     * Shared by room_alias_name, name, topic and room_version, since all four are nullable
     * strings.
     */
    val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "roomAliasName")

    val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "invitedUserIds")

    val nullableListOfThreePidInviteBodyAdapter = moshi.adapter<List<ThreePidInviteBody>?>(Types.newParameterizedType(List::class.java, ThreePidInviteBody::class.java), emptySet(), "invite3pids")

    /**
     * creation_content is read without a fixed shape, so Moshi's object adapter yields maps,
     * lists, strings, booleans or doubles, whichever the JSON holds.
     */
    val nullableAnyAdapter = moshi.adapter<Any?>(Any::class.java, emptySet(), "creationContent")

    val nullableListOfEventAdapter = moshi.adapter<List<Event>?>(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "initialStates")

    val nullableCreateRoomPresetAdapter = moshi.adapter<CreateRoomPreset?>(CreateRoomPreset::class.java, emptySet(), "preset")

    /**
     * javaObjectType asks for the boxed Boolean, which can carry null, where the primitive class
     * could not.
     */
    val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isDirect")

    val nullablePowerLevelsContentAdapter = moshi.adapter<PowerLevelsContent?>(PowerLevelsContent::class.java, emptySet(), "powerLevelContentOverride")

    /**
     * Every property is optional. A key absent from the JSON leaves its local null, and a key that
     * appears twice keeps the value read last.
     */
    override fun fromJson(reader: JsonReader): CreateRoomBody {
        var visibility: RoomDirectoryVisibility? = null
        var roomAliasName: String? = null
        var name: String? = null
        var topic: String? = null
        var invitedUserIds: List<String>? = null
        var invite3pids: List<ThreePidInviteBody>? = null
        var creationContent: Any? = null
        var initialStates: List<Event>? = null
        var preset: CreateRoomPreset? = null
        var isDirect: Boolean? = null
        var powerLevelContentOverride: PowerLevelsContent? = null
        var roomVersion: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in the option table come back as -1.
            when (reader.selectName(options)) {
                0 -> visibility = nullableRoomDirectoryVisibilityAdapter.fromJson(reader)
                1 -> roomAliasName = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> topic = nullableStringAdapter.fromJson(reader)
                4 -> invitedUserIds = nullableListOfStringAdapter.fromJson(reader)
                5 -> invite3pids = nullableListOfThreePidInviteBodyAdapter.fromJson(reader)
                6 -> creationContent = nullableAnyAdapter.fromJson(reader)
                7 -> initialStates = nullableListOfEventAdapter.fromJson(reader)
                8 -> preset = nullableCreateRoomPresetAdapter.fromJson(reader)
                9 -> isDirect = nullableBooleanAdapter.fromJson(reader)
                10 -> powerLevelContentOverride = nullablePowerLevelsContentAdapter.fromJson(reader)
                11 -> roomVersion = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, so unknown keys are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nulls pass straight into the constructor, so CreateRoomBody must accept null for all
        // twelve properties.
        return CreateRoomBody(
                visibility = visibility,
                roomAliasName = roomAliasName,
                name = name,
                topic = topic,
                invitedUserIds = invitedUserIds,
                invite3pids = invite3pids,
                creationContent = creationContent,
                initialStates = initialStates,
                preset = preset,
                isDirect = isDirect,
                powerLevelContentOverride = powerLevelContentOverride,
                roomVersion = roomVersion
        )
    }

    /**
     * A null body is refused with NullPointerException, and callers that must write null have to
     * wrap this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: CreateRoomBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named whether or not its value is null. What a null then produces in the
        // output depends on the delegate adapter and on the writer's null setting.
        writer.beginObject()
        writer.name("visibility")
        nullableRoomDirectoryVisibilityAdapter.toJson(writer, value_.visibility)
        writer.name("room_alias_name")
        nullableStringAdapter.toJson(writer, value_.roomAliasName)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("topic")
        nullableStringAdapter.toJson(writer, value_.topic)
        writer.name("invite")
        nullableListOfStringAdapter.toJson(writer, value_.invitedUserIds)
        writer.name("invite_3pid")
        nullableListOfThreePidInviteBodyAdapter.toJson(writer, value_.invite3pids)
        writer.name("creation_content")
        nullableAnyAdapter.toJson(writer, value_.creationContent)
        writer.name("initial_state")
        nullableListOfEventAdapter.toJson(writer, value_.initialStates)
        writer.name("preset")
        nullableCreateRoomPresetAdapter.toJson(writer, value_.preset)
        writer.name("is_direct")
        nullableBooleanAdapter.toJson(writer, value_.isDirect)
        writer.name("power_level_content_override")
        nullablePowerLevelsContentAdapter.toJson(writer, value_.powerLevelContentOverride)
        writer.name("room_version")
        nullableStringAdapter.toJson(writer, value_.roomVersion)
        writer.endObject()
    }

    /**
     * Returns a fixed label for debugging that names the target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateRoomBody)"
    }
}
