package app.channels2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.playback.tasks.ConnectedState;
import app.playback.tasks.ErrorState;
import app.playback.tasks.ConnectionState;

// While isPlaying is set, clears both flags on TaskDone and only isPlaying on TaskRunning.
public final class PlaylistStateSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState isPlaying;
    public final MutableState playerState;
    public final MutableState pendingFlag;

    /**
     * Argument order is isPlaying, playerState, pendingFlag, and create keeps that order.
     */
    public PlaylistStateSyncEffect(MutableState isPlaying, MutableState playerState, MutableState pendingFlag, Continuation completion) {
        super(2, completion);
        this.isPlaying = isPlaying;
        this.playerState = playerState;
        this.pendingFlag = pendingFlag;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        MutableState playerState = this.playerState;
        MutableState pendingFlag = this.pendingFlag;
        // The scope is not stored, since the body never uses it.
        return new PlaylistStateSyncEffect(this.isPlaying, playerState, pendingFlag, completion);
    }

    @Override
    public final Object invoke(Object captured, Object param) {
        PlaylistStateSyncEffect effect = (PlaylistStateSyncEffect) create((CoroutineScope) captured, (Continuation) param);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableState isPlaying = this.isPlaying;
        // isPlaying must hold a non-null Boolean, or unboxing throws NullPointerException.
        boolean playing = (Boolean) isPlaying.getValue();
        Unit unit = Unit.INSTANCE;
        if (playing) {
            ConnectionState state = (ConnectionState) this.playerState.getValue();
            // pendingFlag is cleared before isPlaying, and the early return keeps the TaskRunning
            // check from running.
            if (state instanceof ConnectedState) {
                MutableState pendingFlag = this.pendingFlag;
                Boolean off = Boolean.FALSE;
                pendingFlag.setValue(off);
                isPlaying.setValue(off);
                return unit;
            }
            // Any other TaskState, or null, leaves both flags unchanged.
            if (state instanceof ErrorState) {
                isPlaying.setValue(Boolean.FALSE);
            }
        }
        return unit;
    }
}
