/*
 * Holds the PlaylistDao through which playlist storage is reached.
 */
package app.channels;

import com.dalmetix.player.data.local.PlaylistDao;

public final class PlaylistRepository {
    public final PlaylistDao playlistDao;

    public PlaylistRepository(PlaylistDao playlistDao) {
        this.playlistDao = playlistDao;
    }
}
