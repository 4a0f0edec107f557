package app.playback.tasks;

import G.p_2;
import S.o_2;
import m2.m_2;
import y2.e_2;

public final class PlayerStateTask implements e_2 {
    public final o_2 state;
    public final int flags;

    /**
     * The middle int is ignored. Only state and the last int are kept.
     */
    public PlayerStateTask(o_2 state, int i, int i2) {
        this.state = state;
        this.flags = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Number) obj2).intValue();
        PlayerOverlay.loadingIndicator(this.state, composer, G.d_2.W(1), this.flags);
        return m_2.a;
    }
}
