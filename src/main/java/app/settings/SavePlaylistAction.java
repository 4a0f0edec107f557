/*
 * Click handler for the playlist form. When enabled, it reads the four text states into a
 * PlaylistFormData at click time. It then launches SavePlaylistContinuation in the view model's
 * scope with an ActionFun that wraps onSaved and the same form.
 */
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

public final class SavePlaylistAction implements Function0 {
    /**
     * enabled is fixed when the action is built, so changing it needs a new SavePlaylistAction.
     */
    public final boolean enabled;
    public final PlaylistViewModel viewModel;
    public final MutableState nameState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState urlState;
    public final Function1 onSaved;

    public SavePlaylistAction(boolean enabled, PlaylistViewModel viewModel, MutableState nameState, MutableState usernameState, MutableState passwordState, MutableState urlState, Function1 onSaved) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.urlState = urlState;
        this.onSaved = onSaved;
    }

    @Override
    public final Object invoke() {
        // When disabled, the click does nothing and still returns Unit.INSTANCE.
        if (this.enabled) {
            // The states are read on click, not at construction, so the latest typed text is
            // saved. A null value throws in PlaylistFormData before anything is launched.
            PlaylistFormData form = new PlaylistFormData((String) this.nameState.getValue(), (String) this.usernameState.getValue(), (String) this.passwordState.getValue(), (String) this.urlState.getValue());
            PlaylistViewModel viewModel = this.viewModel;
            Function1 onSaved = this.onSaved;
            // launch returns at once, so invoke finishes before the save does. The job belongs to
            // viewModelScope and is cancelled if the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePlaylistContinuation(viewModel, form, new ActionFun(onSaved, 8, form), null));
        }
        return Unit.INSTANCE;
    }
}
