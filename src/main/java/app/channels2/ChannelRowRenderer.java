package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.input.key.ComposeSupport;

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

    public /* synthetic */ ChannelRowRenderer(IptvChannel iptvChannel, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, String str, List list, Modifier channelFilterState, int i, int i2) {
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
    public /* synthetic */ ChannelRowRenderer(ImageVector imageVector, String str, String str2, String str3, Function0 function0, Modifier channelListState, FocusRequester screenController, boolean z, boolean z2, int i, int i2) {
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
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // flags is OR'ed with 1 before G.d_2.W, so the low bit is always set: flags 6
                // becomes 7. count is passed unchanged.
                int rememberKey = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenActions.ChannelRow((IptvChannel) this.channel, this.isLive, this.isFavorite, this.onClick, (Function0) this.onLongClick, (Function0) this.onCancel, this.name, (List) this.badges, (Modifier) this.state, composer, rememberKey, this.count);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int rememberKey2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeSupport.SwitchSettingRow((ImageVector) this.channel, this.name, (String) this.onLongClick, (String) this.onCancel, this.onClick, (Modifier) this.badges, (FocusRequester) this.state, this.isLive, this.isFavorite, composer2, rememberKey2, this.count);
                return Unit.INSTANCE;
        }
    }
}
