/*
 * Seek callback chosen by token: 0 moves back 10 000 ms and never goes below 0. Any other token
 * moves forward 10 000 ms and is capped at the duration only when the duration is positive.
 */
package app.playback.tasks;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeekAction implements Function0 {
    public final PlayerController $controller;
    public final int $_token;

    public SeekAction(PlayerController controller, int token) {
        this.$controller = controller;
        this.$_token = token;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        if (this.$_token != 0) {
            Player player = this.$controller.player;
            long target = player.getCurrentPosition() + 10000;
            long duration = player.getDuration();
            // At 95 000 ms with a duration of 100 000, the target 105 000 is capped to 100 000;
            // with a duration of 0 or less, the target is used as it is.
            player.seekTo(duration > 0L && target > duration ? duration : target);
            unit = Unit.INSTANCE;
        } else {
            Player player = this.$controller.player;
            long target = Math.max(0L, player.getCurrentPosition() - 10000);
            player.seekTo(target);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
