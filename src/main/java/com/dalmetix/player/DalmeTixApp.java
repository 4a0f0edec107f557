package com.dalmetix.player;

import app.ui.DependencyInitializer;

import a.a_2;

import android.app.Application;

import m2.k_2;

/**
 * Application holding lazily created app-wide dependencies.
 */
public final class DalmeTixApp extends Application {

    /**
     * Each field has its own DependencyInitializer, told apart by the index 0, 1 or 2.
     */
    public final k_2 channelRepository = a_2.x(new DependencyInitializer(this, 0));
    public final k_2 playlistRepository = a_2.x(new DependencyInitializer(this,1));
    public final k_2 preferences = a_2.x(new DependencyInitializer(this, 2));

}
