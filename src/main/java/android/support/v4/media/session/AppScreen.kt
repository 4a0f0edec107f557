@file:JvmName("AppScreen")

package android.support.v4.media.session

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.animation.DotsTransition
import app.channels.ChannelCatalogLoader
import app.channels.ChannelStore
import app.channels2.ChannelViewModel
import app.channels2.ContentTab
import app.channels2.ScreenActions
import app.channels2.ScreenContent2
import app.input.key.ComposeSupport
import app.model.XtreamCreds
import app.playback.tasks.PlayerController
import app.settings.CredentialsDialog
import app.settings.PlaylistFormData
import app.settings.PlaylistViewModel
import app.ui.ActionFun
import app.ui.CategoryFilter
import app.ui.Done
import app.ui.Idle
import app.ui.LayoutState
import app.ui.PlaylistFormState
import app.ui.SettingsLayout
import app.ui.StateInvokeLambda
import app.ui.StateUpdateLambda
import com.dalmetix.player.R
import com.dalmetix.player.data.local.Playlist
import com.dalmetix.player.data.local.PlaylistStore
import kotlinx.coroutines.launch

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
        stored?.let { loadCatalogue(context, it) }
    }
    // "Update now" of the settings page loads the stored portal's catalogue again; the root's scope
    // lets the load go on after the page is left.
    val scope = rememberCoroutineScope()
    val updateNow = remember {
        { PlaylistStore(context).load()?.let { scope.launch { loadCatalogue(context, it) } }; Unit }
    }
    if (!splashDone) {
        DotsTransition.SplashScreen(0, currentComposer, Modifier, onSplashFinished)
    } else if (layout.value == Done) {
        LoginEntry(layout, onExit)
    } else if (layout.value is CategoryFilter) {
        ScreenActions.CategoryScreen((layout.value as CategoryFilter).tab, viewModel(), viewModel(), StateUpdateLambda(0, layout) as () -> Unit)
    } else if (layout.value == SettingsLayout) {
        SettingsEntry(layout, updateNow)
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
            // The loader keeps the portal it logged into in ChannelStore.activeCredentials; it is stored so the
            // next start goes straight to the home screen.
            ChannelStore.activeCredentials?.let {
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
    Column(Modifier.fillMaxSize()) {
        ScreenActions.ChannelsScreen(
            StateInvokeLambda(0, layout) as (ContentTab) -> Unit,
            onExit,
            ContentTab.LiveTv,
            Modifier.weight(1f),
            viewModel<ChannelViewModel>(),
            viewModel<PlayerController>()
        )
        HomeBar(layout)
    }
    // The add-playlist form (ScreenContent2 kind 2); saving or dismissing it closes it.
    if (layout.value is PlaylistFormState) {
        val close = StateUpdateLambda(0, layout) as () -> Unit
        val context = LocalContext.current
        val playlists = viewModel<PlaylistViewModel>()
        // The saved (or chosen and saved) playlist is logged into as the login entry does: its
        // catalogue is loaded, then it is stored as the playlist the app starts with.
        val onSaved = { saved: Any? ->
            close()
            val form = saved as PlaylistFormData
            val playlist = Playlist(name = form.playlistName, username = form.username, password = form.password, url = form.url)
            playlists.viewModelScope.launch {
                if (loadCatalogue(context, playlist)) PlaylistStore(context).save(playlist)
            }
            Unit
        }
        ScreenContent2(onSaved, close, Modifier, playlists, 0)
            .invoke(currentComposer, 0)
    }
}

/** The bar under the home screen: Settings opens the settings page, Playlists the add-playlist form. */
@Composable
private fun HomeBar(layout: MutableState<LayoutState>) {
    val openForm = remember(layout) { StateUpdateLambda(3, layout) }
    Row(
        Modifier.fillMaxWidth().background(Color(0xFF0E0F14)).padding(horizontal = 24.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ScreenActions.toggleItem(stringResource(R.string.settings_title), false) { layout.value = SettingsLayout }
        ScreenActions.toggleItem(stringResource(R.string.home_playlists), false) { openForm.invoke() }
    }
}

/**
 * The settings page (ComposeSupport.SettingsScreen) in place of the home screen: Back returns to
 * the home, "update now" runs [onUpdate], and the confirmed reset (ActionFun 0) clears the stored
 * portal and its channels and writes Done, so the login entry follows.
 */
@Composable
private fun SettingsEntry(layout: MutableState<LayoutState>, onUpdate: () -> Unit) {
    val context = LocalContext.current
    val onBack = remember(layout) { StateUpdateLambda(0, layout) }
    val onReset = remember(layout) { ActionFun(PlaylistStore(context), 0, layout) }
    ComposeSupport.SettingsScreen(onBack, onUpdate, onReset, Modifier, currentComposer, 0)
}

/** Loads the catalogue of the portal [playlist] names; false when the load failed. */
private suspend fun loadCatalogue(context: Context, playlist: Playlist): Boolean =
    runCatching {
        ChannelCatalogLoader.load(context, XtreamCreds(playlist.name, playlist.username, playlist.password, playlist.url)) {}
    }.isSuccess
