/*
 * Composable content for an AnimatedVisibility block that lays out the player overlay. It emits a
 * full-size Box node, draws a vertical gradient scrim in it, reads the current player states, and
 * builds remembered callbacks for play/pause, seeking, zoom, the speed menu, speed change, the
 * channel list and hiding controls. It then hands values, states and callbacks to
 * PlayerOverlay.channelInfo, whose content is composed inside the Box node that endNode closes.
 * Callbacks that use the controller are rebuilt when the controller instance changes; the others
 * are built once, when their slot is empty.
 */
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

import canvas.BoxedColor;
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
 * The states held here are only read during invoke; they are written only through the callbacks
 * built below.
 */
public final class ChannelPlayerContent implements Function3 {
    public final boolean $isLive;
    public final boolean $isSeries;
    public final FocusRequester $playFocusRequester;
    public final Function0 $onNext;
    public final MutableState $isPlaying;
    public final List $itemTitles;
    public final IptvChannel $channel;
    public final PlayerController $controller;
    public final int $itemCount;
    public final Function0 $onPrevious;
    public final Function1 $onChannelSelect;
    /**
     * Its current long value is read on each invoke and passed to channelInfo as the position.
     */
    public final MutableLongState $currentPosition;
    public final MutableState $showSpeedMenu;
    public final MutableIntState $currentIndex;
    public final MutableState $isZoomed;
    public final MutableFloatState $speed;
    public final MutableState $showChannelList;
    public final MutableState $controlsVisible;

    /**
     * Arguments are stored by position into fields with matching names, e.g. speed into $speed
     * and currentIndex into $currentIndex, so keep the order when calling.
     */
    public ChannelPlayerContent(IptvChannel channel, boolean isLive, boolean isSeries, int itemCount, List itemTitles, FocusRequester playFocusRequester, PlayerController controller, Function1 onChannelSelect, Function0 onPrevious, Function0 onNext, MutableState isPlaying, MutableState isZoomed, MutableLongState currentPosition, MutableFloatState speed, MutableState showSpeedMenu, MutableIntState currentIndex, MutableState showChannelList, MutableState controlsVisible) {
        this.$channel = channel;
        this.$isLive = isLive;
        this.$isSeries = isSeries;
        this.$itemCount = itemCount;
        this.$itemTitles = itemTitles;
        this.$playFocusRequester = playFocusRequester;
        this.$controller = controller;
        this.$onChannelSelect = onChannelSelect;
        this.$onPrevious = onPrevious;
        this.$onNext = onNext;
        this.$isPlaying = isPlaying;
        this.$isZoomed = isZoomed;
        this.$currentPosition = currentPosition;
        this.$speed = speed;
        this.$showSpeedMenu = showSpeedMenu;
        this.$currentIndex = currentIndex;
        this.$showChannelList = showChannelList;
        this.$controlsVisible = controlsVisible;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedFlags) {
        // The changed flags are unboxed but otherwise unused, so nothing here is skipped on
        // unchanged inputs.
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeValue;
        Composer composer = (Composer) composerValue;
        ((Number) changedFlags).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // Top-start alignment with propagateMinConstraints false; the policy may come from a
        // shared cache rather than a new object.
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        // The key hash and composition locals are read before the node starts so they can be set
        // on it below.
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // fill is used both as this node's modifier and as the base of the gradient Box modifier.
        Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1f);
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // Must be paired with the endNode at the end of invoke; everything composed between them
        // becomes a child of this node.
        composer.startReusableNode();
        // A new node is made from factory only when composer.getInserting() is true; otherwise the existing
        // one is kept.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // setNodeValue applies the measure policy, then the locals, and later the modifier, to the
        // current node.
        ComposeRuntime.setNodeValue(composer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntime.setNodeValue(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // compositeKeyHash is applied again only when inserting or the stored value differs from compositeKeyHash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        ComposeRuntime.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
        // Four stops: 55% black at the top, transparent from 25% to 60% of the height, and 85%
        // black at the bottom, which darkens both edges behind the controls.
        Pair[] stopPairs = new Pair[4];
        long black = ColorBox.black();
        stopPairs[0] = new Pair(Float.valueOf(0.0f), new BoxedColor(BoxedColor.withAlpha(0.55f, black)));
        long transparent = ColorBox.transparent();
        stopPairs[1] = new Pair(Float.valueOf(0.25f), new BoxedColor(transparent));
        stopPairs[2] = new Pair(Float.valueOf(0.6f), new BoxedColor(transparent));
        stopPairs[3] = new Pair(Float.valueOf(1.0f), new BoxedColor(BoxedColor.withAlpha(0.85f, black)));
        // Both lists are built from the same array in the same order, so a color and its offset
        // share an index: index 0 pairs the 55% black with offset 0.
        Pair[] elements = Arrays.copyOf(stopPairs, 4);
        // Start x 0, y 0 and end x 0, y positive infinity keep x fixed, so the gradient runs from
        // top to bottom over the whole height.
        long start = ComposeSupport.packFloats(0.0f, 0.0f);
        long end = ComposeSupport.packFloats(0.0f, Float.POSITIVE_INFINITY);
        int colorCount = elements.length;
        ArrayList stops = new ArrayList(colorCount);
        for (int i = 0; i < colorCount; i++) {
            long color = ((BoxedColor) elements[i].getSecond()).getValue();
            stops.add(new BoxedColor(color));
        }
        int offsetCount = elements.length;
        ArrayList offsets = new ArrayList(offsetCount);
        for (int i = 0; i < offsetCount; i++) {
            float fraction = ((Number) elements[i].getFirst()).floatValue();
            offsets.add(Float.valueOf(fraction));
        }
        // The scrim Box is emitted before channelInfo, so the controls drawn later appear on top
        // of it.
        BoxKt.Box(androidx.compose.foundation.Backgrounds.brush(fill, new StopsGradient(stops, offsets, start, end)), composer, 6);
        State playingState = this.$isPlaying;
        // Each Boolean state must hold a non-null Boolean; unboxing null would throw here.
        boolean isPlaying = (Boolean) playingState.getValue();
        MutableState zoomedState = this.$isZoomed;
        boolean isZoomed = (Boolean) zoomedState.getValue();
        long currentPosition = this.$currentPosition.getLongValue();
        MutableFloatState speedState = this.$speed;
        float speed = speedState.getFloatValue();
        MutableState speedMenuState = this.$showSpeedMenu;
        boolean showSpeedMenu = (Boolean) speedMenuState.getValue();
        int currentIndex = this.$currentIndex.getIntValue();
        MutableState channelListState = this.$showChannelList;
        boolean showChannelList = (Boolean) channelListState.getValue();
        // The replace-group ids give each remembered callback a fixed slot; changing or reordering
        // these groups would shift which remembered value each read gets back.
        composer.startReplaceGroup(1791568348);
        PlayerController controller = this.$controller;
        boolean changed = composer.changedInstance(controller);
        Object savedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Rebuilt when composer.changedInstance(controller) is true or the saved value is still empty; otherwise
        // the stored lambda is reused.
        if (changed || savedValue == empty) {
            savedValue = new ActionFun(controller, 7, playingState);
            composer.updateRememberedValue(savedValue);
        }
        Function0 onPlayPause = (Function0) savedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1791573874);
        boolean changed2 = composer.changedInstance(controller);
        Object savedValue2 = composer.rememberedValue();
        if (changed2 || savedValue2 == empty) {
            // Token 0 seeks back 10 000 ms, clamped at 0; token 1, used below, seeks forward 10
            // 000 ms, capped at the duration when it is positive.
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
        // Unlike the controller-keyed callbacks, this one is built only when its slot is empty,
        // since it depends only on the zoomed state.
        Object savedValue6 = ComposeHelpers.nextRemembered(1791590031, composer, false);
        if (savedValue6 == empty) {
            savedValue6 = new StateUpdateLambda(15, zoomedState);
            composer.updateRememberedValue(savedValue6);
        }
        Function0 onZoomToggle = (Function0) savedValue6;
        Object savedValue7 = ComposeHelpers.nextRemembered(1791592379, composer, false);
        if (savedValue7 == empty) {
            // onSpeedMenuToggle and onChannelListToggle take the same two states in swapped order, with different
            // tokens.
            savedValue7 = new ToggleLambda(speedMenuState, channelListState, 1);
            composer.updateRememberedValue(savedValue7);
        }
        Function0 onSpeedMenuToggle = (Function0) savedValue7;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1791598003);
        boolean changed4 = composer.changedInstance(controller);
        Object savedValue8 = composer.rememberedValue();
        if (changed4 || savedValue8 == empty) {
            // Choosing a speed stores it in speedState, applies it to the player, and sets
            // speedMenuState false.
            savedValue8 = new SettingsCallback(controller, speedState, speedMenuState);
            composer.updateRememberedValue(savedValue8);
        }
        Function1 onSpeedChange = (Function1) savedValue8;
        Object savedValue9 = ComposeHelpers.nextRemembered(1791605534, composer, false);
        if (savedValue9 == empty) {
            savedValue9 = new ToggleLambda(channelListState, speedMenuState, 2);
            composer.updateRememberedValue(savedValue9);
        }
        Function0 onChannelListToggle = (Function0) savedValue9;
        Object savedValue10 = ComposeHelpers.nextRemembered(1791616142, composer, false);
        if (savedValue10 == empty) {
            // controlsVisible is used in this class only through this callback.
            savedValue10 = new StateUpdateLambda(16, this.$controlsVisible);
            composer.updateRememberedValue(savedValue10);
        }
        Function0 onHideControls = (Function0) savedValue10;
        composer.endReplaceGroup();
        Function0 onNext = this.$onNext;
        // Arguments are positional: currentPosition is the long from $currentPosition, speed the float speed and currentIndex the
        // int from $currentIndex.
        PlayerOverlay.channelInfo(this.$channel, this.$isLive, this.$isSeries, isPlaying, isZoomed, currentPosition, speed, showSpeedMenu, currentIndex, this.$itemCount, this.$itemTitles, showChannelList, this.$playFocusRequester, onPlayPause, onSeekBack, onSeekForward, onZoomToggle, onSpeedMenuToggle, onSpeedChange, onChannelListToggle, this.$onChannelSelect, this.$onPrevious, onNext, onHideControls, composer, 0, 0, 0);
        // Closes the node opened by startReusableNode, ending the scrim Box and overlay as its
        // children.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
