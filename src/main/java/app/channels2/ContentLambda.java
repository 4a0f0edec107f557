/*
 * Composable lambda that renders ScreenActions.ChannelsScreen with the six values captured at
 * construction and the Composer it is called with. It returns Unit after the call.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.playback.tasks.PlayerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final /* synthetic */ Function1 onOpenCategories;
    public final /* synthetic */ Function0 onExit;
    public final /* synthetic */ ContentTab initialSource;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ ChannelViewModel viewModel;
    public final /* synthetic */ PlayerController player;

    /**
     * The trailing int is accepted but not stored. The flags passed on are always derived from the
     * constant in invoke, not from the caller.
     */
    public /* synthetic */ ContentLambda(Function1 onOpenCategories, Function0 onExit, ContentTab initialSource, Modifier modifier, ChannelViewModel viewModel, PlayerController player, int changed) {
        this.onOpenCategories = onOpenCategories;
        this.onExit = onExit;
        this.initialSource = initialSource;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.player = player;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedArg).getClass();
        // The Integer argument is only cast and dereferenced, never used. The constant 49 goes
        // through updateChangedFlags on every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        // Arguments are passed in the order the constructor took them, with the Composer and the
        // computed flags added at the end.
        ScreenActions.ChannelsScreen(this.onOpenCategories, this.onExit, this.initialSource, this.modifier, this.viewModel, this.player, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
