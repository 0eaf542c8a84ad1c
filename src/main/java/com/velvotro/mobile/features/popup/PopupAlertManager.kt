/*
 * All changes to the queue and to shown happen on the main thread, through handler posts or
 * lifecycle callbacks, so they run one after another. A dialog's dismiss listener clears shown and
 * shows the next alert. When the manager dismisses a dialog itself, it removes that listener first
 * and puts the alert back at the head of the queue.
 */
package com.velvotro.mobile.features.popup

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/** An in-app alert: its [uid] replaces an alert of the same uid; each action closes it. */
class VectorAlert(
        val uid: String,
        val title: String,
        val description: String,
        val actions: List<Action>,
) {
    /**
     * run gets the activity the dialog was shown on, and the button then closes the dialog.
     */
    class Action(val title: String, val run: (Activity) -> Unit)
}

/**
 * Shows in-app alerts on top of the current activity, one at a time, as dialogs; an alert waits for an activity when
 * none is shown, and comes back on the next one resumed when its activity is covered or goes away.
 */
@Singleton
class PopupAlertManager @Inject constructor(@ApplicationContext context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    private val queue = ArrayDeque<VectorAlert>()
    /**
     * Held weakly so this singleton does not keep an activity alive. It is not cleared on pause,
     * and showNext skips an activity that is finishing or destroyed.
     */
    private var activity: WeakReference<Activity>? = null
    private var shown: Pair<VectorAlert, Dialog>? = null

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                this@PopupAlertManager.activity = WeakReference(activity)
                showNext()
            }

            override fun onActivityPaused(activity: Activity) {
                // Only a dialog owned by the paused activity is pulled back. Its listener is
                // removed first so the dismissal does not show the next alert there, and the alert
                // returns to the head of the queue for the next resume.
                val (alert, dialog) = shown?.takeIf { it.second.ownerActivity === activity } ?: return
                shown = null
                dialog.setOnDismissListener(null)
                dialog.dismiss()
                queue.addFirst(alert)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
    }

    fun postVectorAlert(alert: VectorAlert) {
        handler.post {
            queue.removeAll { it.uid == alert.uid }
            // Example: alert a is shown and a new a arrives. The old dialog closes without its
            // listener, and the new a goes to the head and shows at once. If a is only queued, the
            // old copy is dropped and the new one goes to the back.
            val replaced = shown?.takeIf { it.first.uid == alert.uid }
            if (replaced != null) {
                shown = null
                replaced.second.setOnDismissListener(null)
                replaced.second.dismiss()
                queue.addFirst(alert)
            } else {
                queue.addLast(alert)
            }
            showNext()
        }
    }

    fun cancelAlert(uid: String) {
        handler.post {
            queue.removeAll { it.uid == uid }
            // The dismiss listener stays in place here, so closing this alert also shows the next
            // one.
            shown?.takeIf { it.first.uid == uid }?.second?.dismiss()
        }
    }

    private fun showNext() {
        if (shown != null) return
        val current = activity?.get()?.takeUnless { it.isFinishing || it.isDestroyed } ?: return
        val alert = queue.removeFirstOrNull() ?: return
        val builder = AlertDialog.Builder(current).setTitle(alert.title).setMessage(alert.description)
        // Actions map by position to the positive, negative and neutral buttons, and a fourth or
        // later action gets no button.
        alert.actions.getOrNull(0)?.let { action -> builder.setPositiveButton(action.title) { _, _ -> action.run(current) } }
        alert.actions.getOrNull(1)?.let { action -> builder.setNegativeButton(action.title) { _, _ -> action.run(current) } }
        alert.actions.getOrNull(2)?.let { action -> builder.setNeutralButton(action.title) { _, _ -> action.run(current) } }
        val dialog = builder.create()
        dialog.setOwnerActivity(current)
        dialog.setOnDismissListener {
            shown = null
            showNext()
        }
        shown = alert to dialog
        dialog.show()
    }
}
