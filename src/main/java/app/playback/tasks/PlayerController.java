/*
 * View model that owns one ExoPlayer and exposes its playback as three state flows: connection
 * state, connection quality and a loading flag. play resets retry, stall and quality state, builds
 * a list of the chosen URL followed by its alternates, and hands the URL to prepareMedia.
 * prepareMedia loads it and resumes saved positions for non-live items. evaluateQuality trims
 * stall timestamps to the last minute and rates the link. On live streams it reloads the current
 * URL once, and not within 30 s of the previous reload, until play clears the fallback flag.
 * Positions are stored per URL through PlaybackPrefs, and the player is released in onCleared.
 */
package app.playback.tasks;

import android.app.Application;
import android.os.SystemClock;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import app.channels.ChannelStore;
import app.model.HttpClientHolder;

import com.dalmetix.player.data.local.IptvChannel;

import com.dalmetix.player.data.local.PlaybackPrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import io.github.anilbeesetti.nextlib.media3ext.ffdecoder.NextRenderersFactory;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlayerController extends AndroidViewModel {
    /**
     * Writable state. connectionStateFlow exposes the same value read-only.
     */
    public final MutableStateFlow<ConnectionState> playbackState;
    public final StateFlow<ConnectionState> connectionStateFlow;
    /**
     * Null until prepareMedia first runs. savePosition and the fallback reload both skip work
     * while it is null.
     */
    public String currentUrl;
    /**
     * elapsedRealtime timestamps of stalls, oldest first. evaluateQuality drops from the front
     * while the head is older than 60 s, so entries must be added in time order.
     */
    public final ArrayDeque<Long>
            stallTimes =
                    new ArrayDeque<>();
    public final MutableStateFlow<ConnectionQuality> qualityState;
    public final StateFlow<ConnectionQuality> qualityFlow;
    public final MutableStateFlow<Boolean> loadingState;
    public final StateFlow<Boolean> loadingFlow;
    public final PlaybackPrefs playbackPrefs;
    /**
     * When set, it is cancelled by play and by onCleared.
     */
    public Job autoReconnectJob;
    /**
     * Set by play. It decides whether prepareMedia adds a live configuration, whether positions
     * are saved, and whether evaluateQuality may reload.
     */
    public boolean isLive;
    public final ExoPlayer player;
    public final PlayerEventListener playerListener;
    public int retryCount;
    public int playlistIndex;
    /**
     * The chosen URL first, then the alternates without it. playlistIndex points into this list,
     * and play resets it to 0.
     */
    public List<String> playlistItems;
    public final DefaultTrackSelector trackSelector;
    /**
     * Together these allow a live fallback reload at most every 30 s. play clears
     * fallbackActive.
     */
    public long lastReconnectTime = 0;
    public boolean fallbackActive = false;

    public PlayerController(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.playbackState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.connectionStateFlow =
                FlowKt.asStateFlow(this.playbackState);
        this.qualityState = StateFlowKt.MutableStateFlow(ConnectionQuality.GOOD);
        this.qualityFlow = FlowKt.asStateFlow(this.qualityState);
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingFlow = FlowKt.asStateFlow(this.loadingState);
        this.playbackPrefs = new PlaybackPrefs(application);
        this.playlistItems = CollectionsKt.emptyList();
        // Buffers at least 15 s and at most 120 s, starts playback once 2 s are buffered, and
        // resumes after a rebuffer once 6 s are buffered. Time thresholds take priority over the
        // size limit.
        DefaultLoadControl loadControl =
                new DefaultLoadControl.Builder()
                        .setBufferDurationsMs(15000, 120000, 2000, 6000)
                        .setPrioritizeTimeOverSizeThresholds(true)
                        .build();
        Intrinsics.checkNotNullExpressionValue(loadControl, "build(...)");
        this.trackSelector = new DefaultTrackSelector(application);
        // HTTP loads use the shared client with a fixed user agent. DefaultDataSource.Factory
        // wraps it, so non-HTTP URIs can still load.
        OkHttpDataSource.Factory httpDataSourceFactory =
                new OkHttpDataSource.Factory(HttpClientHolder.INSTANCE.getClient());
        httpDataSourceFactory.setUserAgent("VLC/3.0.20 LibVLC/3.0.20");
        Intrinsics.checkNotNullExpressionValue(httpDataSourceFactory, "setUserAgent(...)");
        DefaultMediaSourceFactory defaultMediaSourceFactory =
                new DefaultMediaSourceFactory(
                        new DefaultDataSource.Factory(application, httpDataSourceFactory));
        // Extension decoders are on and decoder fallback is enabled, so a decoder that fails to
        // initialise can be replaced by another.
        DefaultRenderersFactory renderersFactory =
                new NextRenderersFactory(application);
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
        renderersFactory.setEnableDecoderFallback(true);
        this.playerListener = new PlayerEventListener(this);
        ExoPlayer exoPlayer =
                new ExoPlayer.Builder(application)
                        .setRenderersFactory(renderersFactory)
                        .setTrackSelector(this.trackSelector)
                        .setLoadControl(loadControl)
                        .setMediaSourceFactory(defaultMediaSourceFactory)
                        .setHandleAudioBecomingNoisy(true)
                        .build();
        Intrinsics.checkNotNullExpressionValue(exoPlayer, "build(...)");
        exoPlayer.setWakeMode(C.WAKE_MODE_NETWORK);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        exoPlayer.addListener(this.playerListener);
        this.player = exoPlayer;
        // Runs once the track selector is attached, so the saved bitrate cap applies before any
        // media loads.
        applyTrackLimits();
        // Launched in viewModelScope, so the job is cancelled when the view model is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new PeriodicRefreshJob(this).run(continuation));
    }

    // Drops timestamps older than a minute, rates the connection and falls back to a fresh load on live streams.
    public static final void evaluateQuality(PlayerController playerController) {
        // Example: stalls at now minus 70 s and now minus 10 s. The loop drops the first and stops
        // at the second, leaving one entry.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        while (true) {
            ArrayDeque<Long> recentEvents = playerController.stallTimes;
            if (recentEvents.isEmpty()
                    || elapsedRealtime - ((Number) recentEvents.first()).longValue() <= 60000) {
                break;
            }
            recentEvents.removeFirst();
        }
        int eventCount = playerController.stallTimes.size();
        ConnectionState state = (ConnectionState) playerController.playbackState.getValue();
        boolean reconnecting = state instanceof ReconnectingState;
        MutableStateFlow<ConnectionState> stateFlow = playerController.playbackState;
        // Reconnecting, Error, or two or more recent stalls give POOR. Exactly one stall, or a
        // loading state while a fallback is active, gives MEDIUM. Anything else gives GOOD. The
        // example above, with one stall, yields MEDIUM.
        ConnectionQuality connectionQuality =
                (reconnecting || (stateFlow.getValue() instanceof ErrorState) || eventCount >= 2)
                        ? ConnectionQuality.POOR
                        : (eventCount == 1 || (playerController.fallbackActive && (stateFlow.getValue() instanceof LoadingState)))
                                ? ConnectionQuality.MEDIUM
                                : ConnectionQuality.GOOD;
        playerController.qualityState.setValue(connectionQuality);
        // Reload only on live streams, and only while fallbackActive is false, which play resets.
        if (playerController.qualityState.getValue() != ConnectionQuality.GOOD
                && playerController.isLive
                && !playerController.fallbackActive) {
            String url = playerController.currentUrl;
            if (url != null) {
                ConnectionState currentState = (ConnectionState) stateFlow.getValue();
                // lastReconnectTime starts at 0 and elapsedRealtime counts from boot, so the first
                // reload needs 30 s of uptime. Later ones need 30 s since the previous reload.
                if (!(currentState instanceof ReconnectingState)
                        && !(currentState instanceof ErrorState)
                        && elapsedRealtime - playerController.lastReconnectTime
                                >= 30000) {
                    playerController.lastReconnectTime = elapsedRealtime;
                    playerController.fallbackActive = true;
                    // Clearing the stalls first means stalls from before the reload do not count
                    // toward the next rating.
                    playerController.stallTimes.clear();
                    playerController.prepareMedia(url);
                }
            }
        }
    }

    public final void applyTrackLimits() {
        // A stored value of 0 or below removes the cap. Allowing constraints to be exceeded lets
        // the selector still pick a video track when none fits under the cap.
        int maxVideoBitrate = this.playbackPrefs.getMaxVideoBitrate();
        DefaultTrackSelector defaultTrackSelector = this.trackSelector;
        defaultTrackSelector.setParameters(
                defaultTrackSelector
                        .buildUponParameters()
                        .setMaxVideoBitrate(maxVideoBitrate <= 0 ? Integer.MAX_VALUE : maxVideoBitrate)
                        .setExceedVideoConstraintsIfNecessary(true)
                        .build());
    }

    public final void prepareMedia(String url) {
        // Set before loading, so savePosition and evaluateQuality use the new URL from here on.
        this.currentUrl = url;
        MediaItem.Builder itemBuilder = new MediaItem.Builder().setUri(url);
        Intrinsics.checkNotNullExpressionValue(itemBuilder, "setUri(...)");
        // C.TIME_UNSET means live items get no custom target offset.
        if (this.isLive) {
            itemBuilder.setLiveConfiguration(
                    new MediaItem.LiveConfiguration.Builder()
                            .setTargetOffsetMs(C.TIME_UNSET)
                            .build());
        }
        MediaItem mediaItem = itemBuilder.build();
        ExoPlayer exoPlayer = this.player;
        exoPlayer.setMediaItem(mediaItem);
        exoPlayer.prepare();
        // The seek comes after prepare and only for non-live items with a saved position above 0.
        if (!this.isLive) {
            long position = this.playbackPrefs.getPosition(url);
            if (position > 0) {
                exoPlayer.seekTo(position);
            }
        }
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public final void onCleared() {
        // Saved before release, while the player can still report its position.
        savePosition();
        Job autoReconnectJob = this.autoReconnectJob;
        if (autoReconnectJob != null) {
            autoReconnectJob.cancel((CancellationException) null);
        }
        ExoPlayer exoPlayer = this.player;
        // The listener is detached first, so it stops receiving player events before the player is
        // released.
        exoPlayer.removeListener(this.playerListener);
        exoPlayer.release();
    }

    public final void savePosition() {
        String url = this.currentUrl;
        // Live streams keep no resume point, so nothing is stored for them.
        if (url == null || this.isLive) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        long currentPosition = exoPlayer.getCurrentPosition();
        long duration = exoPlayer.getDuration();
        // The duration may be C.TIME_UNSET when unknown, and it is stored as given.
        if (currentPosition > 0) {
            this.playbackPrefs.setPosition(url, currentPosition, duration);
        }
    }

    public final void play(String streamUrl, List urls, boolean isLive) {
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        ExoPlayer exoPlayer = this.player;
        MediaItem currentMediaItem = exoPlayer.getCurrentMediaItem();
        MediaItem.LocalConfiguration localConfiguration =
                currentMediaItem != null ? currentMediaItem.localConfiguration : null;
        // Returns early when the same URL is already loaded and the player is not idle, so a
        // repeated request neither restarts playback nor resets state. An idle player with the
        // same URL is loaded again.
        if ((localConfiguration != null ? localConfiguration.uri : null)
                        != null) {
            if (Intrinsics.areEqual(currentMediaItem.localConfiguration.uri.toString(), streamUrl)
                    && exoPlayer.getPlaybackState() != Player.STATE_IDLE) {
                return;
            }
        }
        // Loading is published before any reset, so observers see the switch at once.
        LoadingState loading = LoadingState.INSTANCE;
        MutableStateFlow<ConnectionState> stateFlow = this.playbackState;
        stateFlow.setValue(loading);
        Boolean boolValueOf = Boolean.TRUE;
        this.loadingState.setValue(boolValueOf);
        // Must run before isLive and currentUrl change, so the previous item's position is saved
        // under its own URL and live flag.
        savePosition();
        Job job = this.autoReconnectJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        // The retry count, stalls, fallback flag and quality all belonged to the previous stream,
        // so they start fresh.
        this.retryCount = 0;
        this.stallTimes.clear();
        this.fallbackActive = false;
        this.qualityState.setValue(ConnectionQuality.GOOD);
        List current = CollectionsKt.listOf(streamUrl);
        ArrayList<String> otherUrls = new ArrayList<>();
        // Removes every copy of streamUrl from the alternates. For example, B with [A, B, C] gives
        // [B, A, C]. urls must not be null.
        Iterator iterator = urls.iterator();
        while (iterator.hasNext()) {
            Object url = iterator.next();
            if (!Intrinsics.areEqual(url, streamUrl)) {
                otherUrls.add((String) url);
            }
        }
        this.playlistItems =
                CollectionsKt.plus(
                        current,
                        otherUrls);
        this.playlistIndex = 0;
        this.isLive = isLive;
        // Rereads the bitrate preference, so a changed cap takes effect on the next play.
        applyTrackLimits();
        prepareMedia(streamUrl);
    }
    /**
     * Plays a channel picked on the player screen with its alternate streams from
     * {@code ChannelStore.alternateStreams}, as the other callers do (empty when its URL has none).
     */
    public final void play(IptvChannel channel, boolean isLive) {
        // A URL with no entry in the map gets an empty list instead of null, because play iterates
        // it.
        List urls = ChannelStore.alternateStreams.get(channel.getStreamUrl());
        play(channel.getStreamUrl(), urls != null ? urls : CollectionsKt.emptyList(), isLive);
    }

    /** Plays an item of the episode list ({@code PlaylistStore.items}); episodes are not live. */
    public final void play(app.model.Episode item) {
        play(item.streamUrl, CollectionsKt.emptyList(), false);
    }

    public final void setSpeed(float speed) {
        this.player.setPlaybackSpeed(speed);
    }

    public final void setPlaying(boolean playing) {
        this.player.setPlayWhenReady(playing);
    }

    /** Moves the position by deltaMs, kept between 0 and the duration when that is known. */
    public final void seekBy(long deltaMs) {
        // Example: position 5 s with delta −10 s gives 0. Position 55 s with delta +10 s and
        // duration 60 s gives 60 s. When the duration is C.TIME_UNSET, only the lower bound
        // applies.
        long target = Math.max(0L, this.player.getCurrentPosition() + deltaMs);
        long duration = this.player.getDuration();
        if (duration != C.TIME_UNSET) {
            target = Math.min(target, duration);
        }
        this.player.seekTo(target);
    }

    /** Zoom crops the video to fill the surface instead of fitting it. */
    public final void setZoomed(boolean zoomed) {
        this.player.setVideoScalingMode(
                zoomed ? C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING : C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
    }

    public final long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    public final long getDuration() {
        return this.player.getDuration();
    }

    /** The screen's lifecycle: start resumes, stop saves the position and pauses. */
    public final void onLifecycleEvent(Lifecycle.Event event) {
        // The source is null because the tag-0 branch reads only the event. A new observer is made
        // on each call, so no state carries over.
        new LifecycleEventObserver(0, this).onStateChanged(null, event);
    }
}
