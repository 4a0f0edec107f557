/*
 * Handles one press on the channel screen. Outside the Live TV tab it defers to the fallback
 * function. Inside Live TV it either arms a reset flag or stops the current playback through the
 * shared PlayerController and clears the selection states. Every piece of state is a Compose
 * MutableState supplied by the caller, so each invoke() reads and writes the caller's states
 * directly.
 */
package app.channels2;

import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import androidx.media3.common.Player;
import app.playback.tasks.IdleState;
import app.playback.tasks.PlayerController;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetLiveTvAction implements Function0 {
    public final MutableState currentItem;
    public final Function0 fallback;
    public final MutableState switching;
    public final MutableState tab;
    public final MutableState pendingItem;
    public final PlayerController player;
    public final MutableState resetPending;

    public ResetLiveTvAction(Function0 fallback, PlayerController player, MutableState tab, MutableState resetPending, MutableState pendingItem, MutableState currentItem, MutableState switching) {
        this.fallback = fallback;
        this.player = player;
        this.tab = tab;
        this.resetPending = resetPending;
        this.pendingItem = pendingItem;
        this.currentItem = currentItem;
        this.switching = switching;
    }

    @Override
    public final Object invoke() {
        ContentTab liveTv = ContentTab.LiveTv;
        MutableState tabState = this.tab;
        Function0 fallback = this.fallback;
        // Any tab other than Live TV skips the reset logic entirely. The tab value is compared by
        // reference against the enum constant.
        if (tabState.getValue() != liveTv) {
            fallback.invoke();
        } else {
            MutableState resetPending = this.resetPending;
            // The first press in Live TV only arms the reset; the next one stops playback.
            if (!((Boolean) resetPending.getValue()).booleanValue()) {
                resetPending.setValue(Boolean.TRUE);
            } else {
                MutableState pendingItem = this.pendingItem;
                // Once armed, a null pendingItem also goes to fallback. Example: press 1 arms;
                // press 2, with an item pending, stops playback and nulls pendingItem; press 3
                // finds pendingItem null and calls fallback.
                if (pendingItem.getValue() != null) {
                    PlayerController playerController = this.player;
                    // savePosition() is called while the player still holds its media, before
                    // stop() and clearMediaItems() empty it.
                    playerController.savePosition();
                    Job pendingJob = playerController.autoReconnectJob;
                    if (pendingJob != null) {
                        pendingJob.cancel((CancellationException) null);
                    }
                    // The retry counter, playlist, index and URL are reset together, so the
                    // controller is left with no current source.
                    playerController.retryCount = 0;
                    playerController.playlistItems = CollectionsKt.emptyList();
                    playerController.playlistIndex = 0;
                    playerController.currentUrl = null;
                    Player mediaPlayer = playerController.player;
                    mediaPlayer.stop();
                    mediaPlayer.clearMediaItems();
                    IdleState idle = IdleState.INSTANCE;
                    playerController.playbackState.setValue(idle);
                    Boolean off = Boolean.FALSE;
                    playerController.loadingState.setValue(off);
                    playerController.fallbackActive = false;
                    this.currentItem.setValue(null);
                    this.switching.setValue(off);
                    // resetPending stays TRUE rather than being cleared, which is what routes the
                    // following press to fallback.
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
