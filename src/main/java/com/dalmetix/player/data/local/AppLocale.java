package com.dalmetix.player.data.local;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Applies the app's configured UI language. */
public final class AppLocale {
  public static final AppLocale INSTANCE = new AppLocale();

  private AppLocale() {}

  /** Wraps the context so resources resolve in the configured locale. */
  public Context wrap(Context base) {
    String language = new PlaybackPrefs(base).getLanguage();
    if (StringsKt.isBlank(language)) return base;
    Locale locale = new Locale(language);
    // This changes the process-wide default locale, which also affects number and date formatting
    // outside this context.
    Locale.setDefault(locale);
    // Copied so the configuration of the base context is left unchanged.
    Configuration config = new Configuration(base.getResources().getConfiguration());
    config.setLocale(locale);
    return base.createConfigurationContext(config);
  }
}
