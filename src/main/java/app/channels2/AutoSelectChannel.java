/*
 * Runs once as a coroutine body to pick and start a channel when the live screen has nothing
 * selected. Outside TV mode, with currentChannel empty and sourceType equal to ContentTab.LiveTv,
 * it takes the first item of channels on the LiveTv tab or the first entry of favorites on the
 * Favorites tab. It writes that channel to currentChannel, then asks the player to play its stream
 * URL with any alternates stored in ChannelStore.alternateStreams under that URL. The body never
 * suspends, so the whole selection completes inside a single invokeSuspend call.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.dalmetix.player.data.local.IptvChannel;
import app.channels.ChannelStore;
import app.playback.tasks.PlayerController;

import java.util.List;

public final class AutoSelectChannel extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isTvMode;
    public final List<LiveChannelItem> channels;
    public final MutableState currentChannel;
    public final MutableState favorites;
    public final PlayerController player;
    public final MutableState tab;
    public final MutableState sourceType;

    public AutoSelectChannel(boolean isTvMode, List<LiveChannelItem> channels, PlayerController player,
                             MutableState currentChannel, MutableState sourceType,
                             MutableState tab, MutableState favorites,
                             Continuation continuation) {
        super(2, continuation);
        this.isTvMode = isTvMode;
        this.channels = channels;
        this.player = player;
        this.currentChannel = currentChannel;
        this.sourceType = sourceType;
        this.tab = tab;
        this.favorites = favorites;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance carrying the same captured state, which is how each launch of
        // the coroutine gets its own continuation.
        return new AutoSelectChannel(isTvMode, channels, player, currentChannel, sourceType, tab, favorites, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a new instance and runs its body directly, returning Unit whatever the body did.
        AutoSelectChannel task = (AutoSelectChannel) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any selection happens.
        ResultKt.throwOnFailure(obj);
        // With no channel selected yet, start the first channel of the active tab
        if (!this.isTvMode) {
            // Setting currentChannel below makes this check fail on any later run, so a channel is
            // picked at most once until the selection is cleared again.
            if (this.currentChannel.getValue() == null && this.sourceType.getValue() == ContentTab.LiveTv) {
                ChannelTab value = (ChannelTab) this.tab.getValue();
                ChannelTab channelTab = ChannelTab.LiveTv;
                List empty = CollectionsKt.emptyList();
                // An empty channel list on the LiveTv tab starts nothing, because the Favorites
                // branch below also requires the Favorites tab.
                if (value == channelTab && !this.channels.isEmpty()) {
                    MutableState current = this.currentChannel;
                    IptvChannel channel = ((LiveChannelItem) CollectionsKt.first(this.channels)).channel;
                    current.setValue(channel);
                    PlayerController playerController = this.player;
                    String streamUrl = channel.getStreamUrl();
                    List alternates = ChannelStore.alternateStreams.get(channel.getStreamUrl());
                    // A stream with no stored alternates plays with an empty alternate list rather than
                    // null.
                    if (alternates == null) {
                        alternates = empty;
                    }
                    playerController.play(streamUrl, alternates, true);
                } else if ((ChannelTab) this.tab.getValue() == ChannelTab.Favorites && !((List) this.favorites.getValue()).isEmpty()) {
                    // Favorites holds IptvChannel values directly, unlike channels, whose items
                    // wrap the channel in LiveChannelItem.
                    IptvChannel channel = (IptvChannel) CollectionsKt.first((List) this.favorites.getValue());
                    this.currentChannel.setValue(channel);
                    PlayerController playerController = this.player;
                    String streamUrl = channel.getStreamUrl();
                    List alternates = ChannelStore.alternateStreams.get(channel.getStreamUrl());
                    if (alternates == null) {
                        alternates = empty;
                    }
                    playerController.play(streamUrl, alternates, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
