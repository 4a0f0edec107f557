package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.channels.ChannelLoadState;

import com.dalmetix.player.data.local.RecentChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws ScreenActions.ImportStatusCard for a ChannelLoadState, and kind 1 draws a RecentChannelCard
 * for a RecentChannel. The item and state types follow the kind.
 */
public final class ChannelActionRenderer implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ Object item;
    public final /* synthetic */ Object state;

    /**
     * Here state holds the Function1 callback; the other constructor stores the row modifier there.
     * The trailing int is not stored.
     */
    public /* synthetic */ ChannelActionRenderer(ChannelLoadState state, Function1 onRetry, Function0 onDismiss, int changed) {
        this.kind = 0;
        this.item = state;
        this.onClick = onDismiss;
        this.state = onRetry;
    }

    public /* synthetic */ ChannelActionRenderer(RecentChannel recent, Function0 onClick, Modifier modifier, int changed) {
        this.kind = 1;
        this.item = recent;
        this.onClick = onClick;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changed).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3457);
                ScreenActions.ImportStatusCard((ChannelLoadState) this.item, (Function1) this.state, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changed).getClass();
                // The constants differ per branch: 3457 for the channel card and 1 for the recent
                // card.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenActions.RecentChannelCard((RecentChannel) this.item, this.onClick, (Modifier) this.state, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
