package app.playback.tasks;

import com.dalmetix.player.data.local.IptvChannel;

import java.util.List;

/**
 * Recompose callback that calls PlayerOverlay.channelInfo again with the captured arguments and
 * the composer it is given.
 */
public final class PlayerScreenLambda implements y2.e_2 {
    public final IptvChannel $channel;
    public final long $duration;
    public final boolean $isError;
    public final boolean $isFavorite;
    public final boolean $isFullscreen;
    public final boolean $isLoading;
    public final boolean $isMuted;
    public final boolean $isPlaying;
    public final int $itemIndex;
    public final List $items;
    public final y2.a_2 $onBack;
    public final y2.a_2 $onFavorite;
    public final y2.a_2 $onMute;
    public final y2.a_2 $onNext;
    public final y2.a_2 $onPause;
    public final y2.a_2 $onPlay;
    public final y2.a_2 $onPrevious;
    public final y2.a_2 $onRetry;
    public final y2.a_2 $onSettings;
    public final y2.c_2 $onSpeedChange;
    public final y2.c_2 $onVolumeChange;
    public final float $position;
    public final int $quality;
    public final X.p_2 $this_run;

    /**
     * The order of the parameters must match the order of channelInfo's arguments. The constructor
     * stores onSpeedChange, onSettings and onVolumeChange in that order.
     */
    public PlayerScreenLambda(
            IptvChannel channel,
            boolean isPlaying,
            boolean isFavorite,
            boolean isLoading,
            boolean isError,
            long duration,
            float position,
            boolean isMuted,
            int quality,
            int itemIndex,
            List items,
            boolean isFullscreen,
            X.p_2 modifier,
            y2.a_2 onFavorite,
            y2.a_2 onPlay,
            y2.a_2 onPause,
            y2.a_2 onNext,
            y2.a_2 onPrevious,
            y2.c_2 onSpeedChange,
            y2.a_2 onSettings,
            y2.c_2 onVolumeChange,
            y2.a_2 onMute,
            y2.a_2 onBack,
            y2.a_2 onRetry,
            int changed) {
        this.$channel = channel;
        this.$isPlaying = isPlaying;
        this.$isFavorite = isFavorite;
        this.$isLoading = isLoading;
        this.$isError = isError;
        this.$duration = duration;
        this.$position = position;
        this.$isMuted = isMuted;
        this.$quality = quality;
        this.$itemIndex = itemIndex;
        this.$items = items;
        this.$isFullscreen = isFullscreen;
        // The modifier is kept as $this_run and passed where channelInfo takes its modifier.
        this.$this_run = modifier;
        this.$onFavorite = onFavorite;
        this.$onPlay = onPlay;
        this.$onPause = onPause;
        this.$onNext = onNext;
        this.$onPrevious = onPrevious;
        this.$onSpeedChange = onSpeedChange;
        this.$onVolumeChange = onVolumeChange;
        this.$onSettings = onSettings;
        this.$onMute = onMute;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object e(Object composerValue, Object changed) {
        G.p_2 composer = (G.p_2) composerValue;
        ((Number) changed).intValue();
        // Flags are always built from 1, whatever changed the constructor received.
        int updatedFlags =
                G.d_2.W(1);
        // Many neighbouring arguments share a type, such as the booleans and the y2.a_2 callbacks.
        // A swapped pair still compiles, so check the order against channelInfo.
        PlayerOverlay.channelInfo(
                this.$channel,
                this.$isPlaying,
                this.$isFavorite,
                this.$isLoading,
                this.$isError,
                this.$duration,
                this.$position,
                this.$isMuted,
                this.$quality,
                this.$itemIndex,
                this.$items,
                this.$isFullscreen,
                this.$this_run,
                this.$onFavorite,
                this.$onPlay,
                this.$onPause,
                this.$onNext,
                this.$onPrevious,
                this.$onSpeedChange,
                this.$onSettings,
                this.$onVolumeChange,
                this.$onMute,
                this.$onBack,
                this.$onRetry,
                composer,
                updatedFlags);
        return m2.m_2.a;
    }
}
