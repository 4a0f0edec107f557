package app.settings;

import J2.O_2;
import J2.T_2;

import android.app.Application;

import androidx.lifecycle.N_2;

import com.dalmetix.player.DalmeTixApp;

import app.channels.PlaylistRepository;

public final class PlaylistViewModel extends androidx.lifecycle.a_2 {
    public final PlaylistRepository repository;

    public PlaylistViewModel(Application application) {
        super(application);
        z2.k_2.e("application", application);
        // Requires the Application to be a DalmeTixApp. Any other class fails this cast during
        // construction.
        this.repository = (PlaylistRepository) ((DalmeTixApp) application).playlistRepository.getValue();
        // Must run after repository is assigned, because it reads repository.
        O_2.o(this.repository.playlistDao.observeAll(), N_2.i(this), T_2.a(2), n2.t_2.e);
    }
}
