package app.playback.tasks;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import canvas.Defaults;
import canvas.StopsGradient;
import composeutil.ComposeHelpers;
import runtime.ComposeRuntime;
import androidx.compose.ui.graphics.ColorBox;

import app.input.key.ComposeSupport;
import app.status.ToggleLambda;
import app.ui.ActionFun;
import app.ui.StateUpdateLambda;

import com.dalmetix.player.data.local.IptvChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * AnimatedVisibility content: a full-size box holding a gradient scrim, with the channel controls
 * drawn over it.
 */
public final class ChannelPlayerContent implements Function3 {
    public final boolean $isFullscreen;
    public final boolean $showControls;
    public final FocusRequester $modifier;
    public final Function0 $onNext;
    public final MutableState $volume;
    public final List $items;
    public final IptvChannel $channel;
    public final PlayerController $controller;
    public final int $index;
    public final Function0 $onPrevious;
    public final Function1 $onSelect;
    public final MutableLongState $speedIndex;
    public final MutableState $pinEnabled;
    public final MutableIntState $playbackSpeed;
    public final MutableState $settings;
    public final MutableFloatState $mute;
    public final MutableState $pinInput;
    public final MutableState $locked;

    /**
     * Arguments are stored by position into fields with other names, e.g. playbackSpeed into $mute
     * and mute into $playbackSpeed, so keep the order when calling.
     */
    public ChannelPlayerContent(IptvChannel channel, boolean isFullscreen, boolean showControls, int index, List items, FocusRequester modifier, PlayerController controller, Function1 onSelect, Function0 onPrevious, Function0 onNext, MutableState volume, MutableState unused, MutableLongState speedIndex, MutableFloatState playbackSpeed, MutableState playbackSpeedValue, MutableIntState mute, MutableState muteState, MutableState pinEnabled) {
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
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) ignored1;
        Composer composer = (Composer) result;
        ((Number) ver).intValue();
        // Throws if the AnimatedVisibility scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int j = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1f);
        Modifier composed$default = ComposedModifierKt.materializeModifier(composer, fill);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // A new node is made from factory only when composer.getInserting() is true; otherwise the existing
        // one is kept.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeRuntime.setNodeValue(composer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntime.setNodeValue(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 versionEnd2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // j is applied again only when inserting or the stored value differs from j.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(j))) {
            ComposeHelpers.setCompositeKeyHash(j, composer, j, versionEnd2);
        }
        ComposeRuntime.setNodeValue(composer, composed$default, ComposeUiNode.Companion.getSetModifier());
        Pair[] pairArray = new Pair[4];
        long black = ColorBox.black();
        // Stops sit at 0, 0.25, 0.6 and 1, and the middle two share the transparent color.
        pairArray[0] = new Pair(Float.valueOf(0.0f), new Defaults(Defaults.withAlpha(0.55f, black)));
        long transparent = ColorBox.transparent();
        pairArray[1] = new Pair(Float.valueOf(0.25f), new Defaults(transparent));
        pairArray[2] = new Pair(Float.valueOf(0.6f), new Defaults(transparent));
        pairArray[3] = new Pair(Float.valueOf(1.0f), new Defaults(Defaults.withAlpha(0.85f, black)));
        Pair[] elements = Arrays.copyOf(pairArray, 4);
        long start = ComposeSupport.packFloats(0.0f, 0.0f);
        // Runs from (0, 0) to (0, infinity), which gives a vertical gradient over the box's full
        // height.
        long end = ComposeSupport.packFloats(0.0f, Float.POSITIVE_INFINITY);
        int length = elements.length;
        // Colors and offsets become parallel lists, and index i in both describes the same stop.
        ArrayList stops = new ArrayList(length);
        for (int i2 = 0; i2 < length; i2++) {
            long colorRep = ((Defaults) elements[i2].getSecond()).getValue();
            stops.add(new Defaults(colorRep));
        }
        int length2 = elements.length;
        ArrayList offsets = new ArrayList(length2);
        for (int i3 = 0; i3 < length2; i3++) {
            float fraction = ((Number) elements[i3].getFirst()).floatValue();
            offsets.add(Float.valueOf(fraction));
        }
        // Emitted before channelInfo so the controls draw on top of the scrim.
        BoxKt.Box(androidx.compose.foundation.a_2.a(fill, new StopsGradient(stops, offsets, start, end)), composer, 6);
        State volumeState = this.$volume;
        // State values are read during composition, so their changes recompose this content.
        boolean value$iv = (Boolean) volumeState.getValue();
        MutableState settingsState = this.$settings;
        boolean value$iv2 = (Boolean) settingsState.getValue();
        long h = this.$speedIndex.getLongValue();
        MutableFloatState speedState = this.$mute;
        float h2 = speedState.getFloatValue();
        MutableState pinEnabledState = this.$pinEnabled;
        boolean value$iv3 = (Boolean) pinEnabledState.getValue();
        int h3 = this.$playbackSpeed.getIntValue();
        MutableState pinInputState = this.$pinInput;
        boolean value$iv4 = (Boolean) pinInputState.getValue();
        composer.startReplaceGroup(1791568348);
        PlayerController controller = this.$controller;
        boolean changed = composer.changedInstance(controller);
        Object savedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Rebuilt when composer.changedInstance(controller) is true or the saved value is still empty; otherwise
        // the stored lambda is reused.
        if (changed || savedValue == empty) {
            savedValue = new ActionFun(controller, 7, volumeState);
            composer.updateRememberedValue(savedValue);
        }
        Function0 onVolume = (Function0) savedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1791573874);
        boolean changed2 = composer.changedInstance(controller);
        Object savedValue2 = composer.rememberedValue();
        if (changed2 || savedValue2 == empty) {
            // Token 0 seeks back, and token 1 below seeks forward.
            savedValue2 = new SeekAction(controller, 0);
            composer.updateRememberedValue(savedValue2);
        }
        Function0 onSeekBack = (Function0) savedValue2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1791580290);
        boolean changed3 = composer.changedInstance(controller);
        Object savedValue4 = composer.rememberedValue();
        if (changed3 || savedValue4 == empty) {
            savedValue4 = new SeekAction(controller, 1);
            composer.updateRememberedValue(savedValue4);
        }
        Function0 onSeekForward = (Function0) savedValue4;
        Object savedValue6 = ComposeHelpers.nextRemembered(1791590031, composer, false);
        // Lambdas that don't use controller are built once, while the saved value is empty, and
        // are then reused.
        if (savedValue6 == empty) {
            savedValue6 = new StateUpdateLambda(15, settingsState);
            composer.updateRememberedValue(savedValue6);
        }
        Function0 onMute = (Function0) savedValue6;
        Object savedValue7 = ComposeHelpers.nextRemembered(1791592379, composer, false);
        if (savedValue7 == empty) {
            // onToggle and onLock take the same two states in swapped order, with different
            // tokens.
            savedValue7 = new ToggleLambda(pinEnabledState, pinInputState, 1);
            composer.updateRememberedValue(savedValue7);
        }
        Function0 onToggle = (Function0) savedValue7;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1791598003);
        boolean changed4 = composer.changedInstance(controller);
        Object savedValue8 = composer.rememberedValue();
        if (changed4 || savedValue8 == empty) {
            // Choosing a speed stores it in speedState, applies it to the player, and sets
            // pinEnabledState false.
            savedValue8 = new SettingsCallback(controller, speedState, pinEnabledState);
            composer.updateRememberedValue(savedValue8);
        }
        Function1 onSettings = (Function1) savedValue8;
        Object savedValue9 = ComposeHelpers.nextRemembered(1791605534, composer, false);
        if (savedValue9 == empty) {
            savedValue9 = new ToggleLambda(pinInputState, pinEnabledState, 2);
            composer.updateRememberedValue(savedValue9);
        }
        Function0 onLock = (Function0) savedValue9;
        Object savedValue10 = ComposeHelpers.nextRemembered(1791616142, composer, false);
        if (savedValue10 == empty) {
            savedValue10 = new StateUpdateLambda(16, this.$locked);
            composer.updateRememberedValue(savedValue10);
        }
        Function0 onPin = (Function0) savedValue10;
        composer.endReplaceGroup();
        Function0 onNext = this.$onNext;
        // Arguments are positional: h is the long from $speedIndex, h2 the float speed and h3 the
        // int from $playbackSpeed.
        PlayerOverlay.channelInfo(this.$channel, this.$isFullscreen, this.$showControls, value$iv, value$iv2, h, h2, value$iv3, h3, this.$index, this.$items, value$iv4, this.$modifier, onVolume, onSeekBack, onSeekForward, onMute, onToggle, onSettings, onLock, this.$onSelect, this.$onPrevious, onNext, onPin, composer, 0, 0, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
