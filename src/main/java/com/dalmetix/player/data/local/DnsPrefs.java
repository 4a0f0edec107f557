package com.dalmetix.player.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/** Persists the user's chosen DNS provider preference. */
public final class DnsPrefs {

  public static final String KEY = "provider";

  private final SharedPreferences prefs;

  public DnsPrefs(Context context) {
    // The application context is used so this object keeps no reference to an activity.
    this.prefs = context.getApplicationContext().getSharedPreferences("dalmetix_dns", Context.MODE_PRIVATE);
  }

  /** The currently selected provider (defaults to SYSTEM). */
  public DnsProvider getProvider() {
    // A stored id that matches no provider also resolves to SYSTEM.
    return DnsProvider.Companion.from(prefs.getString(KEY, DnsProvider.SYSTEM.getId()));
  }

  /** Saves a new provider preference. */
  public void setProvider(DnsProvider value) {
    prefs.edit().putString(KEY, value.getId()).apply();
  }
}
