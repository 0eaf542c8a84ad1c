/*
 * Lists each composer slash command with the text that invokes it, a parameter hint, and a
 * description string resource. Command.of maps typed text to an entry. Matching ignores case, and
 * null means no entry matches.
 */
package com.velvotro.mobile.features.command

import androidx.annotation.StringRes
import com.velvotro.mobile.R

/**
 * The slash commands of the composer: what is typed, its parameters and what it does.
 */
enum class Command(val command: String, val parameters: String, @StringRes val description: Int) {
    EMOTE("/me", "<message>", R.string.command_description_emote),
    PLAIN("/plain", "<message>", R.string.command_description_plain),
    RAINBOW("/rainbow", "<message>", R.string.command_description_rainbow),
    RAINBOW_EMOTE("/rainbowme", "<message>", R.string.command_description_rainbow_emote),
    CONFETTI("/confetti", "<message>", R.string.command_description_confetti),
    SNOWFALL("/snowfall", "<message>", R.string.command_description_snowfall),
    UPGRADE_ROOM("/upgraderoom", "<version>", R.string.command_description_upgrade_room),
    CHANGE_TOPIC("/topic", "<topic>", R.string.command_description_topic),
    CHANGE_ROOM_NAME("/roomname", "<name>", R.string.command_description_room_name),
    /**
     * The square-bracketed reason is optional; CommandParser passes null when it is absent.
     */
    INVITE("/invite", "<user-id> [reason]", R.string.command_description_invite_user),
    JOIN_ROOM("/join", "<room-address>", R.string.command_description_join_room),
    /**
     * The whole room address is optional. CommandParser reads no argument as the current room.
     */
    PART("/part", "[<room-address>]", R.string.command_description_part_room),
    CHANGE_DISPLAY_NAME("/nick", "<display-name>", R.string.command_description_nick),
    CHANGE_DISPLAY_NAME_FOR_ROOM("/myroomnick", "<display-name>", R.string.command_description_nick_for_room),
    REMOVE_USER("/remove", "<user-id> [reason]", R.string.command_description_remove_user),
    BAN_USER("/ban", "<user-id> [reason]", R.string.command_description_ban_user),
    UNBAN_USER("/unban", "<user-id> [reason]", R.string.command_description_unban_user),
    SHRUG("/shrug", "<message>", R.string.command_description_shrug);

    companion object {
        /**
         * Case-insensitive, so "/ME" finds EMOTE. Null here becomes ErrorUnknownSlashCommand in
         * CommandParser.
         */
        fun of(command: String) = values().firstOrNull { it.command.equals(command, ignoreCase = true) }
    }
}
