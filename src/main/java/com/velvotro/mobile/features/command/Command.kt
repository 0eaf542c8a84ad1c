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
    UPGRADE_ROOM("/upgraderoom", "<version>", R.string.command_description_upgrade_room);

    companion object {
        fun of(command: String) = values().firstOrNull { it.command.equals(command, ignoreCase = true) }
    }
}
