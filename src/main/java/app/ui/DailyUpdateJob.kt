/*
 * Every hour, this checks whether a catalog refresh is due. A refresh is due when the daily-update
 * preference is on, credentials are stored and more than 24 hours have passed since the last
 * recorded content update. startDailyUpdateJob runs the check in the caller's scope.
 */
package app.ui

import android.content.Context
import app.channels.ChannelCatalogLoader
import app.channels.ChannelStore
import com.dalmetix.player.data.local.PlaybackPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun dailyUpdateJob(context: Context) {
    while (true) {
        // The first check happens one hour after start. The loop only ends through cancellation.
        delay(3_600_000L)
        val prefs = PlaybackPrefs(context)
        val api = ChannelStore.activeCredentials
        if (prefs.dailyUpdate && api != null) {
            val elapsed = System.currentTimeMillis() - prefs.lastContentUpdate
            if (elapsed > 86_400_000L) {
                // runCatching keeps a failed load from ending the hourly loop.
                runCatching {
                    coroutineScope { ChannelCatalogLoader(context, {}, api)(this) }
                }
            }
        }
    }
}

/** Starts the hourly check in scope (the activity's lifecycle scope); cancelled with it. */
fun startDailyUpdateJob(scope: CoroutineScope, context: Context): Job =
    scope.launch { dailyUpdateJob(context.applicationContext) }
