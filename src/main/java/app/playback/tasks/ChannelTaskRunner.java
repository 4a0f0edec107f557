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
 * how invoke() casts the five stored objects.
 */
public final class ChannelTaskRunner implements Function2 {
    public final int kind;
    public final Object subject;
    public final Object listener;
    public final Function0 callback;
    public final Object state;
    public final Object extra;

    /**
     * Sets kind 0. The trailing changed argument is not stored.
     */
    public ChannelTaskRunner(IptvChannel channel, ContentTab tab, Function0 onBack, Modifier modifier, PlayerController controller, int changed) {
        this.kind = 0;
        this.subject = channel;
        this.listener = tab;
        this.callback = onBack;
        this.state = modifier;
        this.extra = controller;
    }

    /**
     * Sets kind 1. Here callback and extra both hold Function0 handlers, and changed is again not stored.
     */
    public ChannelTaskRunner(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.kind = 1;
        this.subject = title;
        this.listener = message;
        this.state = confirmLabel;
        this.callback = onConfirm;
        this.extra = onDismiss;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Number) changed).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PlayerOverlay.playerScreen((IptvChannel) this.subject, (ContentTab) this.listener, this.callback, (Modifier) this.state, (PlayerController) this.extra, composer, $changed, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                ((Number) changed).intValue();
                // 24577 is 0x6001, so bits 0, 13 and 14 are set.
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(24577);
                ComposeSupport.AlertDialogContent((String) this.subject, (String) this.listener, (String) this.state, this.callback, (Function0) this.extra, composer2, $changed2);
                return Unit.INSTANCE;
        }
    }
}
