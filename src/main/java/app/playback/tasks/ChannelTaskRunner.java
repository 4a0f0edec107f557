package app.playback.tasks;

import app.channels2.ContentTab;
import app.input.key.ComposeSupport;
import com.dalmetix.player.data.local.IptvChannel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one of two composables. kind is set by the constructor used and decides
 * how e() casts the five stored objects.
 */
public final class ChannelTaskRunner implements Function2 {
    public final int kind;
    public final Object subject;
    public final Object listener;
    public final Function0 callback;
    public final Object state;
    public final Object extra;

    /**
     * Sets kind 0. The trailing index argument is not stored.
     */
    public ChannelTaskRunner(IptvChannel subject, ContentTab listener, Function0 callback, Modifier state, PlayerController extra, int index) {
        this.kind = 0;
        this.subject = subject;
        this.listener = listener;
        this.callback = callback;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Sets kind 1. Here callback and extra both hold a_2 handlers, and index is again not stored.
     */
    public ChannelTaskRunner(String subject, String listener, String state, Function0 callback, Function0 extra, int index) {
        this.kind = 1;
        this.subject = subject;
        this.listener = listener;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PlayerOverlay.playerScreen((IptvChannel) this.subject, (ContentTab) this.listener, this.callback, (Modifier) this.state, (PlayerController) this.extra, composer, $changed, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o1;
                ((Number) o2).intValue();
                // 24577 is 0x6001, so bits 0, 13 and 14 are set.
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(24577);
                ComposeSupport.AlertDialogContent((String) this.subject, (String) this.listener, (String) this.state, this.callback, (Function0) this.extra, composer2, $changed2);
                return Unit.INSTANCE;
        }
    }
}
