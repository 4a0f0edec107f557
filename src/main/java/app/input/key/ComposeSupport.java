/*
 * Gathers static helpers with several unrelated jobs: clamping and index or argument checks,
 * packing two 32-bit values into one long, character and string parsing, IME EditorInfo extras,
 * text-selection anchor updates, and the Compose UI of a settings page. SettingsScreen is the main
 * UI path. It seeds remembered state from preference objects, lays out a background Box, a header
 * Row and a three-column grid, and shows AlertDialogContent or PinDialog when one of two
 * remembered booleans is true. Dialog, collectAsStateWithLifecycle and the layout helpers follow
 * the Compose runtime rules: remembered slots are read in a fixed order, and each
 * startReusableNode is closed by a matching endNode. The class is abstract only for four callbacks
 * that subclasses must implement.
 */
package app.input.key;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.room.RoomSQLiteQuery;

import arrange.SpacedArrangement;

import app.channels2.ChannelActionHandler;
import app.channels2.ChannelRowRenderer;
import app.channels2.DualActionContent;
import app.channels2.ScreenContent;
import app.channels2.ScreenContent2;
import app.channels2.ScreenRenderer;
import app.playback.tasks.ChannelTaskRunner;
import app.playback.tasks.SettingsCallback;
import app.settings.DnsCustomSection;
import app.settings.SettingsListContent;
import app.settings.StateUpdater;
import app.ui.ActionFun;
import app.ui.CallbackInvoke;
import app.ui.StateUpdateLambda;

import canvas.Colors;

import com.dalmetix.player.R;
import com.dalmetix.player.data.local.DnsPrefs;
import com.dalmetix.player.data.local.ParentalPrefs;
import com.dalmetix.player.data.local.PlaybackPrefs;

import common.Interactions;
import common.StringFormat;

import composeutil.ComposeHelpers;
import composeutil.ScopeUpdater;
import composeutil.ViewUpdater;

import dialog.DialogContent;
import dialog.DialogContentLayout;
import dialog.DialogDisposer;
import dialog.DialogIds;
import dialog.DialogMeasure;
import dialog.DialogWindowHost;

import graphics.ColorValue;

import hex.HexDigits;

import http.MimeType;

import icons.AppTheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import lifecyclecompose.LifecycleCollector;

import material.IconViews;
import material.TextViews;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

import runtime.ComposeRuntime;
import runtime.StateEffect;

import selection.AnchorLookup;
import selection.BoundaryFinder;
import selection.LineLookup;
import selection.ScopeRestart;

import settingsui.PinFocusRequest;
import settingsui.ScreenFocusRequest;

import shape.CornerShapes;

import textrange.TextRangeUtils;

import unit.LinearScaleConverter;
import unit.ScreenDensityImpl;
import unit.TextUnitTypes;
import unit.TextUnitValues;

/**
 * Holds only static members apart from four abstract callbacks, so an instance exists only as a
 * subclass that implements onFailure, onValue, onItem and onCount.
 */
public abstract class ComposeSupport {
    public static ImageVector themeCache;
    public static ImageVector fontCache;

    /**
     * Returns the value unchanged when it is zero or more, and 0 otherwise. For example, -5 gives
     * 0 and 7 gives 7.
     */
    public static int clampNonNegative(int value) {
        return value < 0 ? 0 : value;
    }

    /**
     * Clamps value into the inclusive range [min, max]. When min equals max, that single value is
     * returned. When max is below min, or either bound is NaN, the min <= max test fails and an
     * exception is thrown instead. For example, coerceIn(12.5, 0, 10) gives 10 and coerceIn(-1, 0,
     * 10) gives 0. A NaN value fails both comparisons and is returned as NaN.
     */
    public static double coerceIn(double value, double min, double max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * Float form of the same rule: an inverted range or a NaN bound throws
     * IllegalArgumentException before any clamping happens.
     */
    public static float coerceIn(float value, float min, float max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * Int form. For example, coerceIn(300, 0, 255) gives 255, and coerceIn(5, 7, 3) throws because
     * the range is empty.
     */
    public static int coerceIn(int value, int min, int max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * Long form with the same inclusive bounds and the same exception for max < min.
     */
    public static long coerceIn(long value, long min, long max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * Feeds a Flow into a Compose MutableState, with collection tied to the lifecycle and a
     * minimum state of STARTED. Three remembered slots are read in a fixed order: the collector,
     * then the state, then the effect. The composer matches remembered values by position, so that
     * order must stay the same on every composition. The collector is rebuilt when its inputs
     * change. The state object is created once and kept, so the last emitted value stays visible
     * until a new collector emits.
     */
    public static final MutableState collectAsStateWithLifecycle(Flow flow, Object initialValue, Lifecycle lifecycle,
            Composer composer, int changed) {
        // These four keys go to LaunchedEffect, which cancels and restarts its coroutine whenever
        // any key differs from the previous composition. A new flow or a new lifecycle therefore
        // stops the old collection.
        Object[] keys = new Object[4];
        keys[0] = flow;
        keys[1] = lifecycle;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        keys[2] = minActiveState;
        keys[3] = context;
        boolean lifecycleChanged = composer.changedInstance(lifecycle);
        // The non-short-circuit | makes every changed or changedInstance call run. Each call also
        // records its new value in the slot table, so skipping one would leave a stale comparison
        // for the next composition. The minActiveState term trusts the caller's flags when they
        // already report a change, and asks the composer only when they do not.
        boolean invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(minActiveState) || (changed & 0xc00) == 2048)
                | lifecycleChanged | composer.changedInstance(context) | composer.changedInstance(flow);
        Object collectorValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The new LifecycleCollector is written back into the same slot, so the next composition
        // compares against this instance.
        if (invalid || collectorValue == empty) {
            collectorValue = new LifecycleCollector(lifecycle, flow, null);
            composer.updateRememberedValue(collectorValue);
        }
        Function2 collector = (Function2) collectorValue;
        Object stateValue = composer.rememberedValue();
        // The state is created only on the first composition, seeded with initialValue. Later
        // compositions reuse it even if initialValue differs, so afterwards only emissions from
        // the flow change it.
        if (stateValue == empty) {
            stateValue = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(stateValue);
        }
        MutableState state = (MutableState) stateValue;
        // The effect function is rebuilt only when the collector instance changes, so it always
        // pairs the current collector with the one state object that was returned earlier.
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean collectorChanged = composer.changedInstance(collector);
        Object effectValue = composer.rememberedValue();
        if (collectorChanged || effectValue == empty) {
            effectValue = new StateEffect(collector, state, null);
            composer.updateRememberedValue(effectValue);
        }
        EffectsKt.LaunchedEffect(effectKeys, (Function2) effectValue, composer, 0);
        return state;
    }

    /**
     * Seeds the state with the StateFlow's current value, so the first frame shows the latest
     * value without waiting for an emission. The lifecycle comes from the nearest
     * LocalLifecycleOwner.
     */
    public static final MutableState collectAsStateWithLifecycle(StateFlow flow, Composer composer) {
        LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        return collectAsStateWithLifecycle(flow, flow.getValue(), owner.getLifecycle(), composer, 0);
    }

    /**
     * A plain Flow has no current value, so the state starts as EmptyList until the first emission
     * arrives. Callers read an empty list rather than null before then.
     */
    public static final MutableState collectStateFromSource(Flow flowSource, Composer composer) {
        return collectAsStateWithLifecycle(flowSource, EmptyList.INSTANCE,
                ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle(), composer, 48);
    }

    /**
     * Starts a Kotlin ListBuilder with initial capacity 10. build further down turns it into the
     * finished list.
     */
    public static ListBuilder createListBuilder() {
        return new ListBuilder(10);
    }

    /**
     * An exact match returns true at once, and with ignoreCase false nothing else is tried.
     * Otherwise both chars are upper-cased and compared. If those still differ, the lower-case
     * forms of the upper-cased chars are compared, which also matches characters whose upper-case
     * forms differ but share a lower-case form. For example, 'a' and 'A' match at the upper-case
     * step.
     */
    public static final boolean equalsIgnoreCaseChar(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(first);
        char upperCase2 = Character.toUpperCase(second);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Prefers first, then second. It throws NullPointerException only when both are null, so a
     * non-null result is guaranteed to the caller.
     */
    public static Object firstNonNull(Object first, Object second) {
        if (first != null) {
            return first;
        }
        if (second != null) {
            return second;
        }
        throw new NullPointerException("Both parameters are null");
    }

    // Formats a nanosecond duration rounded to seconds, milliseconds or microseconds.
    public static final String formatDuration(long nanos) {
        // Each branch rounds half away from zero by adding half a unit, or subtracting it for
        // negatives, before the truncating division. The thresholds sit half a unit below 1000, so
        // a value that would round to 1000 moves up to the next unit. For example, 999_499 ns
        // gives (999_499 + 500) / 1000 = 999 µs. 999_500 ns takes the ms branch and gives (999_500
        // + 500_000) / 1_000_000 = 1 ms. Zero gives 0 µs. %6s right-aligns the result to width 6,
        // and the trailing space after s keeps it two characters wide like ms and µs.
        return String.format("%6s",
                Arrays.copyOf(new Object[]{nanos <= -999500000L ? (nanos - 500000000) / 1000000000 + " s "
                : nanos <= -999500L ? (nanos - 500000) / 1000000 + " ms"
                : nanos <= 0L ? (nanos - 500) / 1000 + " \u00b5s"
                : nanos < 999500L ? (nanos + 500) / 1000 + " \u00b5s"
                : nanos < 999500000L ? (nanos + 500000) / 1000000 + " ms" : (nanos + 500000000) / 1000000000 + " s "}, 1));
    }

    /**
     * lookingAt anchors the type/subtype match at the start of the string without requiring the
     * whole string to match. The rest of the string is then consumed one parameter at a time, and
     * the text must be covered with no gaps. Parameter names and values are collected into one
     * flat array, alternating name then value.
     */
    public static MimeType parseMimeType(String value) {
        Matcher typeSubtype = MimeType.TYPE_SUBTYPE.matcher(value);
        if (!typeSubtype.lookingAt()) {
            String message = "No subtype found for: \"" + value + "\"";
            throw new IllegalArgumentException(message);
        }
        String type = typeSubtype.group(1);
        Locale locale = Locale.US;
        type.toLowerCase(locale);
        String subtype = typeSubtype.group(2);
        subtype.toLowerCase(locale);
        ArrayList<String> parameterNamesAndValues = new ArrayList<>();
        Matcher parameter = MimeType.PARAMETER.matcher(value);
        int end = typeSubtype.end();
        // Each pass narrows the matcher's region to start exactly at end, so a parameter match
        // cannot skip over stray text; anything unmatched throws. A string with nothing after the
        // subtype never enters the loop and yields an empty parameter array.
        while (end < value.length()) {
            parameter.region(end, value.length());
            if (!parameter.lookingAt()) {
                String rest = value.substring(end);
                String message = "Parameter is not formatted correctly: \"" + rest + "\" for: \"" + value + "\"";
                throw new IllegalArgumentException(message);
            }
            String name = parameter.group(1);
            // A match without a name group only advances the position, so separators or trailing
            // text that the pattern accepts add no entry.
            if (name == null) {
                end = parameter.end();
                continue;
            }
            String token = parameter.group(2);
            // The value comes from group 2, or from group 3 when group 2 did not take part in the
            // match.
            if (token == null) {
                token = parameter.group(3);
            } else if (StringsKt.startsWith(token, "'", false) && StringsKt.endsWith(token, "'", false)
                    && token.length() > 2) {
                // Strips one pair of single quotes only when the token is longer than 2
                // characters. For example, 'abc' becomes abc, while a token of just two quotes is
                // kept as it is.
                token = token.substring(1, token.length() - 1);
            }
            parameterNamesAndValues.add(name);
            parameterNamesAndValues.add(token);
            end = parameter.end();
        }
        return new MimeType(value, parameterNamesAndValues.toArray(new String[0]));
    }

    /**
     * Converts the platform key code into the Compose Key value for that code.
     */
    public static final long getKey(KeyEvent event) {
        return Key_androidKt.Key(event.getKeyCode());
    }

    /**
     * Maps ACTION_DOWN to 2, ACTION_UP to 1, and any other action, such as ACTION_MULTIPLE, to 0.
     */
    public static final int getType(KeyEvent event) {
        int action = event.getAction();
        if (action != KeyEvent.ACTION_DOWN) {
            if (action != KeyEvent.ACTION_UP) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * Folds the high 32 bits onto the low 32 with XOR, the same scheme as Long.hashCode. For
     * example, 0x1_0000_0001 gives 1 ^ 1 = 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ value >>> 32);
    }

    // True when neither packed float is infinite or NaN.
    public static final boolean isFinite(long packed) {
        // Masking keeps only the two 8-bit exponent fields. The XOR then turns a field into zero
        // exactly when it was all ones, which is the bit pattern of infinity and NaN.
        long exponents = packed & 0x7f8000007f800000L ^ 0x7f8000007f800000L;
        // Per-half zero test. Subtracting 4294967297, which is 1 in each 32-bit half, makes a half
        // borrow into its top bit only if that half was zero. ~exponents keeps only those borrows,
        // because the exponent bits never reach bit 31 of a half. Any surviving top bit means one
        // float is infinite or NaN.
        return (~exponents & exponents - 4294967297L & 0x8000000080000000L) == 0L;
    }

    public static final boolean isSpecified(long packed) {
        // Both sign bits are cleared before the compare, so the unspecified pattern matches
        // whatever sign either half carries. isUnspecified below is the exact negation.
        return (packed & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(long packed) {
        return (packed & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    /**
     * Accepts a char that either Java test accepts. Character.isWhitespace rejects no-break spaces
     * such as U+00A0, which Character.isSpaceChar accepts, so the two together cover both kinds.
     */
    public static boolean isWhitespace(char value) {
        return Character.isWhitespace(value) || Character.isSpaceChar(value);
    }

    /**
     * Returns a lazy iterator over a sequence-builder block. The block runs only as far as items
     * are requested from the iterator.
     */
    public static Iterator iterator(Function2 block) {
        return SequencesKt.iterator(block);
    }

    /**
     * Collections.singletonList is immutable, so add or set on the result throws
     * UnsupportedOperationException.
     */
    public static List listOf(Object value) {
        return Collections.singletonList(value);
    }

    public static final boolean permitsRequestBody(String method) {
        // Uses an exact, case-sensitive compare: only "GET" and "HEAD" are refused, so a
        // lower-case "get" counts as permitting a body.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Draws by giving a Spacer a drawBehind modifier that runs onDraw, so the canvas takes only
     * the size its modifier gives it. The restart group is skipped when the flags show that
     * neither modifier nor onDraw changed and the composer allows skipping.
     */
    public static final void Canvas(int changed, Composer composer, Modifier modifier, Function1 onDraw) {
        composer.startRestartGroup(-932836462);
        if (((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onDraw) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpacerKt.Spacer(DrawModifierKt.drawBehind(modifier, onDraw), composer, 0);
        }
        // endRestartGroup returns null when nothing in this group can trigger a recompose of it
        // alone. Otherwise the ScopeUpdater stored here replays the call with the same arguments
        // and the original flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScopeUpdater(changed, 6, modifier, onDraw));
        }
    }

    public static final void setColor(Spannable spannable, long color, int start, int end) {
        // A color of 16L adds no span. Any other value becomes an ARGB foreground span over
        // [start, end). EXCLUSIVE_EXCLUSIVE means text typed at either edge does not take the
        // colour.
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(Colors.toArgb(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Shows a platform Dialog whose body is a ScreenContent lambda built from the title, message,
     * confirm label and both callbacks. onDismiss serves as the dialog's dismiss request and is
     * also handed to the body. rememberComposableLambda keeps one lambda instance across
     * compositions and updates its captured values, so the body refreshes without the dialog being
     * recreated.
     */
    public static final void AlertDialogContent(String title, String message, String confirmLabel, Function0 onConfirm,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(882094638);
        if ((((composer.changed(title) ? 4 : 2) | changed | (composer.changed(message) ? 32 : 16)
                | (composer.changed(confirmLabel) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024))
                & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1174882501, true,
                    new ScreenContent(title, message, onDismiss, confirmLabel, onConfirm), composer, 54), composer, 390, 2);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ChannelTaskRunner captures every argument plus changed, so a recompose of this scope
            // alone calls back into AlertDialogContent with the same inputs.
            restartScope.updateScope(new ChannelTaskRunner(title, message, confirmLabel, onConfirm, onDismiss, changed));
        }
    }

    public static final void setFontSize(Spannable spannable, long size, Density density, int start, int end) {
        // The unit type of size picks the span. The first type constant gives an AbsoluteSizeSpan
        // in pixels, converted through density and rounded to the nearest int; dip false tells the
        // span the number is already in pixels. The second gives a RelativeSizeSpan that scales
        // the surrounding text by the raw value. Any other type adds no span.
        long type = TextUnitValues.type(size);
        if (TextUnitTypes.equal(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(MathKt.roundToInt(TextUnitValues.toPx(density, size)), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return;
        }
        if (TextUnitTypes.equal(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnitValues.value(size)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Combines the display density with the user's font scale. FontScaleConverterFactory can
     * return null for a scale, and in that case a LinearScaleConverter built from the same
     * fontScale is used.
     */
    public static final ScreenDensityImpl Density(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new ScreenDensityImpl(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleConverterFactory.INSTANCE.forScale(fontScale)) == null ? new LinearScaleConverter(fontScale) : converter);
    }

    /**
     * On API 30 and up, the platform setter does the work. Below that, the selection is put in
     * order, the text is trimmed to at most 2048 chars around the selection, and the result goes
     * into extras through setSurroundingText. A selection that does not fit the text, or a
     * password input type, stores null text with both offsets 0.
     */
    public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            info.setInitialSurroundingText(text);
            return;
        }
        // Throws NullPointerException here when text is null, before any offsets are read.
        text.getClass();
        if (sdk >= 30) {
            info.setInitialSurroundingText(text);
            return;
        }
        int initialSelStart = info.initialSelStart;
        int initialSelEnd = info.initialSelEnd;
        int selectionStart;
        if (initialSelStart > initialSelEnd) {
            selectionStart = initialSelEnd;
        } else {
            selectionStart = initialSelStart;
        }
        // After this step, initialSelStart holds the larger selection offset, the end, and
        // selectionStart holds the smaller one, so a backwards selection is handled like a forward
        // one.
        if (initialSelStart <= initialSelEnd) {
            initialSelStart = initialSelEnd;
        }
        int length = text.length();
        // A negative start or an end past the text length means the stored selection does not
        // belong to this text, so no text is exposed.
        if (selectionStart >= 0 && initialSelStart <= length) {
            int inputType = info.inputType & 0xfff;
            // Password fields never expose their text.
            if (inputType != 129 && inputType != 225 && inputType != 18) {
                // Text of 2048 chars or fewer is copied whole, with the original offsets.
                if (length <= 2048) {
                    setSurroundingText(info, text, selectionStart, initialSelStart);
                    return;
                }
                int selectionLength = initialSelStart - selectionStart;
                int keptSelection;
                // A selection longer than 1024 chars is left out of the copy. keptSelection
                // becomes 0, and only the text before and after the selection is kept.
                if (selectionLength > 1024) {
                    keptSelection = 0;
                } else {
                    keptSelection = selectionLength;
                }
                int afterLength = text.length() - initialSelStart;
                int budget = 2048 - keptSelection;
                // The text before the selection gets at most 80% of the budget unless the text
                // after it is short. For example, with length 5000 and selection 3000..3010:
                // budget is 2038, the cap for before is 1630, after = min(1990, 2038 - 1630) =
                // 408, and before = min(3000, 2038 - 408) = 1630. The copy starts at 1370 and
                // holds 1630 + 10 + 408 = 2048 chars.
                int after = Math.min(afterLength, budget - Math.min(selectionStart, (int) (budget * 0.8)));
                int before = Math.min(selectionStart, budget - after);
                int from = selectionStart - before;
                // Keeps the copy from starting on the low half of a surrogate pair or ending on a
                // high half, so no split character is sent. Each adjustment shortens the copy by
                // one char.
                if (Character.isLowSurrogate(text.charAt(from))) {
                    from++;
                    before--;
                }
                if (Character.isHighSurrogate(text.charAt(initialSelStart + after - 1))) {
                    after--;
                }
                // Offsets are now relative to the copy: the selection runs from before to before +
                // keptSelection. When the selection was left out, both offsets equal before, a
                // cursor at the join.
                int newSelectionEnd = before + keptSelection;
                int total = newSelectionEnd + after;
                // When the selection was left out, the text before it and the text after it are
                // joined with TextUtils.concat. Otherwise one continuous subSequence is taken.
                setSurroundingText(info, keptSelection != selectionLength
                        ? TextUtils.concat(text.subSequence(from, from + before),
                        text.subSequence(initialSelStart, after + initialSelStart))
                        : text.subSequence(from, total + from), before, newSelectionEnd);
                return;
            }
            setSurroundingText(info, null, 0, 0);
            return;
        }
        setSurroundingText(info, null, 0, 0);
    }

    /**
     * Hosts content in a separate dialog window. A DialogWindowHost is remembered and rebuilt only
     * when the view or density changes. Its compose view is linked to this composition's
     * CompositionContext, so composition locals and state reach the window. The content is read
     * through rememberUpdatedState, so a new content lambda appears without rebuilding the host.
     */
    public static final void Dialog(Function0 onDismissRequest, DialogProperties properties, Function2 content,
            Composer composer, int changed) {
        composer.startRestartGroup(-2032877254);
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed : changed) | 0x30;
        int dirty1 = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        DialogProperties settings;
        if ((dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            settings = properties;
        } else {
            settings = new DialogProperties();
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            CompositionContext compositionContext = ComposablesKt.rememberCompositionContext(composer, 0);
            State currentContent = SnapshotStateKt.rememberUpdatedState(content, composer, 0);
            // rememberSaveable keeps the same random UUID across activity recreation, so the
            // dialog window keeps one id for its saved state.
            UUID dialogId = (UUID) androidx.compose.runtime.saveable.RememberSaveables.rememberSaveable(new Object[0], null, DialogIds.randomId, composer, 3072, 6);
            boolean invalid = composer.changed(view) | composer.changed(density);
            Object hostValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || hostValue == empty) {
                DialogWindowHost created = new DialogWindowHost(onDismissRequest, settings, view, layoutDirection, density, dialogId);
                DialogContent dialogContent = new DialogContent(1, currentContent);
                Function2 wrappedContent = ComposableLambdaKt.composableLambdaInstance(488261145, true, dialogContent);
                DialogContentLayout contentLayout = created.composeView;
                contentLayout.setParentCompositionContext(compositionContext);
                contentLayout.content.setValue(wrappedContent);
                contentLayout.shouldCreateComposition = true;
                // Creating the composition needs a parent context or an attached view.
                // setParentCompositionContext above normally supplies the parent, so this throws
                // only if the parent is still null and the view is detached.
                if (contentLayout.parentContext == null && !contentLayout.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                }
                // The host's content is composed here, before the host is stored, so the
                // remembered host already has its composition.
                contentLayout.ensureComposition();
                composer.updateRememberedValue(created);
                hostValue = created;
            }
            DialogWindowHost host = (DialogWindowHost) hostValue;
            boolean hostChanged = composer.changedInstance(host);
            Object disposerValue = composer.rememberedValue();
            if (hostChanged || disposerValue == empty) {
                disposerValue = new DialogDisposer(host, 0);
                composer.updateRememberedValue(disposerValue);
            }
            // DisposableEffect keyed on the host runs DialogDisposer when the host leaves
            // composition or is replaced, so an old window is not left behind.
            EffectsKt.DisposableEffect(host, (Function1) disposerValue, composer, 0);
            // The updater is rebuilt when the host, the onDismissRequest flag, the properties flag
            // or the layout direction changes. SideEffect runs it after every composition and
            // pushes those values onto the host.
            boolean updateChanged = composer.changedInstance(host) | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32
                    | composer.changed(layoutDirection);
            Object updaterValue = composer.rememberedValue();
            if (updateChanged || updaterValue == empty) {
                ViewUpdater viewUpdater = new ViewUpdater(host, onDismissRequest, settings, layoutDirection, 1);
                composer.updateRememberedValue(viewUpdater);
                updaterValue = viewUpdater;
            }
            EffectsKt.SideEffect((Function0) updaterValue, composer, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ScopeRestart receives the settings value that was actually used, together with the
            // original flags, so a scope-only recompose repeats this call.
            restartScope.updateScope(new ScopeRestart(onDismissRequest, settings, content, changed, 3));
        }
    }

    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
        int sdk = Build.VERSION.SDK_INT;
        // The platform setter is called on API 35 and up. On API 34 it is called only for a
        // pre-release build whose codename sorts at or after VanillaIceCream. Upper-casing both
        // sides with Locale.ROOT keeps the compare free of locale-specific case rules.
        if (sdk < 35) {
            if (sdk >= 34) {
                String codename = Build.VERSION.CODENAME;
                // A release build, whose codename is REL, on API 34 gets no platform call and only
                // the extras flag below.
                if (!"REL".equals(codename)) {
                    Locale locale = Locale.ROOT;
                    String upperCodename = codename.toUpperCase(locale);
                    String upperTarget = "VanillaIceCream".toUpperCase(locale);
                    if (upperCodename.compareTo(upperTarget) >= 0) {
                        editorInfo.setStylusHandwritingEnabled(enabled);
                    }
                }
            }
        } else {
            editorInfo.setStylusHandwritingEnabled(enabled);
        }
        // The flag is always also written into extras under the compat key, so it can be read
        // there on every API level, including those with no platform setter.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
    }

    /**
     * A focusable, clickable rounded chip. The background is the accent when focused, 85% accent
     * when selected, and 8% white otherwise. A 1-unit white border shows only while focused. Focus
     * is tracked in a remembered boolean that a StateUpdater sets through onFocusChanged. A click
     * runs onClick through a remembered CallbackInvoke. The modifier order is clickable, then
     * focusable, then 24 by 12 padding.
     */
    public static final void SettingsItem(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1379937076);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-55471956);
            Object focusedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once for this call site and set to false, so the chip draws unfocused until
            // the first focus event arrives.
            if (focusedValue == empty) {
                focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            Modifier.Companion root = Modifier.Companion;
            float radius = 8;
            Modifier background = androidx.compose.foundation.Backgrounds.color(ClipKt.clip(root, CornerShapes.rounded(radius)),
                    ((Boolean) focused.getValue()).booleanValue() ? AppTheme.ACCENT
                    : selected ? ColorValue.copyAlpha(0.85F, AppTheme.ACCENT) : ColorValue.copyAlpha(0.08F, ColorValue.white),
                    RectangleShapeKt.getRectangleShape());
            BorderStroke border = androidx.compose.foundation.BorderStrokes.borderStroke(1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorValue.white : ColorValue.transparent);
            RoundedCornerShape shape = CornerShapes.rounded(radius);
            Modifier bordered = BorderKt.border(background, border, shape);
            composer.startReplaceGroup(-55454234);
            Object focusCallback = composer.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new StateUpdater(5, focused);
                composer.updateRememberedValue(focusCallback);
            }
            Modifier focusAware = ComposeHelpers.onFocusChangedGroup(composer, false, bordered, (Function1) focusCallback, -55452585);
            // Equals 256 when onClick was reported as changed, in which case the remembered click
            // wrapper is rebuilt. Otherwise the wrapper from an earlier composition is reused.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new CallbackInvoke(onClick, 24);
                composer.updateRememberedValue(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier padded = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.Focusables.focusable(
                    Interactions.clickable(focusAware, false, null, clickAction, 7), false, null, 3), 24, 12);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emits a Box node by hand. The node is created while inserting and reused otherwise.
            // Then the measure policy, the composition locals, the key hash (only when it differs
            // from the stored one) and the modifier are set. The endNode below must pair with this
            // startReusableNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.setNodeValue(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            ComposeRuntime.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Draws the label in white at 14sp, medium weight, in the app font. Only the label's
            // flag bits from dirty are passed on.
            TextViews.text(label, null, ColorValue.white, TextUnitKt.getSp(14), null, FontWeight.Companion.getMedium(), AppTheme.FONT_FAMILY, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x1b0d80, 0, 130962);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChannelActionHandler(label, selected, onClick, changed, 2));
        }
    }

    public static void setSurroundingText(EditorInfo info, CharSequence text, int selectionHead, int selectionEnd) {
        // Creates the extras Bundle when it is absent, so the puts below always have a target.
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        // Copies the text into a SpannableStringBuilder so its spans go with it. Null text stores
        // a null entry under the key rather than removing the key.
        SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    public static final long packInts(int high, int low) {
        // high fills the upper 32 bits and low the lower 32. Masking low with 0xffffffffL stops a
        // negative low from sign-extending over high. For example, packInts(1, -1) gives
        // 0x1_FFFFFFFF.
        return low & 0xffffffffL | (long) high << 32;
    }

    public static IntProgression step(IntRange range, int step) {
        // Zero and negative steps are rejected. The result keeps the range's direction by negating
        // step when the range's own step is not positive. For example, step(0..10, 3) gives 0, 3,
        // 6, 9.
        int positive = step > 0 ? 1 : 0;
        Integer boxedStep = step;
        if (positive == 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int signedStep = range.getStep() <= 0 ? -step : step;
        return new IntProgression(range.getFirst(), range.getLast(), signedStep);
    }

    public static final long packFloats(float high, float low) {
        // floatToRawIntBits keeps NaN payload bits exactly. The masked low half cannot spill into
        // the upper 32 bits, which hold high.
        long highBits = Float.floatToRawIntBits(high);
        return Float.floatToRawIntBits(low) & 0xffffffffL | highBits << 32;
    }

    /**
     * Zero returns early, because trimming every '0' would leave nothing. Otherwise all eight
     * nibbles are taken from most to least significant, and leading '0' chars are dropped. For
     * example, 496 has nibbles 0,0,0,0,0,1,15,0. A negative value has a nonzero top nibble, so all
     * eight digits are kept.
     */
    public static final String toHexString(int value) {
        int start = 0;
        if (value == 0) {
            return "0";
        }
        char[] digits = HexDigits.DIGITS;
        char[] chars = {digits[value >> 28 & 0xf], digits[value >> 24 & 0xf], digits[value >> 20 & 0xf],
                digits[value >> 16 & 0xf], digits[value >> 12 & 0xf], digits[value >> 8 & 0xf], digits[value >> 4 & 0xf],
                digits[value & 0xf]};
        while (start < 8 && chars[start] == '0') {
            start++;
        }
        if (start < 0) {
            throw new IndexOutOfBoundsException(StringFormat.wrap("startIndex: ", ", endIndex: 8, size: 8", start));
        }
        if (start > 8) {
            throw new IllegalArgumentException(StringFormat.wrap("startIndex: ", " > endIndex: 8", start));
        }
        return new String(chars, start, 8 - start);
    }

    /**
     * PIN entry dialog. The input state starts from pin and is remembered once, so a later change
     * to the pin argument does not reset what was typed. A remembered FocusRequester is shared
     * with the DnsCustomSection body. LaunchedEffect keyed on Unit runs PinFocusRequest once, when
     * the dialog enters composition.
     */
    public static final void PinDialog(String pin, Function1 onSubmit, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1158193365);
        if ((((composer.changed(pin) ? 4 : 2) | changed | (composer.changedInstance(onSubmit) ? 32 : 16)) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-205292830);
            Object inputValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (inputValue == empty) {
                inputValue = SnapshotStateKt.mutableStateOf(pin, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(inputValue);
            }
            MutableState input = (MutableState) inputValue;
            Object focusValue = ComposeHelpers.nextRemembered(-205290729, composer, false);
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composer.updateRememberedValue(focusValue);
            }
            FocusRequester focusTarget = (FocusRequester) focusValue;
            composer.endReplaceGroup();
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1482601140, true,
                    new DnsCustomSection(focusTarget, input, onDismiss, onSubmit), composer, 54), composer, 390, 2);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-205185135);
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                effectValue = new PinFocusRequest(focusTarget, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 focusEffect = (Function2) effectValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, focusEffect, composer, 6);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ScreenRenderer captures pin, both callbacks and changed, so a scope-only recompose
            // calls back into PinDialog with the same inputs.
            restartScope.updateScope(new ScreenRenderer(pin, onSubmit, onDismiss, changed, 0));
        }
    }

    public static final long repack(long packed) {
        // Splits the long into its high and low 32-bit ints and rebuilds them as an IntOffset with
        // the high half first. For example, the value from packInts(3, 4) gives IntOffset(3, 4).
        return IntOffsetKt.IntOffset((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static final void SectionLabel(String title, Composer composer, int changed) {
        composer.startRestartGroup(383344653);
        if (((changed | (composer.changed(title) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Upper-cases with Locale.ROOT so the label does not depend on the device locale. It
            // is then drawn in the accent colour at 12sp, medium weight, with 2sp letter spacing.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            long color = AppTheme.ACCENT;
            long fontSize = TextUnitKt.getSp(12);
            FontWeight weight = FontWeight.Companion.getMedium();
            long letterSpacing = TextUnitKt.getSp(2);
            FontFamily family = AppTheme.FONT_FAMILY;
            TextViews.text(upperTitle, androidx.compose.foundation.layout.PaddingModifiers.padding(Modifier.Companion, 4, 8, 0.0F, 2, 4),
                    color, fontSize, null, weight, family, letterSpacing, null, 0L, 0, false, 0, 0, null, null, composer,
                    14355888, 0, 130832);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DualActionContent(title, changed, 1));
        }
    }

    // Converts a long read as unsigned to a double.
    public static final double ulongToDouble(long value) {
        // A signed cast would turn values with the top bit set negative. Shifting right by 11
        // without sign keeps the upper 53 bits, which a double holds exactly. Multiplying by 2048
        // and adding the low 11 bits rebuilds the value. For example, -1L, which is 2^64 - 1
        // unsigned, gives about 1.8446744073709552E19.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }

    /**
     * A full-width card 158 units tall, with rounded corners. It holds a 42-unit circular icon
     * well, single-line title and subtitle, and a row with an optional badge and an optional
     * unavailable note, spaced between top and bottom. A remembered focus boolean brightens the
     * background, the border and the icon well. The bits 0x40, 0x80 and 0x100 of defaults mark
     * focusTarget, active and unavailable as omitted.
     */
    public static final void SwitchSettingRow(ImageVector icon, String title, String subtitle, String badge, Function0 onClick,
            Modifier modifier, FocusRequester focusTarget, boolean active, boolean unavailable, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(2117597791);
        int dirty = (composer.changed(title) ? 32 : 16) | changed | (composer.changed(subtitle) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(badge) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        int dirty1 = 0x30000 | dirty;
        int focusDefault = defaults & 0x40;
        FocusRequester target;
        // For each omitted parameter, fixed dirty bits are ORed in instead of asking the composer,
        // and the default value is substituted on the compose path below.
        if (focusDefault != 0) {
            dirty1 = 0x1b0000 | dirty;
            target = focusTarget;
        } else if ((0x180000 & changed) == 0) {
            target = focusTarget;
            dirty1 |= composer.changed(focusTarget) ? 1048576 : 524288;
        } else {
            target = focusTarget;
        }
        int activeDefault = defaults & 0x80;
        int dirty2;
        if (activeDefault != 0) {
            dirty2 = dirty1 | 0xc00000;
        } else {
            dirty2 = dirty1 | (composer.changed(active) ? 8388608 : 4194304);
        }
        int unavailableDefault = defaults & 0x100;
        if (unavailableDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty2 |= composer.changed(unavailable) ? 67108864 : 33554432;
        }
        Modifier rowModifier;
        if ((dirty2 & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            rowModifier = modifier;
        } else {
            rowModifier = Modifier.Companion;
            // Defaults are applied only when the body runs. On the skip path the passed values
            // stay as they are and go on to the restart scope.
            if (focusDefault != 0) {
                target = null;
            }
            if (activeDefault != 0) {
                active = false;
            }
            if (unavailableDefault != 0) {
                unavailable = false;
            }
            composer.startReplaceGroup(-1301239502);
            Object focusedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedValue == empty) {
                focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endReplaceGroup();
            Modifier sized = androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(rowModifier, 1.0F),
                    158);
            float radius = 16;
            Modifier clipped = ClipKt.clip(sized, CornerShapes.rounded(radius));
            long baseColor;
            float alpha;
            // Focus raises the card background from 5% to 14% white. The border below goes from 8%
            // to 85% white, and the icon well switches from 8% white to 28% accent.
            if ((Boolean) focused.getValue()) {
                baseColor = ColorValue.white;
                alpha = 0.14F;
            } else {
                baseColor = ColorValue.white;
                alpha = 0.05F;
            }
            long backgroundColor = ColorValue.copyAlpha(alpha, baseColor);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier withBackground = androidx.compose.foundation.Backgrounds.color(clipped, backgroundColor, rectangle);
            float borderWidth = 1;
            long borderColor;
            float borderAlpha;
            if ((Boolean) focused.getValue()) {
                borderColor = ColorValue.white;
                borderAlpha = 0.85F;
            } else {
                borderColor = ColorValue.white;
                borderAlpha = 0.08F;
            }
            BorderStroke border = androidx.compose.foundation.BorderStrokes.borderStroke(borderWidth, ColorValue.copyAlpha(borderAlpha, borderColor));
            RoundedCornerShape shape = CornerShapes.rounded(radius);
            Modifier bordered = BorderKt.border(withBackground, border, shape);
            composer.startReplaceGroup(-1301223124);
            Object focusCallback = composer.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new StateUpdater(6, focused);
                composer.updateRememberedValue(focusCallback);
            }
            Function1 onFocusChanged = (Function1) focusCallback;
            composer.endReplaceGroup();
            // A focus requester is chained only when a target exists. With null, the plain
            // Modifier is chained, which adds nothing.
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(bordered, onFocusChanged)
                    .then(target != null ? FocusRequesterModifierKt.focusRequester(rowModifier, target) : rowModifier);
            composer.startReplaceGroup(-1301218243);
            // True when onClick was reported as changed, which forces a new CallbackInvoke.
            // Otherwise the remembered one is reused.
            int clickChanged = (dirty2 & 0xe000) == 16384 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new CallbackInvoke(onClick, 26);
                composer.updateRememberedValue(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier padded = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.Focusables.focusable(
                    Interactions.clickable(focusModifier, false, null, clickAction, 7), false, null, 3), 18);
            Arrangement.Vertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spaceBetween, start, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.setNodeValue(composer, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.setNodeValue(composer, localMap, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.setNodeValue(composer, materialized, setModifier);
            Modifier iconClip = ClipKt.clip(androidx.compose.foundation.layout.SizeModifiers.size(rowModifier, 42), RoundedCornerShapeKt.getCircleShape());
            long iconColor;
            float iconAlpha;
            if ((Boolean) focused.getValue()) {
                iconColor = AppTheme.ACCENT;
                iconAlpha = 0.28F;
            } else {
                iconColor = ColorValue.white;
                iconAlpha = 0.08F;
            }
            Modifier iconBackground = androidx.compose.foundation.Backgrounds.color(iconClip, ColorValue.copyAlpha(iconAlpha, iconColor),
                    rectangle);
            MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, iconPolicy, setPolicy);
            ComposeRuntime.setNodeValue(composer, iconLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(iconKeyHash, composer, iconKeyHash, setHash);
            }
            ComposeRuntime.setNodeValue(composer, iconMaterialized, setModifier);
            long white = ColorValue.white;
            IconViews.icon(icon, null, androidx.compose.foundation.layout.SizeModifiers.size(rowModifier, 20), white, composer, 3510, 0);
            composer.endNode();
            // Opens the text Column, which stays open around the title, subtitle and badge row and
            // is closed at the end of the body.
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, textPolicy, setPolicy);
            ComposeRuntime.setNodeValue(composer, textLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(textKeyHash, composer, textKeyHash, setHash);
            }
            ComposeRuntime.setNodeValue(composer, textMaterialized, setModifier);
            long titleSize = TextUnitKt.getSp(16);
            FontWeight weight = FontWeight.Companion.getMedium();
            FontFamily family = AppTheme.FONT_FAMILY;
            // Title and subtitle are capped at one line each. Their flag bits are shifted out of
            // dirty2 to match each argument's position.
            TextViews.text(title, null, white, titleSize, null, weight, family, 0L, null, 0L, 0, false, 1, 0, null, null, composer,
                    dirty2 >> 3 & 0xe | 0x1b0d80, 3072, 122770);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(rowModifier, 2), composer, 0);
            TextViews.text(subtitle, null, ColorValue.copyAlpha(0.5F, white), TextUnitKt.getSp(11), null, null, family, 0L, null, 0L, 0,
                    false, 1, 0, null, null, composer, dirty2 >> 6 & 0xe | 0x180d80, 3072, 122802);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(rowModifier, 10), composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, rowPolicy, setPolicy);
            ComposeRuntime.setNodeValue(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setHash);
            }
            ComposeRuntime.setNodeValue(composer, rowMaterialized, setModifier);
            composer.startReplaceGroup(-1184068857);
            // An empty badge string draws no badge box. When active is true the badge is 90%
            // accent, otherwise 10% white.
            if (badge.length() > 0) {
                Modifier badgeClip = ClipKt.clip(rowModifier, CornerShapes.rounded(6));
                long badgeColor;
                if (active) {
                    badgeColor = ColorValue.copyAlpha(0.9F, AppTheme.ACCENT);
                } else {
                    badgeColor = ColorValue.copyAlpha(0.1F, white);
                }
                Modifier badgeModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(
                        androidx.compose.foundation.Backgrounds.color(badgeClip, badgeColor, rectangle), 12, 5);
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int badgeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.setNodeValue(composer, badgePolicy, setPolicy);
                ComposeRuntime.setNodeValue(composer, badgeLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setHash);
                }
                ComposeRuntime.setNodeValue(composer, badgeMaterialized, setModifier);
                TextViews.text(badge, null, white, TextUnitKt.getSp(13), null, weight, family, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, dirty2 >> 9 & 0xe | 0x1b0d80, 0, 130962);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1184045309);
            // When unavailable, a localized note is drawn at 60% white, normal weight, after any
            // badge in the same row.
            if (unavailable) {
                TextViews.text(StringResources_androidKt.stringResource(R.string.common_unavailable, composer, 0), null,
                        ColorValue.copyAlpha(0.6F, white), TextUnitKt.getSp(13), null, FontWeight.Companion.getNormal(), family, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1772928, 0, 130962);
            }
            composer.endReplaceGroup();
            // The three endNode calls close, in order, the badge Row, the text Column and the
            // outer card Column. The icon Box was already closed after its icon.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChannelRowRenderer(icon, title, subtitle, badge, onClick, rowModifier, target, active,
                    unavailable, changed, defaults));
        }
    }

    public static IntRange until(int start, int endExclusive) {
        // Subtracting 1 from Integer.MIN_VALUE would wrap to MAX_VALUE and give a huge range, so
        // the empty range is returned instead. For example, until(2, 5) is 2..4, and until(5, 5)
        // is 5..4, which is empty.
        if (endExclusive <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(start, endExclusive - 1);
    }

    /**
     * The whole settings page. Local state is seeded once from PlaybackPrefs, ParentalPrefs and
     * DnsPrefs as display labels and flags. That state is passed as holders into a
     * SettingsListContent that fills a three-column LazyVerticalGrid. Two remembered booleans,
     * also passed to the grid, control a confirmation dialog and a PIN dialog composed after the
     * layout. Both a system back press and the header back button call onBack.
     */
    public static final void SettingsScreen(Function0 onBack, Function0 onUpdate, Function0 onConfirm, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1056870055);
        // Only onConfirm's identity is compared for the dirty bits. The modifier slot is ORed in
        // with fixed bits.
        int dirty = changed | (composer.changedInstance(onConfirm) ? 256 : 128) | 0xc00;
        Modifier screenModifier;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            screenModifier = modifier;
        } else {
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion root = Modifier.Companion;
            composer.startReplaceGroup(-1883111061);
            Object backValue = composer.rememberedValue();
            // Remembered with no key, so this wrapper keeps the onBack captured in the first
            // composition.
            if (backValue == empty) {
                backValue = new CallbackInvoke(onBack, 25);
                composer.updateRememberedValue(backValue);
            }
            Function0 backAction = (Function0) backValue;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(false, backAction, composer, 0, 1);
            composer.startReplaceGroup(-1883109727);
            Object confirmVisibleValue = composer.rememberedValue();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (confirmVisibleValue == empty) {
                confirmVisibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(confirmVisibleValue);
            }
            MutableState confirmVisible = (MutableState) confirmVisibleValue;
            Object pinVisibleValue = ComposeHelpers.nextRemembered(-1883107647, composer, false);
            if (pinVisibleValue == empty) {
                pinVisibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(pinVisibleValue);
            }
            MutableState pinVisible = (MutableState) pinVisibleValue;
            composer.endReplaceGroup();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-1883101665);
            Object playbackValue = composer.rememberedValue();
            if (playbackValue == empty) {
                // The prefs objects are created once per composition from the local Context. The
                // states below read them only when first created, so later edits to the stored
                // prefs are not reflected unless the grid's callbacks update these states.
                playbackValue = new PlaybackPrefs(context);
                composer.updateRememberedValue(playbackValue);
            }
            PlaybackPrefs playbackPrefs = (PlaybackPrefs) playbackValue;
            Object parentalValue = ComposeHelpers.nextRemembered(-1883098817, composer, false);
            if (parentalValue == empty) {
                parentalValue = new ParentalPrefs(context);
                composer.updateRememberedValue(parentalValue);
            }
            ParentalPrefs parentalPrefs = (ParentalPrefs) parentalValue;
            Object parentalEnabledValue = ComposeHelpers.nextRemembered(-1883095883, composer, false);
            if (parentalEnabledValue == empty) {
                parentalEnabledValue = SnapshotStateKt.mutableStateOf(parentalPrefs.isEnabled(), policy);
                composer.updateRememberedValue(parentalEnabledValue);
            }
            MutableState parentalEnabled = (MutableState) parentalEnabledValue;
            Object showAdultValue = ComposeHelpers.nextRemembered(-1883093453, composer, false);
            if (showAdultValue == empty) {
                showAdultValue = SnapshotStateKt.mutableStateOf(parentalPrefs.getShowAdult(), policy);
                composer.updateRememberedValue(showAdultValue);
            }
            MutableState showAdult = (MutableState) showAdultValue;
            Object dnsValue = ComposeHelpers.nextRemembered(-1883091142, composer, false);
            if (dnsValue == empty) {
                dnsValue = new DnsPrefs(context);
                composer.updateRememberedValue(dnsValue);
            }
            DnsPrefs dnsPrefs = (DnsPrefs) dnsValue;
            Object providerValue = ComposeHelpers.nextRemembered(-1883088499, composer, false);
            if (providerValue == empty) {
                providerValue = SnapshotStateKt.mutableStateOf(dnsPrefs.getProvider(), policy);
                composer.updateRememberedValue(providerValue);
            }
            MutableState dnsProvider = (MutableState) providerValue;
            Object speedValue = ComposeHelpers.nextRemembered(-1883086182, composer, false);
            if (speedValue == empty) {
                float defaultSpeed = playbackPrefs.getDefaultSpeed();
                int wholeSpeed = (int) defaultSpeed;
                // A whole-number speed is labelled as the integer joined with "x", so 1.0 gives
                // the integer 1 with "x". A fractional speed is labelled "x" followed by the
                // number, so 1.5 gives x1.5.
                speedValue = SnapshotStateKt.mutableStateOf(defaultSpeed == wholeSpeed ? ComposeHelpers.concat(wholeSpeed, "x")
                        : "x" + defaultSpeed, policy);
                composer.updateRememberedValue(speedValue);
            }
            MutableState speedLabel = (MutableState) speedValue;
            Object qualityValue = ComposeHelpers.nextRemembered(-1883083511, composer, false);
            if (qualityValue == empty) {
                int maxVideoBitrate = playbackPrefs.getMaxVideoBitrate();
                // Only exact bitrates get a label: 1500000 gives 480p, 3000000 gives 720p and
                // 6000000 gives 1080p. Any other value shows Auto.
                qualityValue = SnapshotStateKt.mutableStateOf(maxVideoBitrate != 1500000
                        ? maxVideoBitrate != 3000000 ? maxVideoBitrate != 6000000 ? "Auto" : "1080p" : "720p" : "480p",
                        policy);
                composer.updateRememberedValue(qualityValue);
            }
            MutableState qualityLabel = (MutableState) qualityValue;
            Object autoplayValue = ComposeHelpers.nextRemembered(-1883076402, composer, false);
            if (autoplayValue == empty) {
                autoplayValue = SnapshotStateKt.mutableStateOf(playbackPrefs.getAutoplayNext(), policy);
                composer.updateRememberedValue(autoplayValue);
            }
            MutableState autoplay = (MutableState) autoplayValue;
            Object formatValue = ComposeHelpers.nextRemembered(-1883074041, composer, false);
            if (formatValue == empty) {
                // Compared ignoring case, so ts, TS or Ts give TS. Anything else, including null,
                // gives M3U8.
                formatValue = SnapshotStateKt.mutableStateOf(StringsKt.equals(playbackPrefs.getLiveStreamFormat(), "ts", true)
                        ? "TS" : "M3U8", policy);
                composer.updateRememberedValue(formatValue);
            }
            MutableState formatLabel = (MutableState) formatValue;
            Object regionValue = ComposeHelpers.nextRemembered(-1883070168, composer, false);
            if (regionValue == empty) {
                regionValue = SnapshotStateKt.mutableStateOf(playbackPrefs.getRegion(), policy);
                composer.updateRememberedValue(regionValue);
            }
            MutableState region = (MutableState) regionValue;
            Object clockValue = ComposeHelpers.nextRemembered(-1883068098, composer, false);
            if (clockValue == empty) {
                clockValue = SnapshotStateKt.mutableStateOf(playbackPrefs.getHour12() ? "12h" : "24h", policy);
                composer.updateRememberedValue(clockValue);
            }
            MutableState clockLabel = (MutableState) clockValue;
            Object dailyUpdateValue = ComposeHelpers.nextRemembered(-1883065331, composer, false);
            if (dailyUpdateValue == empty) {
                dailyUpdateValue = SnapshotStateKt.mutableStateOf(playbackPrefs.getDailyUpdate(), policy);
                composer.updateRememberedValue(dailyUpdateValue);
            }
            MutableState dailyUpdate = (MutableState) dailyUpdateValue;
            Object languageValue = ComposeHelpers.nextRemembered(-1883063190, composer, false);
            if (languageValue == empty) {
                languageValue = SnapshotStateKt.mutableStateOf(playbackPrefs.getLanguage(), policy);
                composer.updateRememberedValue(languageValue);
            }
            MutableState language = (MutableState) languageValue;
            Object focusValue = ComposeHelpers.nextRemembered(-1883060964, composer, false);
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composer.updateRememberedValue(focusValue);
            }
            FocusRequester firstItemFocus = (FocusRequester) focusValue;
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1883059146);
            Object focusEffectValue = composer.rememberedValue();
            if (focusEffectValue == empty) {
                focusEffectValue = new ScreenFocusRequest(firstItemFocus, null);
                composer.updateRememberedValue(focusEffectValue);
            }
            Function2 focusEffect = (Function2) focusEffectValue;
            composer.endReplaceGroup();
            // Runs ScreenFocusRequest once, when the screen enters composition, with the first
            // item's FocusRequester that is also handed to the grid.
            EffectsKt.LaunchedEffect(unit, focusEffect, composer, 6);
            ColorValue[] gradientColors = new ColorValue[2];
            long topColor = ColorKt.Color(4278848271L);
            gradientColors[0] = new ColorValue(topColor);
            long bottomColor = ColorKt.Color(4278519304L);
            gradientColors[1] = new ColorValue(bottomColor);
            // A vertical gradient from the first colour at the top to the second at the bottom,
            // drawn behind the whole screen.
            Brush gradient = canvas.Gradients.vertical(CollectionsKt.listOf(gradientColors));
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize;
            Modifier backgroundModifier = androidx.compose.foundation.Backgrounds.brush(fillMaxSize, gradient);
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the background Box. It stays open until the grid has been emitted, and then
            // the content Column and this Box are closed together.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.setNodeValue(composer, rootPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.setNodeValue(composer, rootLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(rootKeyHash, composer, rootKeyHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.setNodeValue(composer, rootMaterialized, setModifier);
            Modifier contentPadding = androidx.compose.foundation.layout.PaddingModifiers.padding(fillMaxSize, 56, 32);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, contentPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, columnPolicy, setPolicy);
            ComposeRuntime.setNodeValue(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setHash);
            }
            ComposeRuntime.setNodeValue(composer, columnMaterialized, setModifier);
            // The header row is full width with its children centred vertically. It holds the back
            // button, the title, a flexible spacer and the logo.
            Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, headerPolicy, setPolicy);
            ComposeRuntime.setNodeValue(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setHash);
            }
            ComposeRuntime.setNodeValue(composer, headerMaterialized, setModifier);
            // Header back button: a remembered focus boolean raises the circle fill from 10% to
            // 28% white and adds a white border while focused.
            composer.startReplaceGroup(1799353534);
            Object backFocusedValue = composer.rememberedValue();
            if (backFocusedValue == empty) {
                backFocusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(backFocusedValue);
            }
            MutableState backFocused = (MutableState) backFocusedValue;
            composer.endReplaceGroup();
            Modifier backSize = androidx.compose.foundation.layout.SizeModifiers.size(root, 44);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier backClip = ClipKt.clip(backSize, circle);
            long backColor;
            float backAlpha;
            if ((Boolean) backFocused.getValue()) {
                backColor = ColorValue.white;
                backAlpha = 0.28F;
            } else {
                backColor = ColorValue.white;
                backAlpha = 0.1F;
            }
            Modifier backBackground = androidx.compose.foundation.Backgrounds.color(backClip, ColorValue.copyAlpha(backAlpha, backColor),
                    RectangleShapeKt.getRectangleShape());
            float borderWidth = 1;
            BorderStroke backBorder = androidx.compose.foundation.BorderStrokes.borderStroke(borderWidth,
                    ((Boolean) backFocused.getValue()).booleanValue() ? ColorValue.white : ColorValue.transparent);
            Modifier backBordered = BorderKt.border(backBackground, backBorder, circle);
            composer.startReplaceGroup(1799370876);
            Object backFocusCallback = composer.rememberedValue();
            if (backFocusCallback == empty) {
                backFocusCallback = new StateUpdater(7, backFocused);
                composer.updateRememberedValue(backFocusCallback);
            }
            Modifier backFocusAware = ComposeHelpers.onFocusChangedGroup(composer, false, backBordered,
                    (Function1) backFocusCallback, 1799373032);
            // Remembered without a key in the same group, so like the back handler it keeps the
            // first onBack.
            Object backClickValue = composer.rememberedValue();
            if (backClickValue == empty) {
                backClickValue = new CallbackInvoke(onBack, 27);
                composer.updateRememberedValue(backClickValue);
            }
            Function0 backClick = (Function0) backClickValue;
            composer.endReplaceGroup();
            Modifier backButton = androidx.compose.foundation.Focusables.focusable(Interactions.clickable(backFocusAware, false, null,
                    backClick, 7), false, null, 3);
            MeasurePolicy backPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int backKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap backLocals = composer.getCurrentCompositionLocalMap();
            Modifier backMaterialized = ComposedModifierKt.materializeModifier(composer, backButton);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, backPolicy, setPolicy);
            ComposeRuntime.setNodeValue(composer, backLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), backKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(backKeyHash, composer, backKeyHash, setHash);
            }
            ComposeRuntime.setNodeValue(composer, backMaterialized, setModifier);
            ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            String backDescription = StringResources_androidKt.stringResource(2131427540, composer, 0);
            long white = ColorValue.white;
            float iconSize = 20;
            IconViews.icon(backIcon, backDescription, androidx.compose.foundation.layout.SizeModifiers.size(root, iconSize), white, composer,
                    3456, 0);
            composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.width(root, iconSize), composer, 0);
            TextViews.text(StringResources_androidKt.stringResource(2131427574, composer, 0), null, white, TextUnitKt.getSp(30), null, FontWeight.Companion.getBold(),
                    AppTheme.FONT_FAMILY, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130962);
            // weight 1 with fill true takes all the leftover row width, which pushes the logo to
            // the far end of the header.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(root, 1.0F, true), composer, 0);
            Painter logo = PainterResources_androidKt.painterResource(2131034207, composer, 0);
            float logoHeight = 24;
            ImageKt.Image(logo, "Example Player", androidx.compose.foundation.layout.SizeModifiers.height(root, logoHeight), null, null,
                    0.0F, null, composer, 432, 120);
            // Closes the header Row only. The content Column stays open for the grid below.
            composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(root, logoHeight), composer, 0);
            GridCells.Fixed columns = new GridCells.Fixed(3);
            float spacing = 16;
            Arrangement.HorizontalOrVertical itemSpacing = new SpacedArrangement(spacing);
            Arrangement.HorizontalOrVertical lineSpacing = new SpacedArrangement(spacing);
            PaddingValues gridPadding = androidx.compose.foundation.layout.PaddingModifiers.paddingValues(0.0F, 0.0F, 40, 7);
            composer.startReplaceGroup(1463199649);
            // The grid content lambda is rebuilt only when a prefs object or the context instance
            // changes. The MutableState holders passed in stay the same objects, so changes to
            // their values reach the grid without a rebuild.
            boolean prefsChanged = composer.changedInstance(playbackPrefs) | composer.changedInstance(context)
                    | composer.changedInstance(dnsPrefs) | composer.changedInstance(parentalPrefs);
            Object gridValue = composer.rememberedValue();
            if (prefsChanged || gridValue == empty) {
                gridValue = new SettingsListContent(playbackPrefs, firstItemFocus, speedLabel, qualityLabel, autoplay,
                        formatLabel, context, region, dailyUpdate, onUpdate, dnsPrefs, dnsProvider, language, clockLabel,
                        parentalEnabled, pinVisible, parentalPrefs, showAdult, confirmVisible);
                composer.updateRememberedValue(gridValue);
            }
            Function1 gridContent = (Function1) gridValue;
            composer.endReplaceGroup();
            LazyGridDslKt.LazyVerticalGrid(columns, fillMaxSize, null, gridPadding, false, lineSpacing, itemSpacing, null, false, gridContent,
                    composer, 0, 404);
            // Closes the content Column, then the background Box. The dialogs below are composed
            // after both nodes are closed.
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(-1882568941);
            // When confirmVisible is true, a localized confirmation dialog is shown. Confirm is
            // wired through ActionFun with onConfirm and the visibility state. Dismiss is a
            // StateUpdateLambda on the same state.
            if ((Boolean) confirmVisible.getValue()) {
                String dialogTitle = StringResources_androidKt.stringResource(2131427556, composer, 0);
                String dialogMessage = StringResources_androidKt.stringResource(2131427554, composer, 0);
                String dialogConfirm = StringResources_androidKt.stringResource(2131427553, composer, 0);
                composer.startReplaceGroup(-1882559897);
                // True when onConfirm was reported as changed, which rebuilds the confirm wrapper.
                // The dismiss wrapper depends only on the state holder and is created once.
                int confirmChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged != 0 || confirmValue == empty) {
                    confirmValue = new ActionFun(onConfirm, 9, confirmVisible);
                    composer.updateRememberedValue(confirmValue);
                }
                Function0 confirmAction = (Function0) confirmValue;
                Object dismissValue = ComposeHelpers.nextRemembered(-1882557797, composer, false);
                if (dismissValue == empty) {
                    dismissValue = new StateUpdateLambda(17, confirmVisible);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 dismissAction = (Function0) dismissValue;
                composer.endReplaceGroup();
                AlertDialogContent(dialogTitle, dialogMessage, dialogConfirm, confirmAction, dismissAction, composer, 24576);
            }
            composer.endReplaceGroup();
            if ((Boolean) pinVisible.getValue()) {
                // The field starts empty: the stored PIN is never shown.
                String pin = "";
                composer.startReplaceGroup(-1882551872);
                boolean parentalChanged = composer.changedInstance(parentalPrefs);
                Object submitValue = composer.rememberedValue();
                if (parentalChanged || submitValue == empty) {
                    // The submit callback gets the parental prefs, the parental-enabled state and
                    // the dialog's own visibility state. It is rebuilt only when the prefs
                    // instance changes.
                    submitValue = new SettingsCallback(parentalPrefs, parentalEnabled, pinVisible);
                    composer.updateRememberedValue(submitValue);
                }
                Function1 submitAction = (Function1) submitValue;
                Object cancelValue = ComposeHelpers.nextRemembered(-1882545027, composer, false);
                if (cancelValue == empty) {
                    cancelValue = new StateUpdateLambda(18, pinVisible);
                    composer.updateRememberedValue(cancelValue);
                }
                Function0 cancelAction = (Function0) cancelValue;
                composer.endReplaceGroup();
                PinDialog(pin, submitAction, cancelAction, composer, 384);
            }
            screenModifier = root;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenContent2(onBack, onUpdate, onConfirm, screenModifier, changed));
        }
    }

    // Shifts a text range to account for a deleted range.
    public static final long updateRangeAfterDelete(long range, long deleted) {
        int start = TextRangeUtils.start(range);
        int end = TextRangeUtils.end(range);
        int length;
        // The ranges overlap when each one starts before the other ends, and that case has three
        // outcomes. If the deletion covers the whole range, the range collapses to the deletion
        // start: range 3..6 with deletion 2..8 gives 2..2. If the deletion lies inside the range,
        // the end shrinks by the deleted length: range 2..10 with deletion 4..7 gives 2..7.
        if (TextRangeUtils.start(deleted) < TextRangeUtils.end(range) && TextRangeUtils.start(range) < TextRangeUtils.end(deleted)) {
            if (TextRangeUtils.start(deleted) <= TextRangeUtils.start(range) && TextRangeUtils.end(range) <= TextRangeUtils.end(deleted)) {
                start = TextRangeUtils.start(deleted);
                end = start;
            } else if (TextRangeUtils.start(range) <= TextRangeUtils.start(deleted) && TextRangeUtils.end(deleted) <= TextRangeUtils.end(range)) {
                length = TextRangeUtils.length(deleted);
                end -= length;
            } else {
                // Partial overlap. If the deletion starts inside the range, the end is cut at the
                // deletion start: range 2..6 with deletion 4..9 gives 2..4. Otherwise the start
                // moves to the deletion start and the end shrinks by the deleted length: range
                // 4..9 with deletion 2..6 gives 2..5.
                int deletedStart = TextRangeUtils.start(deleted);
                if (start >= TextRangeUtils.end(deleted) || deletedStart > start) {
                    end = TextRangeUtils.start(deleted);
                } else {
                    start = TextRangeUtils.start(deleted);
                    length = TextRangeUtils.length(deleted);
                    end -= length;
                }
            }
        } else if (end > TextRangeUtils.start(deleted)) {
            start -= TextRangeUtils.length(deleted);
            length = TextRangeUtils.length(deleted);
            end -= length;
        }
        return TextRangeKt.TextRange(start, end);
    }

    /**
     * Emits one layout node measured by DialogMeasure.instance and composes content inside it
     * directly. The flags passed to content are recomputed from this call's dirty bits, so content
     * can skip when nothing it receives has changed.
     */
    public static final void DialogLayout(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1177876616);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogMeasure measurePolicy = DialogMeasure.instance;
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.setNodeValue(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            ComposeRuntime.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            content.invoke(composer, contentChanged >> 6 & 0xe);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScopeUpdater(changed, 4, modifier, content));
        }
    }

    public static final Selection adjustToBoundaries(SelectionLayout layout, BoundaryFinder finder) {
        boolean reversed;
        // A CROSSED layout means the handles are reversed, so each anchor takes the opposite half
        // of its word boundary in anchorOnBoundary.
        if (layout.getCrossStatus() == CrossStatus.CROSSED) {
            reversed = true;
        } else {
            reversed = false;
        }
        SelectableInfo info;
        return new Selection(anchorOnBoundary(info = layout.getCurrentInfo(), reversed, true, finder),
                anchorOnBoundary(info, reversed, false, finder), reversed);
    }

    public static final void log(Task task, TaskQueue queue, String message) {
        // Logs at FINE level. The queue name comes first, then the message left-justified and
        // padded to 22 columns so task names line up across lines, then the task name.
        TaskRunner.Companion.getClass();
        TaskRunner.Companion.getLogger().fine(queue.getName$okhttp() + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": "
                + task.getName());
    }

    public static final Selection.AnchorInfo updateSelectionBoundary(SelectionLayout layout, SelectableInfo info, Selection.AnchorInfo previous) {
        boolean isStartHandle = layout.isStartHandle();
        int rawEnd = info.getRawEndHandleOffset();
        int rawStart = info.getRawStartHandleOffset();
        int offset;
        if (isStartHandle) {
            offset = rawStart;
        } else {
            offset = rawEnd;
        }
        // Both lookups are lazy, so the line number and the word-based anchor are computed only on
        // the paths that use them, and at most once each.
        Lazy currentLine = LazyKt.lazy(new LineLookup(offset, info));
        int otherOffset = isStartHandle ? rawEnd : rawStart;
        Lazy anchorByWord = LazyKt.lazy(new AnchorLookup(info, offset, otherOffset, layout, currentLine));
        // When previous.getSelectableId() is not 1, the word-based anchor is used.
        if (1L != previous.getSelectableId()) {
            return (Selection.AnchorInfo) anchorByWord.getValue();
        }
        int previousOffset = info.getRawPreviousHandleOffset();
        // An unmoved handle keeps the previous anchor unchanged.
        if (offset == previousOffset) {
            return previous;
        }
        TextLayoutResult textLayout = info.getTextLayoutResult();
        int previousLine = textLayout.getLineForOffset(previousOffset);
        // Moving onto another line always snaps to the word-based anchor.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (Selection.AnchorInfo) anchorByWord.getValue();
        }
        int anchorOffset = previous.getOffset();
        // The two halves of wordBoundary are the edges of the word around the previous anchor. The
        // anchor is on a word edge when it equals either half.
        long wordBoundary = TextRangeUtils.wordBoundary(textLayout, anchorOffset);
        // This branch is taken when previousOffset is -1, or when the handle moved in the chosen
        // direction. That is a smaller offset for a start handle and a larger one for an end
        // handle, flipped when rawStart > rawEnd. If the previous anchor sat inside a word, the
        // anchor follows the exact character offset; if it sat on a word edge, it snaps to the
        // word anchor. Movement the other way always uses the exact offset.
        if (previousOffset == -1 || offset != previousOffset
                && (isStartHandle ^ (rawStart >= rawEnd && rawStart > rawEnd) ? offset < previousOffset : offset > previousOffset)) {
            if (anchorOffset != (int) (wordBoundary >> 32) && anchorOffset != (int) (0xffffffffL & wordBoundary)) {
                return info.anchorForOffset(offset);
            }
            return (Selection.AnchorInfo) anchorByWord.getValue();
        }
        return info.anchorForOffset(offset);
    }

    public static RoomSQLiteQuery acquire(int argumentCount, String query) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        synchronized (queryPool) {
            // ceilingEntry picks the pooled query with the smallest capacity that is at least
            // argumentCount. For example, with pool keys 4 and 10 and argumentCount 5, the 10
            // entry is taken.
            Map.Entry entry = queryPool.ceilingEntry(argumentCount);
            if (entry != null) {
                // The entry is removed while the pool's lock is held, so no other thread can take
                // the same object. init then rebinds it to the new SQL and argument count.
                queryPool.remove(entry.getKey());
                RoomSQLiteQuery cached = (RoomSQLiteQuery) entry.getValue();
                cached.getClass();
                cached.init(query, argumentCount);
                return cached;
            }
        }
        // Reached only when no pooled query is large enough. This call runs outside the lock.
        return RoomSQLiteQuery.acquire(query, argumentCount);
    }

    public static final Selection.AnchorInfo anchorOnBoundary(SelectableInfo info, boolean reversed, boolean isStartHandle, BoundaryFinder finder) {
        long boundary = finder.boundary(isStartHandle ? info.getRawStartHandleOffset() : info.getRawEndHandleOffset(), info);
        long offset;
        // Takes the high 32 bits of the boundary when exactly one of reversed and isStartHandle is
        // true, and the low 32 bits otherwise. For example, an uncrossed start handle takes the
        // high half, and a reversed start handle takes the low half.
        if (reversed ^ isStartHandle) {
            offset = boundary >> 32;
        } else {
            offset = 0xffffffffL & boundary;
        }
        return info.anchorForOffset((int) offset);
    }

    public static final boolean rangeEquals(byte[] a, int aOffset, int bOffset, byte[] b, int byteCount) {
        // Stops at the first differing byte, and a byteCount of 0 returns true. There is no bounds
        // check, so an offset past either array ends in ArrayIndexOutOfBoundsException.
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static ListBuilder build(ListBuilder list) {
        // Finishes the builder from createListBuilder and returns the result cast back to
        // ListBuilder.
        return (ListBuilder) list.build();
    }

    public static final Selection.AnchorInfo changeOffset(Selection.AnchorInfo anchor, SelectableInfo info, int offset) {
        // Keeps the selectable id but recomputes the text direction from the bidi run at the new
        // offset, so the anchor's direction matches mixed-direction text.
        ResolvedTextDirection direction = info.getTextLayoutResult().getBidiRunDirection(offset);
        long selectableId = anchor.getSelectableId();
        return new Selection.AnchorInfo(direction, offset, selectableId);
    }

    public static final void checkElementIndex(int index, int size) {
        // Valid element indexes are 0 through size - 1. For example, with size 3, index 2 passes
        // and index 3 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(ComposeHelpers.formatPair(index, size, "index: ", ", size: "));
        }
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // (offset | byteCount) < 0 is true when either value is negative, because OR keeps a set
        // sign bit. size - offset < byteCount is used instead of adding offset and byteCount, so a
        // huge count cannot overflow into a pass. For example, size 10 with offset 4 accepts
        // byteCount 6 and throws for 7.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final void checkPositionIndex(int index, int size) {
        // Position indexes may equal size, which allows the insertion point just past the last
        // element. For example, with size 3, index 3 passes and index 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(ComposeHelpers.formatPair(index, size, "index: ", ", size: "));
        }
    }

    public static void checkRadix(int radix) {
        // Accepts radixes 2 through 36 inclusive. The message ends with the range rendered as
        // 2..36.
        if (2 <= radix && radix < 37) {
            return;
        }
        StringBuilder message = ComposeHelpers.builderWith("radix ", " was not in valid range ", radix);
        message.append(new IntRange(2, 36));
        throw new IllegalArgumentException(message.toString());
    }

    public static final void checkFromToIndex(int fromIndex, int toIndex, int size) {
        // Bounds problems are checked first and throw IndexOutOfBoundsException. Only after that
        // is fromIndex > toIndex reported, as IllegalArgumentException. fromIndex equal to toIndex
        // is a valid empty slice.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        throw new IllegalArgumentException(ComposeHelpers.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }

    /**
     * Abstract callbacks that every concrete subclass must implement. No method in this class
     * calls any of them.
     */
    public abstract void onFailure(Throwable error);

    public abstract void onValue(int value);

    public abstract void onItem(Object message);

    public abstract void onCount(int count);
}
