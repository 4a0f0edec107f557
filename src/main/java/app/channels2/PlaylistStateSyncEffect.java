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

// While switching is set, clears both flags on ConnectedState and only switching on ErrorState.
public final class PlaylistStateSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState switching;
    public final MutableState playerState;
    public final MutableState pendingSwitch;

    /**
     * Argument order is switching, playerState, pendingSwitch, and create keeps that order.
     */
    public PlaylistStateSyncEffect(MutableState switching, MutableState playerState, MutableState pendingSwitch, Continuation completion) {
        super(2, completion);
        this.switching = switching;
        this.playerState = playerState;
        this.pendingSwitch = pendingSwitch;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        MutableState playerState = this.playerState;
        MutableState pendingSwitch = this.pendingSwitch;
        // The scope is not stored, since the body never uses it.
        return new PlaylistStateSyncEffect(this.switching, playerState, pendingSwitch, completion);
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
        MutableState switching = this.switching;
        // switching must hold a non-null Boolean, or unboxing throws NullPointerException.
        boolean isSwitching = (Boolean) switching.getValue();
        Unit unit = Unit.INSTANCE;
        if (isSwitching) {
            ConnectionState state = (ConnectionState) this.playerState.getValue();
            // pendingSwitch is cleared before switching, and the early return keeps the ErrorState
            // check from running.
            if (state instanceof ConnectedState) {
                MutableState pendingSwitch = this.pendingSwitch;
                Boolean off = Boolean.FALSE;
                pendingSwitch.setValue(off);
                switching.setValue(off);
                return unit;
            }
            // Any other ConnectionState, or null, leaves both flags unchanged.
            if (state instanceof ErrorState) {
                switching.setValue(Boolean.FALSE);
            }
        }
        return unit;
    }
}
