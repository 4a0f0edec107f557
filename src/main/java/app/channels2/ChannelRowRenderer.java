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
 * Kind 0 draws ScreenActions.ChannelRow and kind 1 draws ComposeSupport.SwitchSettingRow. The
 * field names follow kind 0. In kind 1, channel holds an image vector, onOpen and onToggleFavorite
 * hold strings, and badges and modifier hold the modifier and focusTarget.
 */
public final class ChannelRowRenderer implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String viewsLabel;
    public final /* synthetic */ Function0 onPlay;
    public final /* synthetic */ boolean favorite;
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;
    public final /* synthetic */ Object channel;
    public final /* synthetic */ Object onOpen;
    public final /* synthetic */ Object onToggleFavorite;
    public final /* synthetic */ Object badges;
    public final /* synthetic */ Object modifier;

    public /* synthetic */ ChannelRowRenderer(IptvChannel channel, boolean favorite, boolean selected, Function0 onPlay, Function0 onOpen, Function0 onToggleFavorite, String viewsLabel, List badges, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.channel = channel;
        this.favorite = favorite;
        this.selected = selected;
        this.onPlay = onPlay;
        this.onOpen = onOpen;
        this.onToggleFavorite = onToggleFavorite;
        this.viewsLabel = viewsLabel;
        this.badges = badges;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * In kind 1, favorite and selected carry the switch row's two boolean arguments.
     */
    public /* synthetic */ ChannelRowRenderer(ImageVector icon, String title, String subtitle, String badge, Function0 onClick, Modifier modifier, FocusRequester focusTarget, boolean active, boolean unavailable, int changed, int defaults) {
        this.kind = 1;
        this.channel = icon;
        this.viewsLabel = title;
        this.onOpen = subtitle;
        this.onToggleFavorite = badge;
        this.onPlay = onClick;
        this.badges = modifier;
        this.modifier = focusTarget;
        this.favorite = active;
        this.selected = unavailable;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedArg).getClass();
                // changed is OR'ed with 1 before updateChangedFlags, so the low bit is always set: changed 6
                // becomes 7. defaults is passed unchanged.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenActions.ChannelRow((IptvChannel) this.channel, this.favorite, this.selected, this.onPlay, (Function0) this.onOpen, (Function0) this.onToggleFavorite, this.viewsLabel, (List) this.badges, (Modifier) this.modifier, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedArg).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeSupport.SwitchSettingRow((ImageVector) this.channel, this.viewsLabel, (String) this.onOpen, (String) this.onToggleFavorite, this.onPlay, (Modifier) this.badges, (FocusRequester) this.modifier, this.favorite, this.selected, composer2, changedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
