package app.channels2;

import app.settings.SettingsComponents;

import com.dalmetix.player.data.local.IptvChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws ScreenActions.ChannelRow and kind 1 draws SettingsComponents.SwitchSettingRow. The
 * field names follow kind 0. In kind 1, channel holds an image vector, onLongClick and onCancel
 * hold strings, and badges and state hold the list and screen state.
 */
public final class ChannelRowRenderer implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String name;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ boolean isLive;
    public final /* synthetic */ boolean isFavorite;
    public final /* synthetic */ int flags;
    public final /* synthetic */ int count;
    public final /* synthetic */ Object channel;
    public final /* synthetic */ Object onLongClick;
    public final /* synthetic */ Object onCancel;
    public final /* synthetic */ Object badges;
    public final /* synthetic */ Object state;

    public /* synthetic */ ChannelRowRenderer(IptvChannel iptvChannel, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, String str, List list, S.o_2 channelFilterState, int i, int i2) {
        this.kind = 0;
        this.channel = iptvChannel;
        this.isLive = z;
        this.isFavorite = z2;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onCancel = function03;
        this.name = str;
        this.badges = list;
        this.state = channelFilterState;
        this.flags = i;
        this.count = i2;
    }

    /**
     * In kind 1, isLive and isFavorite carry the switch row's two boolean arguments.
     */
    public /* synthetic */ ChannelRowRenderer(e0.f_2 imageVector, String str, String str2, String str3, Function0 function0, S.l_2 channelListState, X.p_2 screenController, boolean z, boolean z2, int i, int i2) {
        this.kind = 1;
        this.channel = imageVector;
        this.name = str;
        this.onLongClick = str2;
        this.onCancel = str3;
        this.onClick = function0;
        this.badges = channelListState;
        this.state = screenController;
        this.isLive = z;
        this.isFavorite = z2;
        this.flags = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                G.p_2 composer = (G.p_2) obj;
                ((Integer) obj2).getClass();
                // flags is OR'ed with 1 before G.d_2.W, so the low bit is always set: flags 6
                // becomes 7. count is passed unchanged.
                int rememberKey = G.d_2.W(this.flags | 1);
                ScreenActions.ChannelRow((IptvChannel) this.channel, this.isLive, this.isFavorite, this.onClick, (Function0) this.onLongClick, (Function0) this.onCancel, this.name, (List) this.badges, (S.o_2) this.state, composer, rememberKey, this.count);
                return Unit.INSTANCE;
            default:
                G.p_2 composer2 = (G.p_2) obj;
                ((Integer) obj2).getClass();
                int rememberKey2 = G.d_2.W(this.flags | 1);
                SettingsComponents.SwitchSettingRow((e0.f_2) this.channel, this.name, (String) this.onLongClick, (String) this.onCancel, this.onClick, (S.l_2) this.badges, (X.p_2) this.state, this.isLive, this.isFavorite, composer2, rememberKey2, this.count);
                return Unit.INSTANCE;
        }
    }
}
