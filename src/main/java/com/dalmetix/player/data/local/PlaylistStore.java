package com.dalmetix.player.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/** Persists the active playlist: the portal or playlist the app starts with. */
public final class PlaylistStore {

  private static final String KEY_NAME = "name";
  private static final String KEY_USERNAME = "username";
  private static final String KEY_PASSWORD = "password";
  private static final String KEY_URL = "url";

  private final SharedPreferences prefs;

  public PlaylistStore(Context context) {
    // The application context is used so this object keeps no reference to an activity.
    this.prefs = context.getApplicationContext().getSharedPreferences("dalmetix_playlist", Context.MODE_PRIVATE);
  }

  /** The stored playlist, or null when none is stored. */
  public Playlist load() {
    String url = prefs.getString(KEY_URL, null);
    if (url == null) {
      return null;
    }
    return new Playlist(0, prefs.getString(KEY_NAME, ""), prefs.getString(KEY_USERNAME, ""),
        prefs.getString(KEY_PASSWORD, ""), url, 0);
  }

  /** Stores a playlist in place of the previous one. */
  public void save(Playlist playlist) {
    prefs.edit()
        .putString(KEY_NAME, playlist.getName())
        .putString(KEY_USERNAME, playlist.getUsername())
        .putString(KEY_PASSWORD, playlist.getPassword())
        .putString(KEY_URL, playlist.getUrl())
        .apply();
  }

  /** Forgets the stored playlist. */
  public void clear() {
    prefs.edit().clear().apply();
  }
}
