package app.playback.tasks;

import G.b0_2;

import java.util.List;

/**
 * Coroutine body that calls the retry callback only on a mobile device that is online and whose
 * connection state is currently ConnectedState.
 */
public final class ConditionalActionCoroutine extends s2.i_2 implements y2.e_2 {
    public final boolean $isMobile;
    public final boolean $isOnline;
    public final y2.a_2 $onAutoRetry;
    public final b0_2 $onlineState;

    public ConditionalActionCoroutine(boolean isMobile, boolean isOnline, y2.a_2 onAutoRetry, b0_2 onlineState, q2.c_2 continuation) {
        super(2, continuation);
        this.$isMobile = isMobile;
        this.$isOnline = isOnline;
        this.$onAutoRetry = onAutoRetry;
        this.$onlineState = onlineState;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation, then runs it with the unit value.
        return ((ConditionalActionCoroutine) create((G2.w_2) scope, (q2.c_2) continuation)).invokeSuspend(m2.m_2.a);
    }

    @Override
    public final q2.c_2 create(Object value, q2.c_2 continuation) {
        return new ConditionalActionCoroutine(this.$isMobile, this.$isOnline, this.$onAutoRetry, this.$onlineState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r2.a_2 coroutineSingletons = r2.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.b_2.N(result);
        // Both flags are fixed when the coroutine is built, but the state is read when the body
        // runs.
        if (this.$isMobile && this.$isOnline) {
            List list = PlayerOverlay.playbackSpeeds;
            if (((ConnectionState) this.$onlineState.getValue()) instanceof ConnectedState) {
                this.$onAutoRetry.a();
            }
        }
        return m2.m_2.a;
    }
}
