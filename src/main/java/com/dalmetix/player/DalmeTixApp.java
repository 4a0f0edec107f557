/*
 * Holds app-wide dependencies as Lazy values. Each is built on first access by a
 * DependencyInitializer given this app and its own index, then reused.
 */
package com.dalmetix.player;

import app.ui.DependencyInitializer;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Application holding lazily created app-wide dependencies.
 */
public final class DalmeTixApp extends Application {

    public final Lazy database = LazyKt.lazy(new DependencyInitializer(this, 0));
    public final Lazy channelRepository = LazyKt.lazy(new DependencyInitializer(this,1));
    public final Lazy playlistRepository = LazyKt.lazy(new DependencyInitializer(this, 2));

}
