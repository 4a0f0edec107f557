/*
 * Runs as a single non-suspending coroutine body: invoke copies the captured states through create
 * and runs invokeSuspend with Unit. It returns early in TV mode, when there is no current channel,
 * or when the player state is not ConnectedState. Otherwise it builds a RecentChannel from the
 * channel's name and stream URL and saves it through prefs. When a group is selected, it also
 * stores the channel as that group's last channel. Finally it writes the recent list from prefs
 * back into recentChannels.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.ChannelGroup;
import app.playback.tasks.ConnectedState;
import app.playback.tasks.ConnectionState;
import com.dalmetix.player.data.local.IptvChannel;
import com.dalmetix.player.data.local.PlaybackPrefs;
import com.dalmetix.player.data.local.RecentChannel;
import java.util.List;

// Outside TV mode, records the current channel as watched once its player connects,
// stores it as the selected group's last channel and reloads the recent channels.
public final class WatchedChannelEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState selectedGroup;
    public final MutableState recentChannels;
    public final MutableState currentChannel;
    public final boolean isTvMode;
    public final MutableState playerState;
    public final PlaybackPrefs prefs;

    /**
     * Parameter order differs from field order. create passes its fields back in this same order,
     * so reordering the parameters means changing both.
     */
    public WatchedChannelEffect(boolean isTvMode, PlaybackPrefs prefs, MutableState currentChannel, MutableState playerState, MutableState selectedGroup, MutableState recentChannels, Continuation completion) {
        super(2, completion);
        this.isTvMode = isTvMode;
        this.prefs = prefs;
        this.currentChannel = currentChannel;
        this.playerState = playerState;
        this.selectedGroup = selectedGroup;
        this.recentChannels = recentChannels;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        MutableState selectedGroup = this.selectedGroup;
        MutableState currentChannel = this.currentChannel;
        MutableState playerState = this.playerState;
        return new WatchedChannelEffect(this.isTvMode, this.prefs, currentChannel, playerState, selectedGroup, this.recentChannels, completion);
    }

    @Override
    public final Object invoke(Object captured, Object param) {
        WatchedChannelEffect effect = (WatchedChannelEffect) create((CoroutineScope) captured, (Continuation) param);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        if (this.isTvMode) {
            return unit;
        }
        IptvChannel channel = (IptvChannel) this.currentChannel.getValue();
        if (channel == null) {
            return unit;
        }
        // Any state other than ConnectedState, including null, records nothing.
        if (!((ConnectionState) this.playerState.getValue() instanceof ConnectedState)) {
            return unit;
        }
        // A fresh RecentChannel is built on every run, so rememberWatched is called again each
        // time the effect runs while the player is connected.
        RecentChannel recent = new RecentChannel(channel.getName(), channel.getStreamUrl());
        PlaybackPrefs prefs = this.prefs;
        prefs.rememberWatched(recent);
        ChannelGroup group = (ChannelGroup) this.selectedGroup.getValue();
        // With no selected group, the channel is still remembered and the recent list is still
        // reloaded. Only the last channel for the group is skipped.
        if (group != null) {
            prefs.setLastChannel(group.key, recent);
        }
        // The list is read only after both writes, then stored in recentChannels exactly as prefs
        // returns it.
        List<RecentChannel> recentChannels = prefs.getRecentChannels();
        this.recentChannels.setValue(recentChannels);
        return unit;
    }
}
