/*
 * Replays PlayerOverlay.channelInfo when its recompose scope is invalidated. The constructor
 * captures the channel, playback flags, position, speed, list state, the play button's focus
 * requester and every control callback. invoke passes them back in the same order with the
 * composer Compose supplies. The flags come from a fixed value through updateChangedFlags, and two
 * trailing zero ints complete the call.
 */
package app.playback.tasks;

import com.dalmetix.player.data.local.IptvChannel;

import java.util.List;

public final class PlayerScreenLambda implements kotlin.jvm.functions.Function2 {
    public final IptvChannel $channel;
    /**
     * Captured when the scope was composed. Every replay by this instance passes the same value.
     */
    public final long $currentPosition;
    public final boolean $isZoomed;
    public final boolean $isSeries;
    public final boolean $showChannelList;
    public final boolean $isPlaying;
    public final boolean $showSpeedMenu;
    public final boolean $isLive;
    public final int $itemCount;
    public final List $itemTitles;
    public final kotlin.jvm.functions.Function0 $onNext;
    public final kotlin.jvm.functions.Function0 $onPlayPause;
    public final kotlin.jvm.functions.Function0 $onPrevious;
    public final kotlin.jvm.functions.Function0 $onZoomToggle;
    public final kotlin.jvm.functions.Function0 $onSeekForward;
    public final kotlin.jvm.functions.Function0 $onSeekBack;
    public final kotlin.jvm.functions.Function0 $onSpeedMenuToggle;
    public final kotlin.jvm.functions.Function0 $onHideControls;
    public final kotlin.jvm.functions.Function0 $onChannelListToggle;
    /**
     * $onSpeedChange and $onChannelSelect are the only Function1 callbacks. Each takes one boxed
     * argument and sits among Function0 callbacks in the call.
     */
    public final kotlin.jvm.functions.Function1 $onSpeedChange;
    public final kotlin.jvm.functions.Function1 $onChannelSelect;
    /**
     * Speed passed to channelInfo as captured. It does not change for the life of this instance.
     */
    public final float $speed;
    /**
     * Index that goes with $itemCount and $itemTitles. Neither bound is checked here.
     */
    public final int $currentIndex;
    public final androidx.compose.ui.focus.FocusRequester $playFocusRequester;

    /**
     * The order of the parameters must match the order of channelInfo's arguments. The constructor
     * stores onSpeedChange, onChannelSelect and onChannelListToggle in that order.
     */
    public PlayerScreenLambda(
            IptvChannel channel,
            boolean isLive,
            boolean isSeries,
            boolean isPlaying,
            boolean isZoomed,
            long currentPosition,
            float speed,
            boolean showSpeedMenu,
            int currentIndex,
            int itemCount,
            List itemTitles,
            boolean showChannelList,
            androidx.compose.ui.focus.FocusRequester playFocusRequester,
            kotlin.jvm.functions.Function0 onPlayPause,
            kotlin.jvm.functions.Function0 onSeekBack,
            kotlin.jvm.functions.Function0 onSeekForward,
            kotlin.jvm.functions.Function0 onZoomToggle,
            kotlin.jvm.functions.Function0 onSpeedMenuToggle,
            kotlin.jvm.functions.Function1 onSpeedChange,
            kotlin.jvm.functions.Function0 onChannelListToggle,
            kotlin.jvm.functions.Function1 onChannelSelect,
            kotlin.jvm.functions.Function0 onPrevious,
            kotlin.jvm.functions.Function0 onNext,
            kotlin.jvm.functions.Function0 onHideControls,
            int changed) {
        this.$channel = channel;
        this.$isLive = isLive;
        this.$isSeries = isSeries;
        this.$isPlaying = isPlaying;
        this.$isZoomed = isZoomed;
        this.$currentPosition = currentPosition;
        this.$speed = speed;
        this.$showSpeedMenu = showSpeedMenu;
        this.$currentIndex = currentIndex;
        this.$itemCount = itemCount;
        this.$itemTitles = itemTitles;
        this.$showChannelList = showChannelList;
        // The requester is kept as $playFocusRequester and passed where channelInfo takes its requester.
        this.$playFocusRequester = playFocusRequester;
        this.$onPlayPause = onPlayPause;
        this.$onSeekBack = onSeekBack;
        this.$onSeekForward = onSeekForward;
        this.$onZoomToggle = onZoomToggle;
        this.$onSpeedMenuToggle = onSpeedMenuToggle;
        this.$onSpeedChange = onSpeedChange;
        this.$onChannelSelect = onChannelSelect;
        this.$onChannelListToggle = onChannelListToggle;
        this.$onPrevious = onPrevious;
        this.$onNext = onNext;
        this.$onHideControls = onHideControls;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Number) changed).intValue();
        // Flags start from the constant 1 on every replay, whatever the second invoke argument
        // holds.
        int updatedFlags =
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Many neighbouring arguments share a type, such as the booleans and the kotlin.jvm.functions.Function0 callbacks.
        // A swapped pair still compiles, so check the order against channelInfo.
        PlayerOverlay.channelInfo(
                this.$channel,
                this.$isLive,
                this.$isSeries,
                this.$isPlaying,
                this.$isZoomed,
                this.$currentPosition,
                this.$speed,
                this.$showSpeedMenu,
                this.$currentIndex,
                this.$itemCount,
                this.$itemTitles,
                this.$showChannelList,
                this.$playFocusRequester,
                this.$onPlayPause,
                this.$onSeekBack,
                this.$onSeekForward,
                this.$onZoomToggle,
                this.$onSpeedMenuToggle,
                this.$onSpeedChange,
                this.$onChannelListToggle,
                this.$onChannelSelect,
                this.$onPrevious,
                this.$onNext,
                this.$onHideControls,
                composer,
                updatedFlags,
                0,
                0);
        return kotlin.Unit.INSTANCE;
    }
}
