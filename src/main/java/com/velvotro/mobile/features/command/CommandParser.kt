/*
 * Turns composer text into a ParsedCommand. The text is trimmed and must start with one slash. The
 * first word names the command through Command.of, and everything after it, trimmed, is the
 * argument. Each command then checks its argument and returns either its result or ErrorSyntax.
 */
package com.velvotro.mobile.features.command

import com.velvotro.mobile.features.home.room.detail.ChatEffect
import com.velvotro.mobile.features.settings.VectorPreferences
import javax.inject.Inject

/**
 * Parses the slash commands typed in the composer: a text that starts with "/" (but not "//", which sends a slash)
 * names a command, and the rest of it is the command's argument.
 */
class CommandParser @Inject constructor(
        private val vectorPreferences: VectorPreferences,
) {
    fun parseSlashCommand(textMessage: CharSequence): ParsedCommand {
        // Trimming first means leading spaces do not stop " /me hi" from being a command.
        val text = textMessage.toString().trim()
        // Text starting with "//" is treated as a message, not a command.
        if (!text.startsWith("/") || text.startsWith("//")) return ParsedCommand.ErrorNotACommand
        // The name ends at the first space or newline. For "/me\nhi there", substringBefore(' ')
        // gives "/me\nhi", then substringBefore('\n') gives "/me", and the argument is "hi there".
        val name = text.substringBefore(' ').substringBefore('\n')
        val argument = text.substring(name.length).trim()
        // The typed name, slash included, is kept for the error.
        val command = Command.of(name) ?: return ParsedCommand.ErrorUnknownSlashCommand(name)
        return when (command) {
            Command.EMOTE -> if (argument.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.SendEmote(argument)
            Command.PLAIN -> if (argument.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.SendPlainText(argument)
            Command.RAINBOW -> if (argument.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.SendRainbow(argument)
            Command.RAINBOW_EMOTE -> if (argument.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.SendRainbowEmote(argument)
            // Effects accept an empty message, unlike the other message commands.
            Command.CONFETTI -> ParsedCommand.SendChatEffect(ChatEffect.CONFETTI, argument)
            Command.SNOWFALL -> ParsedCommand.SendChatEffect(ChatEffect.SNOWFALL, argument)
            // A version must be one word: "/upgraderoom 9" passes, "/upgraderoom 9 x" gives
            // ErrorSyntax.
            Command.UPGRADE_ROOM -> if (argument.isEmpty() || argument.contains(' ')) ParsedCommand.ErrorSyntax(command) else ParsedCommand.UpgradeRoom(argument)
            Command.CHANGE_TOPIC -> if (argument.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.ChangeTopic(argument)
            Command.CHANGE_ROOM_NAME -> if (argument.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.ChangeRoomName(argument)
            Command.CHANGE_DISPLAY_NAME -> if (argument.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.ChangeDisplayName(argument)
            Command.CHANGE_DISPLAY_NAME_FOR_ROOM -> if (argument.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.ChangeDisplayNameForRoom(argument)
            // An empty argument sends only SHRUG. "/shrug ok" sends SHRUG, a space, then "ok".
            Command.SHRUG -> ParsedCommand.SendPlainText(if (argument.isEmpty()) SHRUG else "$SHRUG $argument")
            // An empty argument fails isRoomAddress, so a bare "/join" is a syntax error.
            Command.JOIN_ROOM -> if (!argument.isRoomAddress() || argument.contains(' ')) ParsedCommand.ErrorSyntax(command) else ParsedCommand.JoinRoom(argument)
            Command.PART -> when {
                // No argument leaves the composer's own room, passed as null.
                argument.isEmpty() -> ParsedCommand.PartRoom(null)
                argument.isRoomAddress() && !argument.contains(' ') -> ParsedCommand.PartRoom(argument)
                else -> ParsedCommand.ErrorSyntax(command)
            }
            Command.INVITE, Command.REMOVE_USER, Command.BAN_USER, Command.UNBAN_USER -> {
                // The user id is the first word, and the trimmed rest is the reason. "/ban @a:b
                // spam" gives "@a:b" and "spam". "/ban @a:b" gives reason null.
                val userId = argument.substringBefore(' ')
                val reason = argument.substring(userId.length).trim().ifEmpty { null }
                // Only the leading "@" and a ':' are checked. An empty argument fails here.
                if (!userId.startsWith("@") || !userId.contains(':')) return ParsedCommand.ErrorSyntax(command)
                // The outer branch admits just four commands, so the else here is reached only by
                // UNBAN_USER.
                when (command) {
                    Command.INVITE -> ParsedCommand.Invite(userId, reason)
                    Command.REMOVE_USER -> ParsedCommand.RemoveUser(userId, reason)
                    Command.BAN_USER -> ParsedCommand.BanUser(userId, reason)
                    else -> ParsedCommand.UnbanUser(userId, reason)
                }
            }
        }
    }

    /** A room's alias or id, e.g. #coffee:example.org. */
    private fun String.isRoomAddress() = (startsWith("#") || startsWith("!")) && contains(':')

    private companion object {
        const val SHRUG = "¯\\_(ツ)_/¯"
    }
}
