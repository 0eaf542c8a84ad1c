package com.velvotro.mobile

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.app.Service
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import camera.CameraPreview
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URLConnection
import java.net.URL
import java.time.Duration

/**
 * Walks the app under Robolectric the way a person would: starts it from the launcher intent, follows the activities
 * it starts (stopping the one beneath and resuming it when the one above finishes, as the system does) and runs the
 * services it starts, and takes steps on the screen shown (click a view by text or `#id`, scrolling to it, type
 * into a field by `#id`, back, a notification's action).
 */
class AppWalker {

    private val context = RuntimeEnvironment.getApplication()
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    /** The services the app started, by class name, as the walker runs them. */
    val services = HashMap<String, ServiceController<out Service>>()

    init {
        opened += this
    }

    /** The activity on top, once [launch] has run. */
    val current: Activity get() = stack.last().get()

    /** Starts the activity that the launcher starts. */
    fun launch() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val activity = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        // A picture for the stand-in camera (`-Dcamera.picture`) makes this a device with a camera.
        if (System.getProperty(CameraPreview.PICTURE_PROPERTY) != null) shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        start(intent.setClassName(activity.packageName, activity.name))
        settle()
    }

    /**
     * Takes one step: `click:TEXT`, `click:#id`, `longclick:TEXT`, `longclick:#id` (`#id` names the view of that id, or,
     * when none has it, the text `#id`, e.g. a room address; the screen's lists scroll down, then up, until the view shows),
     * `link:TEXT` (the link showing TEXT inside a text, e.g. a message's), `type:#id=TEXT`, `back` (which
     * closes the dialog shown, if any), `web:BRIDGE.method=TEXT`: what the page in the shown WebView would do (no page
     * runs here), calling the JavaScript interface that the app gave it, `notification:ACTION` or
     * `notification:ACTION=TEXT` (presses the action of the newest notification that has it, replying TEXT), or `share`
     * (sends [shareIntent], as another app's share would).
     */
    fun step(step: String) {
        val dialog = dialog
        when {
            step == "back" && dialog != null -> dialog.cancel()
            step == "back" -> (current as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: current.finish()
            step.startsWith("click:") -> click(step.removePrefix("click:"))
            step.startsWith("longclick:") -> click(step.removePrefix("longclick:"), long = true)
            step.startsWith("link:") -> clickLink(step.removePrefix("link:"))
            step.startsWith("type:#") -> {
                val (id, text) = step.removePrefix("type:#").split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val field = scrollingTo { findById(id) } as? EditText ?: error("No field with id $id on ${current.javaClass.simpleName}: ${screenTexts()}")
                field.setText(text)
                field.setSelection(field.length())
            }
            step.startsWith("web:") -> {
                val (call, text) = step.removePrefix("web:").split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                val webView = findAll(topRoot).filterIsInstance<WebView>().firstOrNull { it.isShown } ?: error("No web page on ${current.javaClass.simpleName}")
                val bridge = shadowOf(webView).getJavascriptInterface(call.substringBefore('.')) ?: error("The page has no $call")
                bridge.javaClass.getMethod(call.substringAfter('.'), String::class.java).apply { isAccessible = true }.invoke(bridge, text)
            }
            step.startsWith("notification:") -> pressNotification(step.removePrefix("notification:"))
            step == "share" -> start(shareIntent ?: error("No share given: start with -DshareText=TEXT or -DshareFile=PATH"))
            else -> error("Unknown step '$step': use click:TEXT, click:#id, longclick:TEXT, longclick:#id, link:TEXT, type:#id=TEXT, back, web:BRIDGE.method=TEXT, notification:ACTION[=TEXT] or share")
        }
        settle()
    }

    /** Settles again and again until [condition] holds or [timeoutMillis] have passed. */
    fun waitUntil(timeoutMillis: Long, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition() && System.currentTimeMillis() < deadline) settle()
    }

    /** The dialog shown over the activity on top, if any: the newest of its dialogs still shown. */
    private val dialog: Dialog?
        get() = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
            dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === current }
        }

    private val dialogRoot: View? get() = dialog?.window?.decorView

    /** The window that takes the steps: the dialog if one is shown, else the activity. */
    private val topRoot: View get() = dialogRoot ?: current.window.decorView

    /**
     * The texts that the screen shows, one line each: the view's kind, its id and its text (or a field's hint);
     * those of a dialog shown over the activity follow a `dialog:` line.
     */
    fun screenTexts(): List<String> = mutableListOf<String>().also { lines ->
        collect(current.window.decorView, lines)
        dialogRoot?.let { lines += "dialog:"; collect(it, lines) }
    }

    /** Draws the screen, and a dialog shown over it in its middle, into a PNG at [file]. */
    fun screenshot(file: File) {
        val root = current.window.decorView
        val bitmap = frame(root)
        val canvas = Canvas(bitmap)
        dialogRoot?.takeIf { it.width > 0 && it.height > 0 }?.let { dialog ->
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Makes a frame of the activity's window, as the platform's renderer would (nothing else does here): lays it out
     * at the screen's size when it asks for it, and draws it, which also moves its scrollers and animations on.
     */
    private fun frame(root: View): Bitmap {
        layOut(root)
        return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    /** Measures and lays out [root] at the screen's size when it asks for it. */
    private fun layOut(root: View) {
        if (root.width != 0 && !root.isLayoutRequested) return
        val metrics = current.resources.displayMetrics
        root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }

    /**
     * Starts the app's activity that [intent] names or resolves to; a web address is browsed; one of another app (e.g. a
     * chooser) is skipped.
     */
    private fun start(intent: Intent) {
        val className = intent.component?.className
                ?: context.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == context.packageName }?.name
                ?: return browse(intent)
        val activityClass = Class.forName(className).asSubclass(Activity::class.java)
        val below = stack.lastOrNull()?.pauseIfResumed()
        stack.addLast(Robolectric.buildActivity(activityClass, intent).setup())
        below?.leave(destroy = false)
    }

    /** The system pauses the activity left before it shows the next one, and stops it ([leave]) after. */
    private fun ActivityController<out Activity>.pauseIfResumed() = apply {
        if ((get() as LifecycleOwner).lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) pause()
    }

    /** Pauses and stops the activity (and destroys it when [destroy]), as the system does when another covers it or it finished. */
    private fun ActivityController<out Activity>.leave(destroy: Boolean) {
        val state = (get() as LifecycleOwner).lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.RESUMED)) pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) stop()
        if (destroy) destroy()
    }

    /**
     * Runs what is posted on the main thread until the screen stays the same for a while (background work such as
     * network requests posts its results there; the sync loop never idles, so the wait is bounded), following the
     * activities started and dropping the finished ones.
     */
    private fun settle() {
        val deadline = System.currentTimeMillis() + MAX_SETTLE_MILLIS
        var last: Any? = null
        var stableRounds = 0
        while (stableRounds < STABLE_ROUNDS && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SETTLE_ROUND_MILLIS))
            followActivities()
            followServices()
            frame(current.window.decorView)
            val screen = current.javaClass to screenTexts()
            if (screen == last) stableRounds++ else stableRounds = 0
            last = screen
            Thread.sleep(SETTLE_ROUND_MILLIS)
        }
    }

    /** Opens a web address as a browser would, following its redirects: one to an address of the app starts it. */
    private fun browse(intent: Intent) {
        var url = intent.data?.takeIf { intent.action == Intent.ACTION_VIEW && it.scheme in listOf("http", "https") }?.toString() ?: return
        repeat(MAX_REDIRECTS) {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            url = connection.getHeaderField("Location").also { connection.disconnect() } ?: return
            if (!url.startsWith("http")) return start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private fun followActivities() {
        while (true) {
            val started = stack.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            deliverResults()
            val finished = stack.filter { it.get().isFinishing }.onEach { stack.remove(it); it.pauseIfResumed() }
            if (started == null) {
                check(stack.isNotEmpty()) { "The app has no activity left" }
                val top = stack.last()
                val state = (top.get() as LifecycleOwner).lifecycle.currentState
                if (!state.isAtLeast(Lifecycle.State.STARTED)) top.restart()
                if (!state.isAtLeast(Lifecycle.State.RESUMED)) top.resume()
                return finished.forEach { it.leave(destroy = true) }
            }
            start(started)
            finished.forEach { it.leave(destroy = true) }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Hands what each finished activity answers back to the activity below it, when that one started it for a result. */
    private fun deliverResults() {
        stack.zipWithNext().filter { (_, above) -> above.get().isFinishing }.forEach { (below, above) ->
            val finished = shadowOf(above.get())
            runCatching { shadowOf(below.get()).receiveResult(above.get().intent, finished.resultCode, finished.resultIntent) }
        }
    }

    /** Runs the app's services that were started, as the system would: created once, then each start command. */
    private fun followServices() {
        while (true) {
            val intent = shadowOf(context).nextStartedService ?: return
            val name = intent.component?.className ?: continue
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create() }.withIntent(intent).startCommand(0, 0)
        }
    }

    /**
     * Clicks the view that [target] names (an item of a list, such as a list dialog's, through its list); of several
     * views showing its text, the first that can be clicked, a field only when no other shows it.
     */
    private fun click(target: String, long: Boolean = false) {
        fun clickable(view: View) = generateSequence(view) { it.parent as? View }
                .firstOrNull { (if (long) it.isLongClickable else it.isClickable) || (!long && it.parent is AdapterView<*>) }
        val view = scrollingTo {
            target.takeIf { it.startsWith("#") }?.let { findById(it.removePrefix("#")) }
                    ?: findAll(topRoot).filter { it.isShown && (it as? TextView)?.text?.toString() == target }.let { shown -> shown.firstOrNull { it !is EditText && clickable(it) != null } ?: shown.firstOrNull() }
        } ?: error("Nothing to click as '$target' on ${current.javaClass.simpleName}: ${screenTexts()}")
        val clicked = clickable(view)?.let { item ->
            check(item.isEnabled) { "'$target' on ${current.javaClass.simpleName} is disabled" }
            val list = item.parent as? AdapterView<*>
            when {
                long -> item.performLongClick()
                item.isClickable || list == null -> item.performClick()
                else -> list.getPositionForView(item).let { list.performItemClick(item, it, list.getItemIdAtPosition(it)) }
            }
        }
        clicked ?: error("'$target' on ${current.javaClass.simpleName} isn't clickable")
    }

    /** Answers what [find] finds, scrolling the screen's lists and scroll views down a page at a time until it does, then up. */
    private fun scrollingTo(find: () -> View?): View? {
        for (direction in listOf(1, -1)) for (i in 1..MAX_SCROLLS) {
            find()?.let { return it }
            val scrollers = findAll(topRoot).filter { it.isShown && it.canScrollVertically(direction) }.toList().ifEmpty { null } ?: break
            scrollers.forEach { it.scrollBy(0, direction * it.height) }
            shadowOf(Looper.getMainLooper()).idle()
            frame(current.window.decorView)
        }
        return find()
    }

    /** The notifications shown, one line each: title, text (or a conversation's messages) and actions. */
    fun notificationTexts(): List<String> = notifications().map { notification ->
        val extras = notification.extras
        val messages = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)?.messages
                ?.joinToString(" / ") { "${it.person?.name}: ${it.text}" }
        val text = messages ?: extras.getCharSequence(Notification.EXTRA_TEXT)
        val actions = notification.actions.orEmpty().joinToString(", ") { it.title }.ifEmpty { null }?.let { " (actions: $it)" }.orEmpty()
        "[${extras.getCharSequence(Notification.EXTRA_TITLE) ?: ""}] ${text ?: ""}$actions".replace('\n', ' ')
    }

    private fun notifications(): List<Notification> =
            shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.sortedByDescending { it.`when` }

    /** Presses the action titled ACTION of the newest notification that has it; `ACTION=TEXT` types TEXT into its reply first. */
    private fun pressNotification(target: String) {
        val (title, reply) = target.split('=', limit = 2).let { it[0] to it.getOrNull(1) }
        val action = notifications().firstNotNullOfOrNull { notification -> notification.actions?.firstOrNull { it.title.toString() == title } }
                ?: error("No notification has the action '$title': ${notificationTexts()}")
        val fillIn = Intent()
        if (reply != null) {
            val inputs = action.remoteInputs ?: error("The action '$title' takes no reply")
            RemoteInput.addResultsToIntent(inputs, fillIn, Bundle().apply { inputs.forEach { putCharSequence(it.resultKey, reply) } })
        }
        action.actionIntent.send(context, 0, fillIn)
    }

    /** Taps the link (a clickable span) that shows [target] inside a text shown. */
    private fun clickLink(target: String) {
        val (view, link) = findAll(topRoot).filter { it.isShown }.filterIsInstance<TextView>().flatMap { view ->
            val text = view.text as? Spanned ?: return@flatMap emptySequence()
            text.getSpans(0, text.length, ClickableSpan::class.java).asSequence()
                    .filter { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == target }.map { view to it }
        }.firstOrNull() ?: error("No link '$target' on ${current.javaClass.simpleName}: ${screenTexts()}")
        link.onClick(view)
    }

    private fun findById(name: String): View? {
        val id = current.resources.getIdentifier(name, "id", current.packageName)
        return if (id == 0) null else topRoot.findViewById(id)
    }

    private fun findAll(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(findAll(view.getChildAt(i)))
    }

    private fun collect(view: View, lines: MutableList<String>) {
        findAll(view).filter { it.isShown && it is TextView }.forEach {
            val textView = it as TextView
            val text = textView.text?.toString().orEmpty().ifEmpty { textView.hint?.let { hint -> "($hint)" }.orEmpty() }
                    .ifEmpty { if (textView is EditText) "(empty field)" else "" }
            val error = textView.error?.let { error -> " (error: $error)" }.orEmpty()
            if (text.isNotBlank()) lines += "[${it.javaClass.simpleName}${idName(it)}] ${text.replace('\n', ' ')}$error"
        }
    }

    private fun idName(view: View): String =
            if (view.id == View.NO_ID) "" else " #" + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())

    companion object {
        private val opened = mutableListOf<AppWalker>()

        /** Ends the activities and services of the walkers of a test, so that none works on into the next test. */
        fun closeAll() {
            opened.forEach { walker ->
                walker.stack.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
                walker.services.values.forEach { runCatching { it.destroy() } }
            }
            opened.clear()
        }

        /** Puts the device at "LATITUDE,LONGITUDE" (its GPS provider) and grants the app the location permission. */
        fun placeDevice(latitudeLongitude: String) {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
            val manager = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
            manager.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
            val (latitude, longitude) = latitudeLongitude.split(',').map { it.trim().toDouble() }
            manager.simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).also {
                it.latitude = latitude
                it.longitude = longitude
                it.time = System.currentTimeMillis()
            })
        }

        private const val MAX_SETTLE_MILLIS = 10_000L
        private const val STABLE_ROUNDS = 20
        private const val SETTLE_ROUND_MILLIS = 50L
        private const val MAX_REDIRECTS = 5
        private const val MAX_SCROLLS = 30

        /**
         * What the step `share` sends, as another app's share would: `-DshareText=TEXT` shares a text, `-DshareFile=PATH`
         * the file at PATH (its type from its name).
         */
        val shareIntent: Intent?
            get() {
                val send = Intent(Intent.ACTION_SEND).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                System.getProperty("shareText")?.let { return send.setType("text/plain").putExtra(Intent.EXTRA_TEXT, it) }
                val file = System.getProperty("shareFile")?.let(::File) ?: return null
                return send.setType(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
                        .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file.absoluteFile))
            }
    }
}
