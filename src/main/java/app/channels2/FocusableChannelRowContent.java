package app.channels2;

import com.dalmetix.player.data.local.IptvChannel;
import app.playback.tasks.PlayerController;

import java.util.List;
import java.util.Set;

/**
 * Row content for the live list. It works like the plain list but adds favorite state from the URL
 * set, view labels, badges and one focusable row, and its actions use kind 0.
 */
public final class FocusableChannelRowContent extends z2.l_2 implements y2.g_2 {
    public final List channels;
    public final int index;
    public final X.p_2 focusRequester;
    public final PlayerController player;
    public final y2.c_2 onSelect;
    public final ChannelViewModel controller;
    public final G.b0_2 favoriteUrls;
    public final G.b0_2 selectedState;
    public final G.b0_2 focusState;

    /**
     * The screenController argument is stored as focusRequester, and i is the index of the row
     * that receives it.
     */
    public FocusableChannelRowContent(List list, int i, X.p_2 screenController, PlayerController playerController,
                                      y2.c_2 function1, ChannelViewModel channelViewModel, G.b0_2 mutableState,
                                      G.b0_2 mutableState2, G.b0_2 mutableState3) {
        super(4);
        this.channels = list;
        this.index = i;
        this.focusRequester = screenController;
        this.player = playerController;
        this.onSelect = function1;
        this.controller = channelViewModel;
        this.favoriteUrls = mutableState;
        this.selectedState = mutableState2;
        this.focusState = mutableState3;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        v.c_2 itemScope = (v.c_2) obj;
        // This local index shadows the field; this.index is the focus target.
        int index = ((Number) obj2).intValue();
        G.p_2 composer = (G.p_2) obj3;
        int bits = ((Number) obj4).intValue();

        int score;
        if ((bits & 6) == 0) {
            score = (composer.f(itemScope) ? 4 : 2) | bits;
        } else {
            score = bits;
        }
        // As in the plain list, the skip test needs bits 0x80, 0x10 and 0x02 set and 0x01 clear.
        // For example, 2 | 16 = 18 alone is not enough.
        int score2 = (bits & 0x30) == 0 ? (composer.d(index) ? 32 : 16) | score : score;
        // Skip the item when nothing it depends on changed
        if ((score2 & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            LiveChannelItem item = (LiveChannelItem) channels.get(index);
            composer.U(170885818);
            IptvChannel channel = item.channel;
            S.o_2 modifier = S.l_2.a;
            // Only the item at the focus index gets the focus requester
            S.o_2 chainWithRequester = index == this.index ? androidx.compose.ui.focus.a_2.a(modifier, focusRequester) : modifier;
            // Favorites are matched by stream URL, so two channels with the same URL share
            // favorite state.
            boolean favorite = ((Set) favoriteUrls.getValue()).contains(channel.getStreamUrl());
            String streamUrl = channel.getStreamUrl();
            G.b0_2 selectedState = this.selectedState;
            IptvChannel current = (IptvChannel) selectedState.getValue();
            boolean selected = z2.k_2.a(streamUrl, current != null ? current.getStreamUrl() : null);
            composer.U(-687195354);
            boolean invalid = composer.f(channel) | composer.h(player);
            Object rememberedValue = composer.K();
            G.V_2 empty = G.l_2.a;
            // The play action captures selectedState and focusState but is rebuilt only on a
            // channel or player change, so those states must stay the same objects for the row's
            // life.
            if (invalid || rememberedValue == empty) {
                PlayChannelAction playAction = new PlayChannelAction(channel, player, selectedState, focusState, 0);
                composer.e0(playAction);
                rememberedValue = playAction;
            }
            y2.a_2 onClick = (y2.a_2) rememberedValue;
            composer.p(false);
            composer.U(-687172880);
            boolean invalid2 = composer.f(onSelect) | composer.f(channel);
            Object rememberedValue2 = composer.K();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new ChannelCallbackAction(onSelect, channel, 0);
                composer.e0(rememberedValue2);
            }
            y2.a_2 onChannelSelect = (y2.a_2) rememberedValue2;
            composer.p(false);
            composer.U(-687169825);
            boolean invalid3 = composer.h(controller) | composer.f(channel);
            Object rememberedValue3 = composer.K();
            if (invalid3 || rememberedValue3 == empty) {
                rememberedValue3 = new ChannelNotifyAction(controller, channel, 0);
                composer.e0(rememberedValue3);
            }
            y2.a_2 onFavorite = (y2.a_2) rememberedValue3;
            composer.p(false);
            List badges = item.badges;
            ScreenActions.ChannelRow(channel, favorite, selected, onClick, onChannelSelect, onFavorite, item.viewsLabel, badges, chainWithRequester, composer, 0, 0);
            composer.p(false);
        }
        return m2.m_2.a;
    }
}
