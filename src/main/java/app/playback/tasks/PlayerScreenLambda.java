package app.playback.tasks;

import com.dalmetix.player.data.local.IptvChannel;

import java.util.List;

/**
 * Recompose callback that calls PlayerOverlay.channelInfo again with the captured arguments and
 * the composer it is given.
 */
public final class PlayerScreenLambda implements kotlin.jvm.functions.Function2 {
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
    public final kotlin.jvm.functions.Function0 $onBack;
    public final kotlin.jvm.functions.Function0 $onFavorite;
    public final kotlin.jvm.functions.Function0 $onMute;
    public final kotlin.jvm.functions.Function0 $onNext;
    public final kotlin.jvm.functions.Function0 $onPause;
    public final kotlin.jvm.functions.Function0 $onPlay;
    public final kotlin.jvm.functions.Function0 $onPrevious;
    public final kotlin.jvm.functions.Function0 $onRetry;
    public final kotlin.jvm.functions.Function0 $onSettings;
    public final kotlin.jvm.functions.Function1 $onSpeedChange;
    public final kotlin.jvm.functions.Function1 $onVolumeChange;
    public final float $position;
    public final int $quality;
    public final androidx.compose.ui.focus.FocusRequester $this_run;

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
            androidx.compose.ui.focus.FocusRequester modifier,
            kotlin.jvm.functions.Function0 onFavorite,
            kotlin.jvm.functions.Function0 onPlay,
            kotlin.jvm.functions.Function0 onPause,
            kotlin.jvm.functions.Function0 onNext,
            kotlin.jvm.functions.Function0 onPrevious,
            kotlin.jvm.functions.Function1 onSpeedChange,
            kotlin.jvm.functions.Function0 onSettings,
            kotlin.jvm.functions.Function1 onVolumeChange,
            kotlin.jvm.functions.Function0 onMute,
            kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function0 onRetry,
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
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changed).intValue();
        // Flags are always built from 1, whatever changed the constructor received.
        int updatedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Many neighbouring arguments share a type, such as the booleans and the kotlin.jvm.functions.Function0 callbacks.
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
                updatedFlags, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
