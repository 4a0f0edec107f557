package app.settings;

import G.b0_2;

import G2.z_2;

import androidx.lifecycle.N_2;

import app.ui.ScreenActionLambda;

/**
 * A click handler that saves the form only when enabled.
 */
public final class SavePlaylistAction implements y2.a_2 {
    public final boolean enabled;
    public final PlaylistViewModel viewModel;
    public final b0_2 nameState;
    public final b0_2 usernameState;
    public final b0_2 passwordState;
    public final b0_2 urlState;
    public final y2.c_2 onSaved;

    public SavePlaylistAction(boolean z, PlaylistViewModel playlistViewModel, b0_2 mutableState2, b0_2 mutableState22, b0_2 mutableState23, b0_2 mutableState24, y2.c_2 backAction) {
        this.enabled = z;
        this.viewModel = playlistViewModel;
        this.nameState = mutableState2;
        this.usernameState = mutableState22;
        this.passwordState = mutableState23;
        this.urlState = mutableState24;
        this.onSaved = backAction;
    }

    @Override
    public final Object a() {
        // When disabled, the click does nothing and still returns m2.m_2.a.
        if (this.enabled) {
            // The states are read at click time, so the form holds the latest edits rather than
            // the values at construction.
            PlaylistFormData playlistFormData = new PlaylistFormData((String) this.nameState.getValue(), (String) this.usernameState.getValue(), (String) this.passwordState.getValue(), (String) this.urlState.getValue());
            PlaylistViewModel playlistViewModel = this.viewModel;
            y2.c_2 backAction = this.onSaved;
            // onSaved is wrapped in ScreenActionLambda with 8 and the same form object that is
            // handed to the save.
            z_2.p(N_2.i(playlistViewModel), null, null, new SavePlaylistContinuation(playlistViewModel, playlistFormData, new ScreenActionLambda(backAction, 8, playlistFormData), null), 3);
        }
        return m2.m_2.a;
    }
}
