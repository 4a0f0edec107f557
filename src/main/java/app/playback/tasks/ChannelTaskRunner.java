package app.playback.tasks;

import app.channels2.QueryState;
import app.input.key.ComposeSupport;
import com.dalmetix.player.data.local.IptvChannel;
import G.p_2;
import S.o_2;
import m2.m_2;
import y2.a_2;
import y2.e_2;

/**
 * Holds the arguments for one of two composables. kind is set by the constructor used and decides
 * how e() casts the five stored objects.
 */
public final class ChannelTaskRunner implements e_2 {
    public final int kind;
    public final Object subject;
    public final Object listener;
    public final a_2 callback;
    public final Object state;
    public final Object extra;

    /**
     * Sets kind 0. The trailing index argument is not stored.
     */
    public ChannelTaskRunner(IptvChannel subject, QueryState listener, a_2 callback, o_2 state, PlayerScreenState extra, int index) {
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
    public ChannelTaskRunner(String subject, String listener, String state, a_2 callback, a_2 extra, int index) {
        this.kind = 1;
        this.subject = subject;
        this.listener = listener;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) o1;
                ((Number) o2).intValue();
                int $changed = G.d_2.W(1);
                PlayerOverlay.playerScreen((IptvChannel) this.subject, (QueryState) this.listener, this.callback, (o_2) this.state, (PlayerScreenState) this.extra, composer, $changed);
                return m_2.a;
            default:
                p_2 composer2 = (p_2) o1;
                ((Number) o2).intValue();
                // 24577 is 0x6001, so bits 0, 13 and 14 are set.
                int $changed2 = G.d_2.W(24577);
                ComposeSupport.AlertDialogContent((String) this.subject, (String) this.listener, (String) this.state, this.callback, (a_2) this.extra, composer2, $changed2);
                return m_2.a;
        }
    }
}
