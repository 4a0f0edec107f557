package app.channels2;

import com.dalmetix.player.data.local.IptvChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.playback.tasks.PlayerController;
import app.playback.tasks.PlayerHandle;

/**
 * Restart lambda that re-invokes {@link ScreenActions#ChannelPlayer}.
 */
public final class ChannelPlayerContent implements Function2 {

    public final IptvChannel channel;
    public final PlayerHandle player;
    public final PlayerController playerState;
    public final boolean autoPlay;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final S.o_2 modifier;
    /**
     * Kept so that each re-invocation starts from the caller's original flags.
     */
    public final int changedFlags;

    public ChannelPlayerContent(IptvChannel channel, PlayerHandle player,
                                 PlayerController playerState, boolean autoPlay,
                                 Function0 onClick, Function0 onLongClick,
                                 Function0 onDismiss, S.o_2 modifier,
                                 int changedFlags) {
        this.channel = channel;
        this.player = player;
        this.playerState = playerState;
        this.autoPlay = autoPlay;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument must be a G.p_2; the second argument is not read.
     */
    @Override
    public Object invoke(Object composerObj, Object unused) {
        G.p_2 composer = (G.p_2) composerObj;
        // Bit 0 is always set before the call, e.g. stored flags 6 give 7, and 7 stays 7.
        int flags = G.d_2.W(changedFlags | 1);

        ScreenActions.ChannelPlayer(channel, player, playerState, autoPlay,
                onClick, onLongClick, onDismiss, modifier,
                composer, flags);

        return Unit.INSTANCE;
    }
}
