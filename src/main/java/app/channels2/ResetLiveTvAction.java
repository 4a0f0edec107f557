package app.channels2;

import androidx.media3.common.Player;
import app.playback.tasks.NoTask;
import app.playback.tasks.PlayerController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the fallback outside Live TV mode. Inside Live TV it first arms a reset, and a later press
 * tears playback down. It always returns Unit.
 */
public final class ResetLiveTvAction implements Function0 {
    public final G.b0_2 currentItem;
    public final Function0 fallback;
    public final G.b0_2 loading;
    public final G.b0_2 mode;
    public final G.b0_2 pendingItem;
    public final PlayerController player;
    public final G.b0_2 resetPending;

    public ResetLiveTvAction(Function0 fallback, PlayerController player, G.b0_2 mode, G.b0_2 resetPending, G.b0_2 pendingItem, G.b0_2 currentItem, G.b0_2 loading) {
        this.fallback = fallback;
        this.player = player;
        this.mode = mode;
        this.resetPending = resetPending;
        this.pendingItem = pendingItem;
        this.currentItem = currentItem;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        QueryState queryState = QueryState.LiveTv;
        G.b0_2 modeState = this.mode;
        Function0 fallback = this.fallback;
        // Any mode other than LiveTv goes straight to the fallback and leaves every state
        // unchanged.
        if (modeState.getValue() != queryState) {
            fallback.invoke();
        } else {
            G.b0_2 resetPending = this.resetPending;
            // The first press in Live TV only arms the reset; the next one stops playback.
            if (!((Boolean) resetPending.getValue()).booleanValue()) {
                resetPending.setValue(Boolean.TRUE);
            } else {
                G.b0_2 pendingItem = this.pendingItem;
                // When the reset is armed but there is no pending item, the press goes to the
                // fallback instead of touching the player.
                if (pendingItem.getValue() != null) {
                    PlayerController playerController = this.player;
                    playerController.reset();
                    G2.g0_2 pendingJob = playerController.pendingJob;
                    if (pendingJob != null) {
                        pendingJob.b(null);
                    }
                    // Controller counters, state and source are cleared before the media player is
                    // stopped and emptied.
                    playerController.retries = 0;
                    playerController.state = n2.t_2.e;
                    playerController.position = 0;
                    playerController.currentSource = null;
                    Player mediaPlayer = playerController.mediaPlayer;
                    mediaPlayer.stop();
                    mediaPlayer.clearMediaItems();
                    NoTask noTask = NoTask.INSTANCE;
                    playerController.taskChannel.m(null, noTask);
                    Boolean bool = Boolean.FALSE;
                    playerController.flagChannel.m(null, bool);
                    playerController.ready = false;
                    this.currentItem.setValue(null);
                    this.loading.setValue(bool);
                    // The reset stays armed after a teardown. pendingItem is now null, so the next
                    // press reaches the fallback.
                    resetPending.setValue(Boolean.TRUE);
                    pendingItem.setValue(null);
                } else {
                    fallback.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
