package app.settings;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dalmetix.player.DalmeTixApp;

import app.channels.PlaylistRepository;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class PlaylistViewModel extends AndroidViewModel {
    public final PlaylistRepository repository;
    // The saved playlists, newest first, for the playlist form's list.
    public final StateFlow playlists;

    public PlaylistViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Requires the Application to be a DalmeTixApp. Any other class fails this cast during
        // construction.
        this.repository = (PlaylistRepository) ((DalmeTixApp) application).playlistRepository.getValue();
        // Must run after repository is assigned, because it reads repository.
        this.playlists = FlowKt.stateIn(this.repository.playlistDao.observeAll(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5_000, Long.MAX_VALUE), CollectionsKt.emptyList());
    }
}
