/*
 * Connects a PlayerView to the controller's player, with mode choosing the case. Modes 0 and 1 run
 * the same code, attaching the player to an existing view that is passed in. Any other mode
 * receives a Context and builds a view with PlayerOverlay.createPlayerView. It sizes that view to
 * fill its parent, attaches the player, keeps the screen on, and returns the view instead of Unit.
 */
package app.channels2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;

import app.playback.tasks.PlayerController;
import app.playback.tasks.PlayerOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewBinder implements Function1 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ PlayerController controller;

    public /* synthetic */ PlayerViewBinder(PlayerController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (mode) {
            case 0:
                PlayerView playerView = (PlayerView) argument;
                Intrinsics.checkNotNullParameter(playerView, "it");
                playerView.setPlayer(this.controller.player);
                return Unit.INSTANCE;
            case 1:
                PlayerView playerView2 = (PlayerView) argument;
                Intrinsics.checkNotNullParameter(playerView2, "it");
                playerView2.setPlayer(this.controller.player);
                return Unit.INSTANCE;
            default:
                Context context = (Context) argument;
                Intrinsics.checkNotNullParameter(context, "context");
                PlayerView newPlayerView = PlayerOverlay.createPlayerView(context);
                // MATCH_PARENT on both axes makes the new view fill its container.
                newPlayerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                newPlayerView.setPlayer(this.controller.player);
                newPlayerView.setKeepScreenOn(true);
                return newPlayerView;
        }
    }
}
