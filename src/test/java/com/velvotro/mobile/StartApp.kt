package com.velvotro.mobile

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): launches the app from the launcher intent, prints what each screen shows and saves
 * a screenshot of it under target/start/, taking the steps of `-Dsteps="click:TEXT;click:#id;type:#id=TEXT;back;web:BRIDGE.method=TEXT"` (see [AppWalker.step]).
 * Run it with `mvn -B -o -q test -Dtest=StartApp -Dsteps=...`; it writes no data of its own into the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val walker = AppWalker()
        walker.launch()
        show(walker, 0, "start")
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { index, step ->
            walker.step(step)
            show(walker, index + 1, step)
        }
    }

    private fun show(walker: AppWalker, index: Int, step: String) {
        val screenshot = File("target/start/screen-$index.png")
        walker.screenshot(screenshot)
        println("== $index. $step -> ${walker.current.javaClass.name}")
        walker.screenTexts().forEach { println("   $it") }
        println("   screenshot: ${screenshot.path}")
    }
}
