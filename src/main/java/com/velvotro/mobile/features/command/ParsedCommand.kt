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
}
