/*
 * Builds the add-playlist form as a scrollable card: four text fields backed by remembered string
 * states, a Cancel and Save row, and below them the view model's stored playlists. The four states
 * are the only copy of the form's values. formField writes them as the user types,
 * SavePlaylistAction is handed them together with the enabled flag, and choosing a stored playlist
 * overwrites all four. Focus goes to the name field once, when the form enters composition.
 * formField and formButton track their own focus and draw a border, so a D-pad or keyboard user
 * can see which control is current.
 */
@file:JvmName("PlaylistForm")

package android.support.v4.media.session

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.settings.PlaylistFormData
import app.settings.PlaylistViewModel
import app.settings.SavePlaylistAction
import com.dalmetix.player.R
import com.dalmetix.player.data.local.Playlist
import icons.AppTheme as PlayerTheme

/**
 * The add-playlist form: name, user name, password and URL, Save (enabled once every field is
 * filled) and Cancel, then the saved playlists; choosing one fills the fields with it.
 */
@Composable
fun content(
    onCredentialsSaved: (PlaylistFormData) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    viewModel: PlaylistViewModel
) {
    // The fields start empty each time the form enters composition; remember keeps the typed text
    // across recompositions, not after the form is closed and opened again.
    val name = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val url = remember { mutableStateOf("") }
    // The cast expects playlists to be a StateFlow of Playlist; collectAsState reads its current
    // value and recomposes the form whenever a new list is published.
    @Suppress("UNCHECKED_CAST")
    val saved by (viewModel.playlists as kotlinx.coroutines.flow.StateFlow<List<Playlist>>).collectAsState()
    // Recomputed on every recomposition from the four states; isNotBlank treats whitespace as
    // empty, so a name of "  " keeps Save disabled.
    val enabled = name.value.isNotBlank() && username.value.isNotBlank() &&
        password.value.isNotBlank() && url.value.isNotBlank()
    // The form opens with the name field focused, so the D-pad and the keyboard start there.
    val firstField = remember { FocusRequester() }
    // Keyed on Unit, the request runs once per entry into composition and not again on each
    // keystroke.
    LaunchedEffect(Unit) { firstField.requestFocus() }

    // The card is capped at 520dp wide and scrolls vertically, so a long list of stored playlists
    // under the buttons stays reachable.
    Column(
        modifier = modifier
            .widthIn(max = 520.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xF2222329))
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.playlist_form_title),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = PlayerTheme.fontFamily
        )
        // Only the name field receives the requester, which is why the initial focus lands there
        // and not on a later field.
        formField(stringResource(R.string.playlist_form_name), name, false, firstField)
        formField(stringResource(R.string.playlist_form_username), username, false)
        // secret = true masks what is shown with PasswordVisualTransformation; the state itself
        // still holds the plain text.
        formField(stringResource(R.string.playlist_form_password), password, true)
        formField(stringResource(R.string.playlist_form_url), url, false)
        // Rebuilt on each recomposition, so it holds the current enabled value and the same state
        // objects the fields above write to.
        val save = SavePlaylistAction(enabled, viewModel, name, username, password, url, onCredentialsSaved)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Cancel is always enabled, so the form can be left with any fields empty.
            formButton(stringResource(R.string.playlist_form_cancel), true, onDismiss)
            // While any field is blank, clickable(enabled = false) in formButton stops the click,
            // so save is not invoked then.
            formButton(stringResource(R.string.playlist_form_save), enabled) { save.invoke() }
        }
        // The heading and the list appear only once the view model holds at least one playlist.
        if (saved.isNotEmpty()) {
            Text(
                text = stringResource(R.string.playlist_form_saved),
                color = PlayerTheme.accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PlayerTheme.fontFamily
            )
            // Each stored playlist becomes a button labelled "name — url". Clicking it copies its
            // four values into the fields; when all four are non-blank, Save becomes enabled and
            // can be pressed next.
            saved.forEach { playlist ->
                formButton(playlist.name + " — " + playlist.url, true) {
                    name.value = playlist.name
                    username.value = playlist.username
                    password.value = playlist.password
                    url.value = playlist.url
                }
            }
        }
    }
}

@Composable
private fun formField(label: String, state: MutableState<String>, secret: Boolean, focus: FocusRequester? = null) {
    // Drives only the border: 2dp in the accent colour while the field is focused, 0dp and
    // transparent otherwise.
    var isFocused by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = label, color = Color(0xFFA7A8B0), fontSize = 12.sp, fontFamily = PlayerTheme.fontFamily)
        BasicTextField(
            value = state.value,
            onValueChange = { state.value = it },
            singleLine = true,
            textStyle = TextStyle(color = Color.White, fontSize = 15.sp, fontFamily = PlayerTheme.fontFamily),
            cursorBrush = SolidColor(PlayerTheme.accent),
            visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(Color(0xFF3A3B44))
                .border(
                    BorderStroke(if (isFocused) 2.dp else 0.dp, if (isFocused) PlayerTheme.accent else Color.Transparent),
                    RoundedCornerShape(6.dp)
                )
                .then(if (focus != null) Modifier.focusRequester(focus) else Modifier)
                .onFocusChanged { isFocused = it.isFocused }
                .padding(horizontal = 12.dp, vertical = 10.dp)
        )
    }
}

/**
 * A disabled button gets a darker background and grey text and ignores clicks, but the separate
 * focusable() still lets the D-pad land on it.
 */
@Composable
private fun formButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    var isFocused by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(if (enabled) Color(0xFF3A3B44) else Color(0xFF2A2B31))
            .border(
                BorderStroke(if (isFocused) 2.dp else 0.dp, if (isFocused) Color.White else Color.Transparent),
                RoundedCornerShape(6.dp)
            )
            .onFocusChanged { isFocused = it.isFocused }
            .clickable(enabled = enabled) { onClick() }
            .focusable()
            .padding(horizontal = 14.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = if (enabled) Color.White else Color(0xFF777880),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = PlayerTheme.fontFamily
        )
    }
}
