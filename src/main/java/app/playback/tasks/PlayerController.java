package app.playback.tasks;

import G2.g0_2;
import G2.n0;

import J2.d0_2;

import android.app.Application;
import android.os.SystemClock;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import app.model.HttpClientHolder;

import com.dalmetix.player.data.local.PlaybackPrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Owns the ExoPlayer and a playlist of the chosen URL followed by alternatives. Exposes flows for
 * connection state, quality and loading.
 */
public final class PlayerController extends androidx.lifecycle.a_2 {
    public final d0_2 connectionState;
    public final J2.J_2 connectionStateFlow;
    public String currentUrl;
    /**
     * Timestamps in elapsedRealtime milliseconds. evaluateQuality drops entries older than 60 s
     * and rates the connection by how many remain.
     */
    public final n2.j_2
            bandwidthMonitor =
                    new n2.j_2();
    public final d0_2 qualityState;
    public final J2.J_2 qualityFlow;
    public final d0_2 loadingState;
    public final J2.J_2 loadingFlow;
    public final PlaybackPrefs playbackPrefs;
    public n0 autoReconnectJob;
    public boolean isLive;
    public final ExoPlayer player;
    public final PlayerListener playerListener;
    public int retryCount;
    public int playlistIndex;
    public Object playlistItems;
    public final DefaultTrackSelector trackSelector;
    /**
     * Together these allow a live fallback reload at most every 30 s. startPlayback clears
     * fallbackActive.
     */
    public long lastReconnectTime = 0;
    public boolean fallbackActive = false;

    public PlayerController(Application application) {
        super(application);
        z2.k_2.e("application", application);
        this.connectionState = J2.O_2.c(IdleState.INSTANCE);
        this.connectionStateFlow =
                new J2.J_2(this.connectionState);
        this.qualityState = J2.O_2.c(ConnectionQuality.GOOD);
        this.qualityFlow = new J2.J_2(this.qualityState);
        this.loadingState = J2.O_2.c(Boolean.FALSE);
        this.loadingFlow = new J2.J_2(this.loadingState);
        this.playbackPrefs = new PlaybackPrefs(application);
        this.playlistItems = n2.t_2.e;
        // Buffers 15 s to 120 s, starts after 2 s and resumes after a rebuffer at 6 s. Time
        // thresholds win over size.
        DefaultLoadControl defaultLoadControlBuild =
                new DefaultLoadControl.Builder()
                        .setBufferDurationsMs(15000, 120000, 2000, 6000)
                        .setPrioritizeTimeOverSizeThresholds(true)
                        .build();
        z2.k_2.d("build(...)", defaultLoadControlBuild);
        this.trackSelector = new DefaultTrackSelector(application);
        OkHttpDataSource.Factory factoryBuild =
                new OkHttpDataSource.Factory(HttpClientHolder.INSTANCE.getClient());
        // Every HTTP request made by the player sends this user agent.
        factoryBuild.setUserAgent("VLC/3.0.20 LibVLC/3.0.20");
        z2.k_2.d("setUserAgent(...)", factoryBuild);
        DefaultMediaSourceFactory defaultMediaSourceFactory =
                new DefaultMediaSourceFactory(
                        new DefaultDataSource.Factory(application, factoryBuild));
        DefaultRenderersFactory renderersFactory =
                new io.github.anilbeesetti.nextlib.media3ext.ffdecoder.f_2(application);
        // Mode 1 turns extension decoders on. Decoder fallback lets another decoder try when one
        // fails to initialise.
        renderersFactory.setExtensionRendererMode(1);
        renderersFactory.setEnableDecoderFallback(true);
        this.playerListener = new PlayerListener(this);
        ExoPlayer exoPlayerBuild =
                new ExoPlayer.Builder(application)
                        .setRenderersFactory(renderersFactory)
                        .setTrackSelector(this.trackSelector)
                        .setLoadControl(defaultLoadControlBuild)
                        .setMediaSourceFactory(defaultMediaSourceFactory)
                        .setHandleAudioBecomingNoisy(true)
                        .build();
        z2.k_2.d("build(...)", exoPlayerBuild);
        // Wake mode 2 keeps the CPU and Wi-Fi awake while playing. Repeat mode 0 below disables
        // repeat.
        exoPlayerBuild.setWakeMode(2);
        exoPlayerBuild.setPlayWhenReady(true);
        exoPlayerBuild.setRepeatMode(0);
        exoPlayerBuild.addListener(this.playerListener);
        this.player = exoPlayerBuild;
        // Needs trackSelector to exist. Applies the saved bitrate cap before anything is loaded.
        applyTrackLimits();
        G2.z_2.p(
                androidx.lifecycle.N_2.i(this),
                null,
                null,
                new PeriodicRefreshJob(this, null),
                3);
    }

    // Drops timestamps older than a minute, rates the connection and falls back to a fresh load on live streams.
    public static final void access$evaluateQuality(PlayerController playerController) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Assumes entries are in time order, since trimming stops at the first recent one. At
        // 100000 ms, an entry at 30000 goes and one at 45000 stays.
        while (true) {
            n2.j_2 recentEvents = playerController.bandwidthMonitor;
            if (recentEvents.isEmpty()
                    || elapsedRealtime - ((Number) recentEvents.first()).longValue() <= 60000) {
                break;
            }
            recentEvents.removeFirst();
        }
        int eventCount = playerController.bandwidthMonitor.g;
        ConnectionState value = (ConnectionState) playerController.connectionState.getValue();
        boolean reconnecting = value instanceof ReconnectingState;
        d0_2 stateFlow = playerController.connectionState;
        // POOR means reconnecting, in error, or 2 or more recent events. FAIR means one event, or
        // a fallback reload still loading. Otherwise GOOD.
        ConnectionQuality connectionQuality =
                (reconnecting || (stateFlow.getValue() instanceof ErrorState) || eventCount >= 2)
                        ? ConnectionQuality.POOR
                        : (eventCount == 1 || (playerController.fallbackActive && (stateFlow.getValue() instanceof LoadingState)))
                                ? ConnectionQuality.FAIR
                                : ConnectionQuality.GOOD;
        playerController.qualityState.m(null, connectionQuality);
        // The fallback reload needs a live stream with a URL, no fallback yet, no reconnect or
        // error, and 30 s since the last reload. lastReconnectTime starts at 0.
        if (playerController.qualityState.getValue() != ConnectionQuality.GOOD
                && playerController.isLive
                && !playerController.fallbackActive) {
            String str = playerController.currentUrl;
            if (str != null) {
                ConnectionState value2 = (ConnectionState) stateFlow.getValue();
                if (!(value2 instanceof ReconnectingState)
                        && !(value2 instanceof ErrorState)
                        && elapsedRealtime - playerController.lastReconnectTime
                                >= 30000) {
                    playerController.lastReconnectTime = elapsedRealtime;
                    playerController.fallbackActive = true;
                    // Clearing the events lets the quality rating recover after the reload.
                    playerController.bandwidthMonitor.clear();
                    playerController.prepareMedia(str);
                }
            }
        }
    }

    public final void applyTrackLimits() {
        int maxVideoBitrate = this.playbackPrefs.getMaxVideoBitrate();
        DefaultTrackSelector defaultTrackSelector = this.trackSelector;
        // A stored cap of 0 or less means no limit. Exceeding it is allowed, so playback goes on
        // when no track fits.
        defaultTrackSelector.setParameters(
                defaultTrackSelector
                        .buildUponParameters()
                        .setMaxVideoBitrate(maxVideoBitrate <= 0 ? Integer.MAX_VALUE : maxVideoBitrate)
                        .setExceedVideoConstraintsIfNecessary(true)
                        .build());
    }

    public final void prepareMedia(String str) {
        this.currentUrl = str;
        MediaItem.Builder builderSetUri = new MediaItem.Builder().setUri(str);
        z2.k_2.d("setUri(...)", builderSetUri);
        // -9223372036854775807L is C.TIME_UNSET, so live items get no custom target offset.
        if (this.isLive) {
            builderSetUri.setLiveConfiguration(
                    new MediaItem.LiveConfiguration.Builder()
                            .setTargetOffsetMs(-9223372036854775807L)
                            .build());
        }
        MediaItem mediaItemBuild = builderSetUri.build();
        ExoPlayer exoPlayer = this.player;
        exoPlayer.setMediaItem(mediaItemBuild);
        exoPlayer.prepare();
        // Resume only for non-live items, after prepare. A saved position of 0 or less starts from
        // the beginning.
        if (!this.isLive) {
            long position = this.playbackPrefs.getPosition(str);
            if (position > 0) {
                exoPlayer.seekTo(position);
            }
        }
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public final void d() {
        // Position is saved while the player still holds it. The job is cancelled and the listener
        // removed before release.
        savePosition();
        g0_2 autoReconnectJob = this.autoReconnectJob;
        if (autoReconnectJob != null) {
            autoReconnectJob.b(null);
        }
        ExoPlayer exoPlayer = this.player;
        exoPlayer.removeListener(this.playerListener);
        exoPlayer.release();
    }

    public final void savePosition() {
        String str = this.currentUrl;
        // Nothing is stored for live items or before any load. A zero position is skipped, so an
        // earlier saved point survives.
        if (str == null || this.isLive) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        long currentPosition = exoPlayer.getCurrentPosition();
        long duration = exoPlayer.getDuration();
        if (currentPosition > 0) {
            this.playbackPrefs.setPosition(str, currentPosition, duration);
        }
    }

    public final void startPlayback(String streamUrl, List urls, boolean isLive) {
        z2.k_2.e("streamUrl", streamUrl);
        ExoPlayer exoPlayer = this.player;
        MediaItem currentMediaItem = exoPlayer.getCurrentMediaItem();
        MediaItem.LocalConfiguration localConfiguration =
                currentMediaItem != null ? currentMediaItem.localConfiguration : null;
        if ((localConfiguration != null ? localConfiguration.uri : null)
                        != null) {
            // Asking for the URL already loaded while the state isn't 1 (STATE_IDLE) does nothing,
            // so playback doesn't restart.
            if (z2.k_2.a(currentMediaItem.localConfiguration.uri.toString(), streamUrl)
                    && exoPlayer.getPlaybackState() != 1) {
                return;
            }
        }
        LoadingState loading = LoadingState.INSTANCE;
        d0_2 stateFlow = this.connectionState;
        stateFlow.m(null, loading);
        Boolean boolValueOf = Boolean.TRUE;
        this.loadingState.m(null, boolValueOf);
        // Runs before isLive and currentUrl change, so the previous item is saved under its own
        // URL and live flag.
        savePosition();
        g0_2 job = this.autoReconnectJob;
        if (job != null) {
            job.b(null);
        }
        this.retryCount = 0;
        this.bandwidthMonitor.clear();
        this.fallbackActive = false;
        this.qualityState.m(null, ConnectionQuality.GOOD);
        // Playlist is the requested URL first, then the other URLs in order with every copy of it
        // removed.
        List current = i0.c_2.V(streamUrl);
        ArrayList otherUrls = new ArrayList<>();
        Iterator iterator = urls.iterator();
        while (iterator.hasNext()) {
            Object url = iterator.next();
            if (!z2.k_2.a(url, streamUrl)) {
                otherUrls.add(url);
            }
        }
        this.playlistItems =
                n2.l_2.G0(
                        current,
                        otherUrls);
        this.playlistIndex = 0;
        // Must be set before prepareMedia, which reads it for the live config and for resume.
        this.isLive = isLive;
        applyTrackLimits();
        prepareMedia(streamUrl);
    }
}
