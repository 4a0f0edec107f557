/*
 * Holds every argument of one ScreenActions.ChannelPlayer call so the call can be replayed later.
 * invoke takes a Composer, sets bit 0 in the stored changed flags, runs them through
 * updateChangedFlags and calls ChannelPlayer with the same captured values. The fields are final
 * and set once in the constructor, so every replay uses the values from construction.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalmetix.player.data.local.IptvChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.playback.tasks.PlayerController;

/**
 * Restart lambda that re-invokes {@link ScreenActions#ChannelPlayer}.
 */
public final class ChannelPlayerContent implements Function2 {

    public final IptvChannel channel;
    public final ContentTab tab;
    public final PlayerController controller;
    public final boolean autoPlay;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * The caller's changed bit mask from the original call; invoke reuses it with bit 0 forced on.
     */
    public final int changedFlags;

    public ChannelPlayerContent(IptvChannel channel, ContentTab tab,
                                 PlayerController controller, boolean autoPlay,
                                 Function0 onClick, Function0 onLongClick,
                                 Function0 onDismiss, Modifier modifier,
                                 int changedFlags) {
        this.channel = channel;
        this.tab = tab;
        this.controller = controller;
        this.autoPlay = autoPlay;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument must be a Composer; the second argument is not read.
     */
    @Override
    public Object invoke(Object composerObj, Object unused) {
        Composer composer = (Composer) composerObj;
        // Bit 0 is set before the update: stored flags 0 become 1 and 6 become 7, while an odd
        // value such as 5 stays 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        // The three Function0 callbacks share one type, so swapping onClick, onLongClick or
        // onDismiss here would compile and rewire them without error.
        ScreenActions.ChannelPlayer(channel, tab, controller, autoPlay,
                onClick, onLongClick, onDismiss, modifier,
                composer, flags);

        // Function2 must return an Object, and Unit.INSTANCE stands for no value.
        return Unit.INSTANCE;
    }
}
