package com.velvotro.mobile.features.home.room.detail.timeline.url

import android.util.Patterns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.media.PreviewUrlData
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent
import timber.log.Timber

/**
 * Retrieves the previews of the URLs in a room's text messages; the timeline's text items hold it.
 * Each event's first web link is previewed once (by the homeserver); a preview the user closed stays hidden.
 */
class PreviewUrlRetriever(private val session: Session, private val coroutineScope: CoroutineScope) {

    sealed interface State {
        object NoUrl : State
        object Loading : State
        data class Data(val url: String, val previewUrlData: PreviewUrlData) : State
    }

    private val states = HashMap<String, State>()
    private val listeners = HashMap<String, (State) -> Unit>()
    private val closed = HashSet<Pair<String, String>>()

    /** Starts the preview of [event]'s first link, unless it has one already. */
    @Synchronized
    fun getPreviewUrl(event: TimelineEvent) {
        if (event.eventId in states) return
        val body = event.content?.get("body") as? String
        val matcher = body?.let { Patterns.WEB_URL.matcher(it) }
        val url = matcher?.takeIf { it.find() }?.group()?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
        if (url == null || event.eventId to url in closed) return update(event.eventId, State.NoUrl)
        update(event.eventId, State.Loading)
        coroutineScope.launch {
            val data = runCatching { withContext(Dispatchers.IO) { session.mediaService().getPreviewUrl(url) } }
                    .onFailure { Timber.w(it, "No preview of $url") }.getOrNull()
            update(event.eventId, data?.let { State.Data(url, it) } ?: State.NoUrl)
        }
    }

    /** The user closed the preview of [url] in [eventId]. */
    @Synchronized
    fun doNotShowPreviewUrlFor(eventId: String, url: String) {
        closed += eventId to url
        update(eventId, State.NoUrl)
    }

    @Synchronized
    fun addListener(eventId: String, listener: (State) -> Unit) {
        listeners[eventId] = listener
        listener(states[eventId] ?: State.NoUrl)
    }

    @Synchronized
    fun removeListener(eventId: String) {
        listeners.remove(eventId)
    }

    @Synchronized
    private fun update(eventId: String, state: State) {
        states[eventId] = state
        listeners[eventId]?.let { listener -> coroutineScope.launch(Dispatchers.Main) { listener(state) } }
    }
}
