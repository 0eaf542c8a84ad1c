package com.velvotro.mobile

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start command (see README): launches the app from the launcher intent, prints what each screen shows (and the
 * notifications and the last toast shown) and saves a screenshot of it under target/start/, taking the steps of
 * `-Dsteps="click:TEXT;click:#id;link:TEXT;type:#id=TEXT;back;web:BRIDGE.method=TEXT;notification:ACTION=TEXT;share"` (see [AppWalker.step]).
 * Run it with `mvn -B -o -q test -Dtest=StartApp -Dsteps=...`; with `-DstepsFile=PATH` it then takes the steps written
 * into that file as they come. It writes no data of its own into the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StartApp {

    @Test
    fun start() {
        val walker = AppWalker()
        // The host's media player: Robolectric's plays each media for PLAYED_MILLIS, as it decodes none.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(PLAYED_MILLIS, 0) }
        System.getProperty("location")?.let { AppWalker.placeDevice(it) }
        walker.launch()
        show(walker, 0, "start")
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { index, step ->
            walker.step(step)
            show(walker, index + 1, step)
        }
        System.getProperty("stepsFile")?.let { followSteps(walker, File(it), steps.size) }
    }

    /**
     * Takes the steps that are written into [file], one a line, as they come, keeping the app running in between (e.g.
     * while a link sent by mail is opened, or to type a code read from the homeserver's log); ends at a line `end`, or
     * when no step has come for ten minutes.
     */
    private fun followSteps(walker: AppWalker, file: File, done: Int) {
        var taken = 0
        var lastStep = System.currentTimeMillis()
        while (System.currentTimeMillis() - lastStep < 600_000) {
            val step = file.takeIf { it.exists() }?.readLines()?.getOrNull(taken)?.trim()
            if (step == null) {
                walker.waitUntil(500) { false }
                continue
            }
            if (step == "end") return
            taken++
            lastStep = System.currentTimeMillis()
            if (step.isNotEmpty()) {
                walker.step(step)
                show(walker, done + taken, step)
            }
        }
    }

    private var toastsShown = 0

    private fun show(walker: AppWalker, index: Int, step: String) {
        val screenshot = File("target/start/screen-$index.png")
        walker.screenshot(screenshot)
        println("== $index. $step -> ${walker.current.javaClass.name}")
        walker.screenTexts().forEach { println("   $it") }
        if (ShadowToast.shownToastCount() > toastsShown) println("   toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsShown = ShadowToast.shownToastCount()
        walker.notificationTexts().takeIf { it.isNotEmpty() }?.let { println("   notifications:"); it.forEach { line -> println("   $line") } }
        println("   screenshot: ${screenshot.path}")
    }

    private companion object {
        const val PLAYED_MILLIS = 5_000
    }
}
