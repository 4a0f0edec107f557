package app.settings;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.ViewModelKt;

import app.ui.ActionFun;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A click handler that saves the form only when enabled.
 */
public final class SavePlaylistAction implements Function0 {
    public final boolean enabled;
    public final PlaylistViewModel viewModel;
    public final MutableState nameState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState urlState;
    public final Function1 onSaved;

    public SavePlaylistAction(boolean z, PlaylistViewModel playlistViewModel, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, Function1 backAction) {
        this.enabled = z;
        this.viewModel = playlistViewModel;
        this.nameState = mutableState2;
        this.usernameState = mutableState22;
        this.passwordState = mutableState23;
        this.urlState = mutableState24;
        this.onSaved = backAction;
    }

    @Override
    public final Object invoke() {
        // When disabled, the click does nothing and still returns m2.m_2.a.
        if (this.enabled) {
            // The states are read at click time, so the form holds the latest edits rather than
            // the values at construction.
            PlaylistFormData playlistFormData = new PlaylistFormData((String) this.nameState.getValue(), (String) this.usernameState.getValue(), (String) this.passwordState.getValue(), (String) this.urlState.getValue());
            PlaylistViewModel playlistViewModel = this.viewModel;
            Function1 backAction = this.onSaved;
            // onSaved is wrapped in ScreenActionLambda with 8 and the same form object that is
            // handed to the save.
            BuildersKt.launch(ViewModelKt.getViewModelScope(playlistViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePlaylistContinuation(playlistViewModel, playlistFormData, new ActionFun(backAction, 8, playlistFormData), null));
        }
        return Unit.INSTANCE;
    }
}
