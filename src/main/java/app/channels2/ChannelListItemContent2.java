package app.channels2;

import com.dalmetix.player.data.local.IptvChannel;
import app.playback.tasks.PlayerController;

import java.util.List;

/**
 * Row content for a plain channel list. Each item becomes a row wired to play, select and favorite
 * actions built with kind 1.
 */
public final class ChannelListItemContent2 extends z2.l_2 implements y2.g_2 {
    public final ChannelViewModel controller;
    public final List channels;
    public final G.b0_2 focusState;
    public final PlayerController player;
    public final y2.c_2 onSelect;
    public final G.b0_2 selectedState;

    public ChannelListItemContent2(List channels, PlayerController player, y2.c_2 onSelect, ChannelViewModel controller, G.b0_2 selectedState, G.b0_2 focusState) {
        super(4);
        this.channels = channels;
        this.player = player;
        this.onSelect = onSelect;
        this.controller = controller;
        this.selectedState = selectedState;
        this.focusState = focusState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        v.c_2 itemScope = (v.c_2) obj;
        int index = ((Number) obj2).intValue();
        G.p_2 composer = (G.p_2) obj3;
        int bits = ((Number) obj4).intValue();

        int score;
        if ((bits & 6) == 0) {
            score = (composer.f(itemScope) ? 4 : 2) | bits;
        } else {
            score = bits;
        }
        // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and 146 needs the first three set with 0x01
        // clear. With both checks false, score2 gains 2 | 16 = 18, so the skip also needs 0x80
        // already in bits.
        int score2 = (bits & 0x30) == 0 ? (composer.d(index) ? 32 : 16) | score : score;
        // Skip the item when nothing it depends on changed
        if ((score2 & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // An index outside the list throws from get.
            IptvChannel channel = (IptvChannel) channels.get(index);
            composer.U(174690758);
            String streamUrl = channel.getStreamUrl();
            G.b0_2 selectedState = this.selectedState;
            IptvChannel current = (IptvChannel) selectedState.getValue();
            // A row is selected when its stream URL matches the current channel's; with no current
            // channel the URL is compared against null.
            boolean selected = z2.k_2.a(streamUrl, current != null ? current.getStreamUrl() : null);
            composer.U(-687091350);
            boolean invalid = composer.f(channel) | composer.h(player);
            Object rememberedValue = composer.K();
            G.V_2 empty = G.l_2.a;
            // Actions are reused across passes and rebuilt only when their listed inputs change or
            // nothing is stored yet.
            if (invalid || rememberedValue == empty) {
                PlayChannelAction playAction = new PlayChannelAction(channel, player, selectedState, focusState, 1);
                composer.e0(playAction);
                rememberedValue = playAction;
            }
            y2.a_2 onClick = (y2.a_2) rememberedValue;
            composer.p(false);
            composer.U(-687067632);
            boolean invalid2 = composer.f(onSelect) | composer.f(channel);
            Object rememberedValue2 = composer.K();
            if (invalid2 || rememberedValue2 == empty) {
                rememberedValue2 = new ChannelCallbackAction(onSelect, channel, 1);
                composer.e0(rememberedValue2);
            }
            y2.a_2 onChannelSelect = (y2.a_2) rememberedValue2;
            composer.p(false);
            composer.U(-687064449);
            boolean invalid3 = composer.h(controller) | composer.f(channel);
            Object rememberedValue3 = composer.K();
            if (invalid3 || rememberedValue3 == empty) {
                rememberedValue3 = new ChannelNotifyAction(controller, channel, 1);
                composer.e0(rememberedValue3);
            }
            y2.a_2 onFavorite = (y2.a_2) rememberedValue3;
            composer.p(false);
            // Favorite is always passed as true here, and no views label, badges or modifier are
            // given.
            ScreenActions.ChannelRow(channel, true, selected, onClick, onChannelSelect, onFavorite, null, null, null, composer, 48, 448);
            composer.p(false);
        }
        return m2.m_2.a;
    }
}
