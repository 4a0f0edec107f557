/*
 * Shows the portal login as a modal dialog with four single-line fields, a status line, an error
 * line and two buttons. The typed values live in remembered Compose state, filled once from the
 * given creds. Confirm trims the URL, sets loading and launches loadPlaylistContinuation in the
 * dialog's coroutine scope, giving it the error and progress states to write. Loading is cleared
 * once that call returns. While loading is true, the fields and the confirm button are disabled
 * and the status line is shown.
 */
package app.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.compose.content.loadPlaylistContinuation
import app.model.XtreamCreds
import com.dalmetix.player.R
import icons.AppTheme as PlayerTheme
import kotlinx.coroutines.launch

/** The portal login: name, user, password and URL; confirm loads the portal's catalogue. */
object CredentialsDialog {

    /**
     * Shows the form, pre-filled from [creds] when given. Confirm runs the login and catalogue load
     * in a coroutine, showing its progress messages and then [onSuccess], or the error it ended
     * with. [onDismiss] closes the dialog.
     */
    @JvmStatic
    @Composable
    fun show(creds: XtreamCreds?, onSuccess: () -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
        // Read here, during composition, because LocalContext.current can only be read in a
        // composable; the click handler then passes it to the loader.
        val context = LocalContext.current
        // This scope belongs to the dialog's place in the composition, so a load started from it
        // is cancelled when the dialog leaves the composition.
        val scope = rememberCoroutineScope()
        // remember keeps each value across recompositions. creds is read only on the first
        // composition, so a later change of creds does not refill the fields.
        var name by remember { mutableStateOf(creds?.name ?: "") }
        var username by remember { mutableStateOf(creds?.username ?: "") }
        var password by remember { mutableStateOf(creds?.password ?: "") }
        var url by remember { mutableStateOf(creds?.portalUrl ?: "") }
        var loading by remember { mutableStateOf(false) }
        // This is a state object rather than a delegated var, so the loader can be given the state
        // itself and set the message that this dialog shows.
        val errorMessage = remember { mutableStateOf<String?>(null) }
        // The URL being contacted, then the loader's progress messages.
        val currentUrl = remember { mutableStateOf("") }
        // Resolved during composition because stringResource is composable, then passed to the
        // loader together with the error state.
        val defaultError = stringResource(R.string.credentials_error_default)

        // Tapping outside or pressing back calls onDismiss. The dialog stays on screen until the
        // caller stops composing it.
        Dialog(onDismissRequest = onDismiss) {
            Column(
                modifier = modifier
                    .width(420.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xF21A1B22))
                    .border(BorderStroke(1.dp, Color.White.copy(alpha = 0.12f)), RoundedCornerShape(12.dp))
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Text(
                    text = stringResource(R.string.credentials_title),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = PlayerTheme.fontFamily
                )
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    label = { Text(stringResource(R.string.credentials_name)) },
                    singleLine = true,
                    enabled = !loading,
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = username,
                    onValueChange = { username = it },
                    label = { Text(stringResource(R.string.credentials_username)) },
                    singleLine = true,
                    enabled = !loading,
                    modifier = Modifier.fillMaxWidth()
                )
                // PasswordVisualTransformation only masks what is displayed; the password state
                // still holds the plain text that goes into XtreamCreds.
                OutlinedTextField(
                    value = password,
                    onValueChange = { password = it },
                    label = { Text(stringResource(R.string.credentials_password)) },
                    singleLine = true,
                    enabled = !loading,
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = url,
                    onValueChange = { url = it },
                    label = { Text(stringResource(R.string.credentials_url)) },
                    singleLine = true,
                    enabled = !loading,
                    modifier = Modifier.fillMaxWidth()
                )
                // Shown only while loading, with the text currentUrl last held: first the URL,
                // then the loader's progress messages.
                if (loading) {
                    Text(
                        text = currentUrl.value,
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 13.sp,
                        fontFamily = PlayerTheme.fontFamily
                    )
                }
                // Shown whenever a message is set, whether or not a load is running. Nothing in
                // this dialog resets it, so it stays until the loader writes it again.
                errorMessage.value?.let {
                    Text(text = it, color = Color(0xFFFF5252), fontSize = 13.sp, fontFamily = PlayerTheme.fontFamily)
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
                ) {
                    // Cancel stays enabled during a load and only calls onDismiss. The load stops
                    // only if the dialog then leaves the composition and its scope is cancelled.
                    TextButton(onClick = onDismiss) {
                        Text(stringResource(R.string.credentials_cancel), color = Color.White)
                    }
                    // onClick sets loading before it launches the load, so the fields and this
                    // button are disabled on the next recomposition.
                    Button(
                        onClick = {
                            val portalUrl = url.trim()
                            loading = true
                            scope.launch {
                                // The URL is trimmed once, and that same value is passed both as
                                // the first argument and inside XtreamCreds; name, username and
                                // password are passed untrimmed.
                                loadPlaylistContinuation(
                                    portalUrl, context, XtreamCreds(name, username, password, portalUrl),
                                    onSuccess, defaultError, errorMessage, currentUrl
                                )
                                // This runs after loadPlaylistContinuation returns, whether it
                                // reported success or set an error, so the form is enabled again.
                                // If the scope is cancelled first, this line does not run.
                                loading = false
                            }
                        },
                        enabled = !loading,
                        colors = ButtonDefaults.buttonColors(containerColor = PlayerTheme.accent)
                    ) {
                        Text(stringResource(R.string.credentials_confirm), color = Color.White)
                    }
                }
            }
        }
    }
}
