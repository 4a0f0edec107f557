package app.playback.tasks;

import G.V_2;
import G.W0_2;
import G.b0_2;
import G.e0_2;
import G.f0_2;
import G.g0_2;
import G.m0_2;
import G.p_2;

import androidx.compose.foundation.layout.FillElement;

import app.input.key.ComposeSupport;
import app.status.ToggleLambda;
import app.ui.actions.ControllerStateLambda;
import app.ui.StateUpdateLambda;

import com.dalmetix.player.data.local.IptvChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * AnimatedVisibility content: a full-size box holding a gradient scrim, with the channel controls
 * drawn over it.
 */
public final class ChannelPlayerContent implements Function3 {
    public final boolean $isFullscreen;
    public final boolean $showControls;
    public final X.p_2 $modifier;
    public final Function0 $onNext;
    public final b0_2 $volume;
    public final List $items;
    public final IptvChannel $channel;
    public final PlayerController $controller;
    public final int $index;
    public final Function0 $onPrevious;
    public final Function1 $onSelect;
    public final g0_2 $speedIndex;
    public final b0_2 $pinEnabled;
    public final f0_2 $playbackSpeed;
    public final b0_2 $settings;
    public final e0_2 $mute;
    public final b0_2 $pinInput;
    public final b0_2 $locked;

    /**
     * Arguments are stored by position into fields with other names, e.g. playbackSpeed into $mute
     * and mute into $playbackSpeed, so keep the order when calling.
     */
    public ChannelPlayerContent(IptvChannel channel, boolean isFullscreen, boolean showControls, int index, List items, X.p_2 modifier, PlayerController controller, Function1 onSelect, Function0 onPrevious, Function0 onNext, b0_2 volume, b0_2 unused, g0_2 speedIndex, e0_2 playbackSpeed, b0_2 playbackSpeedValue, f0_2 mute, b0_2 muteState, b0_2 pinEnabled) {
        this.$channel = channel;
        this.$isFullscreen = isFullscreen;
        this.$showControls = showControls;
        this.$index = index;
        this.$items = items;
        this.$modifier = modifier;
        this.$controller = controller;
        this.$onSelect = onSelect;
        this.$onPrevious = onPrevious;
        this.$onNext = onNext;
        this.$volume = volume;
        this.$settings = unused;
        this.$speedIndex = speedIndex;
        this.$mute = playbackSpeed;
        this.$pinEnabled = playbackSpeedValue;
        this.$playbackSpeed = mute;
        this.$pinInput = muteState;
        this.$locked = pinEnabled;
    }

    @Override
    public final Object invoke(Object ignored1, Object result, Object ver) {
        n.k_2 scope = (n.k_2) ignored1;
        p_2 composer = (p_2) result;
        ((Number) ver).intValue();
        // Throws if the AnimatedVisibility scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        o0.G_2 rememberBoxMeasurePolicy = u.o_2.e(S.b_2.e, false);
        int j = composer.P;
        m0_2 localMap = composer.m();
        FillElement fill = androidx.compose.foundation.layout.a_2.c;
        S.o_2 composed$default = S.a_2.c(composer, fill);
        q0.g_2.d.getClass();
        q0.k_2 factory = q0.f_2.b;
        composer.Y();
        // A new node is made from factory only when composer.O_3 is true; otherwise the existing
        // one is kept.
        if (composer.O_3) {
            composer.l(factory);
        } else {
            composer.h0();
        }
        G.d_2.S(composer, rememberBoxMeasurePolicy, q0.f_2.e);
        G.d_2.S(composer, localMap, q0.f_2.d);
        q0.e_2 versionEnd2 = q0.f_2.f;
        // j is applied again only when O_3 is set or the stored value differs from j.
        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(j))) {
            A.b0_2.q(j, composer, j, versionEnd2);
        }
        G.d_2.S(composer, composed$default, q0.f_2.c);
        Pair[] pairArray = new Pair[4];
        long black = Z.r_2.b;
        // Stops sit at 0, 0.25, 0.6 and 1, and the middle two share the transparent color.
        pairArray[0] = new Pair(Float.valueOf(0.0f), new Z.r_2(Z.r_2.c(0.55f, black)));
        long transparent = Z.r_2.i;
        pairArray[1] = new Pair(Float.valueOf(0.25f), new Z.r_2(transparent));
        pairArray[2] = new Pair(Float.valueOf(0.6f), new Z.r_2(transparent));
        pairArray[3] = new Pair(Float.valueOf(1.0f), new Z.r_2(Z.r_2.c(0.85f, black)));
        Pair[] elements = Arrays.copyOf(pairArray, 4);
        long start = ComposeSupport.packFloatPair(0.0f, 0.0f);
        // Runs from (0, 0) to (0, infinity), which gives a vertical gradient over the box's full
        // height.
        long end = ComposeSupport.packFloatPair(0.0f, Float.POSITIVE_INFINITY);
        int length = elements.length;
        // Colors and offsets become parallel lists, and index i in both describes the same stop.
        ArrayList stops = new ArrayList(length);
        for (int i2 = 0; i2 < length; i2++) {
            long colorRep = ((Z.r_2) elements[i2].getSecond()).a;
            stops.add(new Z.r_2(colorRep));
        }
        int length2 = elements.length;
        ArrayList offsets = new ArrayList(length2);
        for (int i3 = 0; i3 < length2; i3++) {
            float fraction = ((Number) elements[i3].getFirst()).floatValue();
            offsets.add(Float.valueOf(fraction));
        }
        // Emitted before channelInfo so the controls draw on top of the scrim.
        u.o_2.a(androidx.compose.foundation.a_2.a(fill, new Z.z_2(stops, offsets, start, end)), composer, 6);
        W0_2 volumeState = this.$volume;
        // State values are read during composition, so their changes recompose this content.
        boolean value$iv = (Boolean) volumeState.getValue();
        b0_2 settingsState = this.$settings;
        boolean value$iv2 = (Boolean) settingsState.getValue();
        long h = this.$speedIndex.h();
        e0_2 speedState = this.$mute;
        float h2 = speedState.h();
        b0_2 pinEnabledState = this.$pinEnabled;
        boolean value$iv3 = (Boolean) pinEnabledState.getValue();
        int h3 = this.$playbackSpeed.h();
        b0_2 pinInputState = this.$pinInput;
        boolean value$iv4 = (Boolean) pinInputState.getValue();
        composer.U(1791568348);
        PlayerController controller = this.$controller;
        boolean changed = composer.h(controller);
        Object savedValue = composer.K();
        V_2 empty = G.l_2.a;
        // Rebuilt when composer.h(controller) is true or the saved value is still empty; otherwise
        // the stored lambda is reused.
        if (changed || savedValue == empty) {
            savedValue = new ControllerStateLambda(controller, 7, volumeState);
            composer.e0(savedValue);
        }
        Function0 onVolume = (Function0) savedValue;
        composer.p(false);
        composer.U(1791573874);
        boolean changed2 = composer.h(controller);
        Object savedValue2 = composer.K();
        if (changed2 || savedValue2 == empty) {
            // Token 0 seeks back, and token 1 below seeks forward.
            savedValue2 = new SeekAction(controller, 0);
            composer.e0(savedValue2);
        }
        Function0 onSeekBack = (Function0) savedValue2;
        composer.p(false);
        composer.U(1791580290);
        boolean changed3 = composer.h(controller);
        Object savedValue4 = composer.K();
        if (changed3 || savedValue4 == empty) {
            savedValue4 = new SeekAction(controller, 1);
            composer.e0(savedValue4);
        }
        Function0 onSeekForward = (Function0) savedValue4;
        Object savedValue6 = A.b0_2.f(1791590031, composer, false);
        // Lambdas that don't use controller are built once, while the saved value is empty, and
        // are then reused.
        if (savedValue6 == empty) {
            savedValue6 = new StateUpdateLambda(15, settingsState);
            composer.e0(savedValue6);
        }
        Function0 onMute = (Function0) savedValue6;
        Object savedValue7 = A.b0_2.f(1791592379, composer, false);
        if (savedValue7 == empty) {
            // onToggle and onLock take the same two states in swapped order, with different
            // tokens.
            savedValue7 = new ToggleLambda(pinEnabledState, pinInputState, 1);
            composer.e0(savedValue7);
        }
        Function0 onToggle = (Function0) savedValue7;
        composer.p(false);
        composer.U(1791598003);
        boolean changed4 = composer.h(controller);
        Object savedValue8 = composer.K();
        if (changed4 || savedValue8 == empty) {
            // Choosing a speed stores it in speedState, applies it to the player, and sets
            // pinEnabledState false.
            savedValue8 = new SettingsCallback(controller, speedState, pinEnabledState);
            composer.e0(savedValue8);
        }
        Function1 onSettings = (Function1) savedValue8;
        Object savedValue9 = A.b0_2.f(1791605534, composer, false);
        if (savedValue9 == empty) {
            savedValue9 = new ToggleLambda(pinInputState, pinEnabledState, 2);
            composer.e0(savedValue9);
        }
        Function0 onLock = (Function0) savedValue9;
        Object savedValue10 = A.b0_2.f(1791616142, composer, false);
        if (savedValue10 == empty) {
            savedValue10 = new StateUpdateLambda(16, this.$locked);
            composer.e0(savedValue10);
        }
        Function0 onPin = (Function0) savedValue10;
        composer.p(false);
        Function0 onNext = this.$onNext;
        // Arguments are positional: h is the long from $speedIndex, h2 the float speed and h3 the
        // int from $playbackSpeed.
        PlayerOverlay.channelInfo(this.$channel, this.$isFullscreen, this.$showControls, value$iv, value$iv2, h, h2, value$iv3, h3, this.$index, this.$items, value$iv4, this.$modifier, onVolume, onSeekBack, onSeekForward, onMute, onToggle, onSettings, onLock, this.$onSelect, this.$onPrevious, onNext, onPin, composer, 0);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
