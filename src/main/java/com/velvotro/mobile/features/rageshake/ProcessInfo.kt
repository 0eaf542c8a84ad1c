/*
 * Builds one line of process facts from the Android process ids and the Java Runtime figures.
 * Memory is shown in whole MiB, rounded down by the integer divisions.
 */
package com.velvotro.mobile.features.rageshake

import android.os.Process
import javax.inject.Inject

/**
 * Facts about the running process for bug reports.
 */
class ProcessInfo @Inject constructor() {
    fun describe(): String = "pid ${Process.myPid()}, uid ${Process.myUid()}, ${Runtime.getRuntime().availableProcessors()} cores, " +
            "${(Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024 / 1024} MiB used of ${Runtime.getRuntime().maxMemory() / 1024 / 1024} MiB"
}
