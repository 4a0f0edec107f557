/*
 * Loads the channel catalog for the given Xtream credentials and reports progress through two
 * Compose states. It first clears the error and shows the portal URL, and the loader's callback
 * then replaces that URL as it works. onDone runs only after a successful load.
 */
package app.compose.content

import android.content.Context
import androidx.compose.runtime.MutableState
import app.channels.ChannelCatalogLoader
import app.model.XtreamCreds
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.coroutineScope

internal suspend fun loadPlaylistContinuation(
    portalUrl: String,
    context: Context,
    creds: XtreamCreds,
    onDone: () -> Unit,
    defaultError: String,
    errorMessage: MutableState<String?>,
    currentUrl: MutableState<String>
)
{
    errorMessage.value = null
    currentUrl.value = portalUrl
    try
    {
        coroutineScope {
            ChannelCatalogLoader.load(context, creds) { currentUrl.value = it }
        }
        onDone()
    } catch (e: Throwable) {
        // A cancelled load ends here: the caller is gone, so no error is shown.
        if (e is CancellationException) throw e
        // An exception with no message shows defaultError instead.
        errorMessage.value = e.message ?: defaultError
    } }
