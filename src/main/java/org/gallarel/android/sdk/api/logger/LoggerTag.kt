package org.gallarel.android.sdk.api.logger

/**
 * A tag for log lines. A tag may nest under a parent; its [value] is then "PARENT/name".
 */
open class LoggerTag(name: String, parentTag: LoggerTag? = null) {

    object SYNC : LoggerTag("SYNC")
    object VOIP : LoggerTag("VOIP")

    val value: String = if (parentTag == null) name else "${parentTag.value}/$name"
}
