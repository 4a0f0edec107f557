@file:JvmName("AppScreen")

package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.animation.DotsTransition
import app.channels.ChannelCatalogLoader
import app.channels.ImportState
import app.channels2.ChannelViewModel
import app.channels2.QueryState
import app.channels2.ScreenActions
import app.channels2.ScreenContent2
import app.model.XtreamCreds
import app.playback.tasks.PlayerController
import app.settings.CredentialsDialog
import app.settings.PlaylistViewModel
import app.ui.CategoryFilter
import app.ui.Done
import app.ui.Idle
import app.ui.LayoutState
import app.ui.PlaylistFormState
import com.dalmetix.player.data.local.Playlist
import com.dalmetix.player.data.local.PlaylistStore

/**
 * The root screen: the splash, then the screen the app's state calls for. With no portal or
 * playlist stored the state is [Done] and the login entry is shown; otherwise the home screen.
 * [onExit] leaves the app.
 */
@Composable
fun content(onExit: () -> Unit) {
    var splashDone by remember { mutableStateOf(false) }
    // What the root shows over the home screen; Done sends it back to the login entry.
    val layout = remember { mutableStateOf<LayoutState>(Idle) }
    var stored by remember { mutableStateOf<Playlist?>(null) }
    val onSplashFinished = remember {
        { playlist: Playlist? ->
            layout.value = if (playlist == null) Done else Idle
            stored = playlist
            splashDone = true
        }
    }
    // A start with a stored portal loads its catalogue once; a failed load leaves it empty.
    val context = LocalContext.current
    LaunchedEffect(stored) {
        stored?.let {
            runCatching {
                ChannelCatalogLoader.load(context, XtreamCreds(it.name, it.username, it.password, it.url)) {}
            }
        }
    }
    if (!splashDone) {
        DotsTransition.SplashScreen(0, currentComposer, Modifier, onSplashFinished)
    } else if (layout.value == Done) {
        LoginEntry(layout, onExit)
    } else if (layout.value is CategoryFilter) {
        ScreenActions.CategoryScreen((layout.value as CategoryFilter).tab, viewModel(), viewModel()) { layout.value = Idle }
    } else {
        HomeEntry(layout, onExit)
    }
}

/**
 * The entry to login, shown while no portal or playlist is stored and after a reset: the
 * credentials dialog (app.settings.CredentialsDialog.show) goes here; a successful login sets
 * [layout] to Idle. Dismissing it leaves the app ([onExit]): there is nothing behind it.
 */
@Composable
private fun LoginEntry(layout: MutableState<LayoutState>, onExit: () -> Unit) {
    val context = LocalContext.current
    CredentialsDialog.show(
        null,
        {
            // The loader keeps the portal it logged into in ImportState.cache; it is stored so the
            // next start goes straight to the home screen.
            ImportState.cache?.let {
                PlaylistStore(context).save(
                    Playlist(name = it.name, username = it.username, password = it.password, url = it.portalUrl)
                )
            }
            layout.value = Idle
        },
        onExit,
        Modifier
    )
}

/** The home screen with its overlays ([layout]); [onExit] leaves the app. */
@Composable
private fun HomeEntry(layout: MutableState<LayoutState>, onExit: () -> Unit) {
    ScreenActions.ChannelsScreen(
        { tab -> layout.value = CategoryFilter(tab) },
        onExit,
        QueryState.LiveTv,
        Modifier,
        viewModel<ChannelViewModel>(),
        viewModel<PlayerController>()
    )
    // The add-playlist form (ScreenContent2 kind 2); saving or dismissing it closes it.
    if (layout.value is PlaylistFormState) {
        val close = { layout.value = Idle }
        ScreenContent2({ _: Any? -> close() }, close, Modifier, viewModel<PlaylistViewModel>(), 0)
            .invoke(currentComposer, 0)
    }
}
