/*
 * Checks CommandParser.parseSlashCommand on typed messages. It covers which slash commands the
 * parser recognises and the ParsedCommand each one yields with its argument. It also covers the
 * errors for a double slash, an unknown command name, and a missing or malformed argument. The
 * parser is built on real VectorPreferences, backed by a private shared preferences file and the
 * app's string resources.
 */
package com.velvotro.mobile.features.command

import android.content.Context
import com.velvotro.lib.core.utils.timer.DefaultClock
import com.velvotro.mobile.core.resources.BuildMeta
import com.velvotro.mobile.core.resources.StringProvider
import com.velvotro.mobile.features.VectorFeatures
import com.velvotro.mobile.features.home.room.detail.ChatEffect
import com.velvotro.mobile.features.settings.VectorPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommandParserTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * VectorFeatures is given as an empty object, so every one of its members keeps the
     * interface's own default.
     */
    private val parser = CommandParser(VectorPreferences(context, DefaultClock(), BuildMeta(isDebug = true, applicationId = "com.velvotro.mobile",
            applicationName = "Velvotro", versionName = "1"), object : VectorFeatures {}, context.getSharedPreferences("commands", Context.MODE_PRIVATE),
            StringProvider(context.resources)))

    @Test
    fun `a slash names a command with its argument, and a double slash, an unknown name or a missing argument is no command to send`() {
        assertEquals(ParsedCommand.SendEmote("waves"), parser.parseSlashCommand("/me waves"))
        assertEquals(ParsedCommand.SendRainbow("colours"), parser.parseSlashCommand("/rainbow colours"))
        // A chat effect command needs no argument and yields an empty message.
        assertEquals(ParsedCommand.SendChatEffect(ChatEffect.SNOWFALL, ""), parser.parseSlashCommand("/snowfall"))
        assertEquals(ParsedCommand.ErrorNotACommand, parser.parseSlashCommand("//not a command"))
        // The unknown-command error carries only the command word, without the rest of the text.
        assertEquals(ParsedCommand.ErrorUnknownSlashCommand("/foo"), parser.parseSlashCommand("/foo bar"))
        assertEquals(ParsedCommand.ErrorSyntax(Command.EMOTE), parser.parseSlashCommand("/me"))
        // Two arguments to the room upgrade command are refused as a syntax error.
        assertEquals(ParsedCommand.ErrorSyntax(Command.UPGRADE_ROOM), parser.parseSlashCommand("/upgraderoom 9 10"))
    }

    @Test
    fun `the room and membership commands take their argument, a user id or a room address, and are refused without it`() {
        assertEquals(ParsedCommand.ChangeTopic("Beans and brews"), parser.parseSlashCommand("/topic Beans and brews"))
        // The text after the user id becomes the ban reason.
        assertEquals(ParsedCommand.BanUser("@bob:localhost", "spam"), parser.parseSlashCommand("/ban @bob:localhost spam"))
        assertEquals(ParsedCommand.JoinRoom("#tea:localhost"), parser.parseSlashCommand("/join #tea:localhost"))
        // /part with no argument yields a null room rather than an error.
        assertEquals(ParsedCommand.PartRoom(null), parser.parseSlashCommand("/part"))
        // /shrug puts the shrug face in front of the message and sends it as plain text.
        assertEquals(ParsedCommand.SendPlainText("¯\\_(ツ)_/¯ fine"), parser.parseSlashCommand("/shrug fine"))
        assertEquals(ParsedCommand.ErrorSyntax(Command.CHANGE_DISPLAY_NAME), parser.parseSlashCommand("/nick"))
        // An invite needs a full user id and a join needs a room address, so a bare name is a
        // syntax error for both.
        assertEquals(ParsedCommand.ErrorSyntax(Command.INVITE), parser.parseSlashCommand("/invite bob"))
        assertEquals(ParsedCommand.ErrorSyntax(Command.JOIN_ROOM), parser.parseSlashCommand("/join tea"))
    }
}
