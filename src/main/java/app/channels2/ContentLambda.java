package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.playback.tasks.PlayerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that forwards its captured arguments unchanged to
 * ScreenActions.ChannelsScreen.
 */
public final class ContentLambda implements Function2 {
    public final /* synthetic */ Function1 onQuery;
    public final /* synthetic */ Function0 onAction;
    public final /* synthetic */ ContentTab searchState;
    public final /* synthetic */ Modifier listState;
    public final /* synthetic */ ChannelViewModel scope;
    public final /* synthetic */ PlayerController playerController;

    /**
     * The trailing int parameter is not stored.
     */
    public /* synthetic */ ContentLambda(Function1 function1, Function0 function0, ContentTab queryState, Modifier channelListState, ChannelViewModel channelViewModel, PlayerController playerController, int i) {
        this.onQuery = function1;
        this.onAction = function0;
        this.searchState = queryState;
        this.listState = channelListState;
        this.scope = channelViewModel;
        this.playerController = playerController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and dereferenced, never used. The constant 49 goes
        // through G.d_2.W on every call.
        int rememberKey = RecomposeScopeImplKt.updateChangedFlags(49);
        ScreenActions.ChannelsScreen(this.onQuery, this.onAction, this.searchState, this.listState, this.scope, this.playerController, composer, rememberKey);
        return Unit.INSTANCE;
    }
}
