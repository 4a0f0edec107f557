/*
 * Coroutine body that starts playback of one channel. It passes the channel's stream URL, an empty
 * list and the autoPlay flag to controller.play. It then applies the speed state's current value
 * to the player and sets the playing state to true. The body has no suspension point, so it
 * finishes in a single invokeSuspend call.
 */
package app.playback.tasks;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import com.dalmetix.player.data.local.IptvChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChannelPlaybackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $autoPlay;
    public final PlayerController $controller;
    public final IptvChannel $channel;
    public final MutableState $playing;
    public final MutableFloatState $speed;

    public ChannelPlaybackTask(PlayerController controller, IptvChannel channel, boolean autoPlay, MutableFloatState speed, MutableState playing, Continuation continuation) {
        super(2, continuation);
        this.$controller = controller;
        this.$channel = channel;
        this.$autoPlay = autoPlay;
        this.$speed = speed;
        this.$playing = playing;
    }

    /**
     * Copies the captured controller, channel, flag and states into a new task bound to the given
     * continuation; the value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChannelPlaybackTask(this.$controller, this.$channel, this.$autoPlay, this.$speed, this.$playing, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh task and runs its body at once, returning Unit whatever the
        // body produced.
        ChannelPlaybackTask task = (ChannelPlaybackTask) create((CoroutineScope) scope, (Continuation) completion);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any player call is made.
        kotlin.ResultKt.throwOnFailure(result);
        String streamUrl = this.$channel.getStreamUrl();
        this.$controller.play(streamUrl, kotlin.collections.CollectionsKt.emptyList(), this.$autoPlay);
        List speeds = PlayerOverlay.playbackSpeeds;
        // The speed is read from state when the body runs and set on the player after play, so the
        // stored speed is applied to the new stream.
        float speed = this.$speed.getFloatValue();
        this.$controller.player.setPlaybackSpeed(speed);
        // Playing is set to true even when autoPlay is false.
        this.$playing.setValue((Object) Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
