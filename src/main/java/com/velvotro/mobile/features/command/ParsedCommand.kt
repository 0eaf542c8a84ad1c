package com.velvotro.mobile.features.command

import com.velvotro.mobile.features.home.room.detail.ChatEffect

/**
 * What the composer's text asks for: a message to send as it is, a command with its arguments, or an error.
 */
sealed interface ParsedCommand {
    /** The text is a message, not a command. */
    object ErrorNotACommand : ParsedCommand

    /** A command without the arguments it needs. */
    data class ErrorSyntax(val command: Command) : ParsedCommand

    data class ErrorUnknownSlashCommand(val slashCommand: String) : ParsedCommand

    data class SendEmote(val message: CharSequence) : ParsedCommand
    data class SendPlainText(val message: CharSequence) : ParsedCommand
    data class SendRainbow(val message: CharSequence) : ParsedCommand
    data class SendRainbowEmote(val message: CharSequence) : ParsedCommand
    data class SendChatEffect(val chatEffect: ChatEffect, val message: String) : ParsedCommand
    data class UpgradeRoom(val newVersion: String) : ParsedCommand
    data class ChangeTopic(val topic: String) : ParsedCommand
    data class ChangeRoomName(val name: String) : ParsedCommand
    data class Invite(val userId: String, val reason: String?) : ParsedCommand
    data class JoinRoom(val roomAlias: String) : ParsedCommand

    /** Leaves the room [roomAlias] names, or the room of the composer when null. */
    data class PartRoom(val roomAlias: String?) : ParsedCommand
    data class ChangeDisplayName(val displayName: String) : ParsedCommand
    data class ChangeDisplayNameForRoom(val displayName: String) : ParsedCommand
    data class RemoveUser(val userId: String, val reason: String?) : ParsedCommand
    data class BanUser(val userId: String, val reason: String?) : ParsedCommand
    data class UnbanUser(val userId: String, val reason: String?) : ParsedCommand
}
