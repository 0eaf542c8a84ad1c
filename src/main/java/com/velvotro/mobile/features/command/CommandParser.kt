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
        val text = textMessage.toString().trim()
        if (!text.startsWith("/") || text.startsWith("//")) return ParsedCommand.ErrorNotACommand
        val name = text.substringBefore(' ').substringBefore('\n')
        val argument = text.substring(name.length).trim()
        val command = Command.of(name) ?: return ParsedCommand.ErrorUnknownSlashCommand(name)
        return when (command) {
            Command.EMOTE -> if (argument.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.SendEmote(argument)
            Command.PLAIN -> if (argument.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.SendPlainText(argument)
            Command.RAINBOW -> if (argument.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.SendRainbow(argument)
            Command.RAINBOW_EMOTE -> if (argument.isEmpty()) ParsedCommand.ErrorSyntax(command) else ParsedCommand.SendRainbowEmote(argument)
            Command.CONFETTI -> ParsedCommand.SendChatEffect(ChatEffect.CONFETTI, argument)
            Command.SNOWFALL -> ParsedCommand.SendChatEffect(ChatEffect.SNOWFALL, argument)
            Command.UPGRADE_ROOM -> if (argument.isEmpty() || argument.contains(' ')) ParsedCommand.ErrorSyntax(command) else ParsedCommand.UpgradeRoom(argument)
        }
    }
}
