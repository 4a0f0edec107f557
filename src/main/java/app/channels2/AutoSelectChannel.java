package app.channels2;

import com.dalmetix.player.data.local.IptvChannel;
import app.channels.ImportState;
import app.playback.tasks.PlayerController;

import java.util.List;
import java.util.Map;

/**
 * Runs once per launch and picks a channel only when nothing is playing yet. A tab other than the
 * live list or favorites leaves the state unchanged.
 */
public final class AutoSelectChannel extends s2.i_2 implements y2.e_2 {
    public final boolean autoPlay;
    public final List<LiveChannelItem> channels;
    public final G.b0_2 currentChannel;
    public final G.b0_2 favorites;
    public final PlayerController player;
    public final G.b0_2 tab;
    public final G.b0_2 sourceType;

    public AutoSelectChannel(boolean z, List<LiveChannelItem> list, PlayerController playerController,
                             G.b0_2 mutableState, G.b0_2 mutableState2,
                             G.b0_2 mutableState3, G.b0_2 mutableState4,
                             q2.c_2 continuation) {
        super(2, continuation);
        this.autoPlay = z;
        this.channels = list;
        this.player = playerController;
        this.currentChannel = mutableState;
        this.sourceType = mutableState2;
        this.tab = mutableState3;
        this.favorites = mutableState4;
    }

    @Override
    public final q2.c_2 create(Object obj, q2.c_2 continuation) {
        // Arguments follow the constructor order (current, source type, tab, favorites), which is
        // not the order the fields are declared in.
        return new AutoSelectChannel(autoPlay, channels, player, currentChannel, sourceType, tab, favorites, continuation);
    }

    @Override
    public final Object e(Object coroutineScope, Object continuation) {
        // Builds a fresh task and runs it at once; the result is always the unit value, whatever
        // invokeSuspend returns.
        AutoSelectChannel task = (AutoSelectChannel) create((G2.w_2) coroutineScope, (q2.c_2) continuation);
        m2.m_2 unit = m2.m_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.N(obj);
        // With no channel selected yet, start the first channel of the active tab
        if (!this.autoPlay) {
            List items = ScreenActions.items;
            if ((IptvChannel) this.currentChannel.getValue() == null && (QueryState) this.sourceType.getValue() == QueryState.LiveTv) {
                ChannelTab value = (ChannelTab) this.tab.getValue();
                ChannelTab channelTab = ChannelTab.LiveTv;
                List empty = n2.t_2.e;
                if (value == channelTab && !this.channels.isEmpty()) {
                    G.b0_2 mutableState = this.currentChannel;
                    IptvChannel channel = ((LiveChannelItem) n2.l_2.y0(this.channels)).channel;
                    // The selection is stored before playback starts, so readers of the state see
                    // the channel by the time play is called.
                    mutableState.setValue(channel);
                    PlayerController playerController = this.player;
                    String streamUrl = channel.getStreamUrl();
                    J2.d0_2 progress = ImportState.progressFlow;
                    List list2 = (List) ((Map) ImportState.headersByUrl).get(channel.getStreamUrl());
                    // A stream with no stored headers plays with an empty header list rather than
                    // null.
                    if (list2 == null) {
                        list2 = empty;
                    }
                    playerController.play(streamUrl, list2, true);
                } else if ((ChannelTab) this.tab.getValue() == ChannelTab.Favorites && !((List) this.favorites.getValue()).isEmpty()) {
                    IptvChannel iptvChannel = (IptvChannel) n2.l_2.y0((List) this.favorites.getValue());
                    this.currentChannel.setValue(iptvChannel);
                    PlayerController playerController2 = this.player;
                    String streamUrl2 = iptvChannel.getStreamUrl();
                    J2.d0_2 progress2 = ImportState.progressFlow;
                    List list3 = (List) ((Map) ImportState.headersByUrl).get(iptvChannel.getStreamUrl());
                    if (list3 == null) {
                        list3 = empty;
                    }
                    playerController2.play(streamUrl2, list3, true);
                }
            }
        }
        return m2.m_2.a;
    }
}
