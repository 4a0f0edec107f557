/*
 * Draws a dialog card for entering a four-character code. The card has a bold title, a dimmed
 * description, a masked text field, and a row with cancel and validate buttons. The caller owns
 * the text state, the focus requester and both callbacks. The field's change handler is built
 * around pinInput, and the same state picks the validate button's label and goes with onValidate
 * into that button's callback. A remembered boolean tracks the field's focus and colours its
 * border, while three nested layout nodes (column, then box, then row) must be opened and closed
 * in that nesting order.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontFamily;
import material.TextViews;
import runtime.ComposeRuntime;
import kotlin.jvm.internal.Intrinsics;




import app.channels2.ValueCallback;

import app.input.key.ComposeSupport;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import arrange.SpacedArrangement;
import canvas.SolidColor;
import composeutil.ComposeHelpers;
import graphics.ColorValue;
import icons.AppTheme;
import shape.CornerShapes;
import text.TextFields;
import androidx.compose.foundation.layout.SpacerKt;







// Dialog content: title, description, a masked four-character input and cancel / validate buttons
public final class DnsCustomSection implements Function2 {
    /**
     * Attached to the text field's modifier, so the caller can move keyboard focus into the field
     * through this requester.
     */
    public final FocusRequester focusRequester;

    /**
     * Holds the current text as a String. It is read for the field's value and for the validate
     * label, which depends on whether the length is exactly 4.
     */
    public final MutableState pinInput;

    public final Function0 onCancel;

    /**
     * The validate callback is rebuilt whenever a value not equal to the previous one is passed
     * here between compositions.
     */
    public final Function1 onValidate;

    /**
     * All four values are kept as given: focusRequester feeds the input's modifier, onCancel goes
     * straight to the cancel button, and onValidate is wrapped together with pinInput for the
     * validate button.
     */
    public DnsCustomSection(
            FocusRequester focusRequester,
            MutableState pinInput,
            Function0 onCancel,
            Function1 onValidate
    ) {
        this.focusRequester = focusRequester;
        this.pinInput = pinInput;
        this.onCancel = onCancel;
        this.onValidate = onValidate;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Composer $composer = (Composer) composer;
        int $changed2 = ((Number) $changed).intValue();
        // When the low two bits of the flags equal 2 and the composer reports it may skip, nothing
        // is emitted and the previous output of this group is kept. Any other flag value
        // recomposes the whole dialog.
        if (($changed2 & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier root = Modifier.Companion;
            // The card is fixed at 420 wide. Modifiers apply in chain order, so the clip comes
            // before the background and the background is cut to the rounded shape.
            Modifier dialogWidth = androidx.compose.foundation.layout.SizeModifiers.width(root, 420);
            // Used below as the corner radius of both the clip and the border outline. The inner
            // spacing comes from the padding of 28 instead.
            float paddingDp = 16;
            Modifier clip = ClipKt.clip(dialogWidth, CornerShapes.rounded(paddingDp));
            long backgroundColor = ColorKt.Color(4061336604L);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The background is painted with a rectangle shape; the rounded outline comes from the
            // preceding clip.
            Modifier background = androidx.compose.foundation.Backgrounds.color(clip, backgroundColor, rectangle);
            float borderWidth = 1;
            long contentColor = ColorValue.white;
            // One-unit border in white at 10% alpha. contentColor is also the text colour and the
            // base for every translucent tint below.
            BorderStroke border = androidx.compose.foundation.BorderStrokes.borderStroke(borderWidth, ColorValue.copyAlpha(0.1F, contentColor));
            RoundedCornerShape cornerShape = CornerShapes.rounded(paddingDp);
            // Padding is applied after the border, so the 28 inset sits inside the drawn outline
            // and the content never overlaps it.
            Modifier padded = androidx.compose.foundation.layout.PaddingModifiers.padding(
                    BorderKt.border(background, border, cornerShape), 28);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
            // The node setup values are captured before the node starts: the key hash, the current
            // locals, the modifier resolved against this composer, and the factory for new nodes.
            int hash1 = $composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, padded);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Column holding the whole dialog
            $composer.startReusableNode();
            // On first composition a new UI node is created. On later passes the node already in
            // this slot is reused and only its properties are updated.
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each property is applied through the matching setter from ComposeUiNode, in the same
            // order as for the box and row nodes below.
            ComposeRuntime.setNodeValue($composer, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.setNodeValue($composer, compositionLocalMap, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids redundant updates on recomposition.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hash1)) {
                ComposeHelpers.setCompositeKeyHash(hash1, $composer, hash1, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.setNodeValue($composer, materialized, setModifier);
            // The title uses the content colour, 20sp bold text and the app font family; the other
            // arguments are left at their defaults.
            String title = StringResources_androidKt.stringResource(2131427560, $composer, 0);
            long titleSize = TextUnitKt.getSp(20);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            FontFamily fontFamily = AppTheme.FONT_FAMILY;
            TextViews.text(
                    title,
                    null,
                    contentColor,
                    titleSize,
                    null,
                    fontWeight,
                    fontFamily,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    1772928,
                    0,
                    130962);
            // Fixed vertical gaps of 8, 20 and 24 separate the title, description, field and
            // buttons.
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(root, 8), $composer, 0);
            // The description is smaller (12sp), white at 60% alpha, and uses the alignment
            // returned by TextFields.textAlign(3).
            TextViews.text(
                    StringResources_androidKt.stringResource(2131427558, $composer, 0),
                    null,
                    ColorValue.copyAlpha(0.6F, contentColor),
                    TextUnitKt.getSp(12),
                    null,
                    null,
                    fontFamily,
                    0L,
                    TextFields.textAlign(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    1576320,
                    0,
                    130482);
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(root, 20), $composer, 0);
            // The focus flag is created once, starting false, and kept across recompositions. The
            // replace group gives this remembered slot a stable position.
            $composer.startReplaceGroup(1224278490);
            Object isFocusedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (isFocusedValue == empty) {
                isFocusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(isFocusedValue);
            }
            MutableState isFocused = (MutableState) isFocusedValue;
            $composer.endReplaceGroup();
            // The field is a fixed 200 by 56 box with radius 10 and a faint 6% white fill.
            Modifier fieldSize = androidx.compose.foundation.layout.SizeModifiers.height(
                    androidx.compose.foundation.layout.SizeModifiers.width(root, 200), 56);
            float fieldRadius = 10;
            Modifier fieldBackground = androidx.compose.foundation.Backgrounds.color(
                    ClipKt.clip(fieldSize, CornerShapes.rounded(fieldRadius)),
                    ColorValue.copyAlpha(0.06F, contentColor),
                    rectangle);
            // Border takes the accent color while the input is focused
            BorderStroke fieldBorder = androidx.compose.foundation.BorderStrokes.borderStroke(
                    borderWidth,
                    ((Boolean) isFocused.getValue()).booleanValue() ? AppTheme.ACCENT : ColorValue.copyAlpha(0.15F, contentColor));
            RoundedCornerShape fieldShape = CornerShapes.rounded(fieldRadius);
            Modifier fieldBordered = BorderKt.border(fieldBackground, fieldBorder, fieldShape);
            // The box centres its single child, the text field.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, fieldBordered);
            // Box around the input
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.setNodeValue($composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeRuntime.setNodeValue($composer, boxLocals, setLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hash2)) {
                ComposeHelpers.setCompositeKeyHash(hash2, $composer, hash2, setCompositeKeyHash);
            }
            ComposeRuntime.setNodeValue($composer, boxMaterialized, setModifier);
            // The input text and the validate label both read pinInput, so the label switches as
            // the text changes.
            MutableState input = pinInput;
            // The value is cast to String. The field shows whatever pinInput currently holds, with
            // no filtering in this code.
            String pin = (String) input.getValue();
            long fontSize = TextUnitKt.getSp(28);
            long letterSpacing = TextUnitKt.getSp(12);
            // The field text reuses the title's bold weight at 28sp with 12sp letter spacing, so a
            // few characters spread across the 200-wide box.
            TextStyle textStyle = TextFields.textStyle(contentColor, fontSize, fontWeight, null, letterSpacing, 3, 0L, 16744312);
            // Each typed character is drawn as the given glyph, so the entered code is never
            // visible on screen.
            PasswordVisualTransformation passwordVisualTransformation = new PasswordVisualTransformation('\u25cf');
            // The cursor uses the same accent colour as the focused border.
            Brush cursorBrush = new SolidColor(AppTheme.ACCENT).getBrush();
            KeyboardOptions keyboardOptions = TextFields.keyboardOptions(8, 0, 123);
            Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F), this.focusRequester);
            $composer.startReplaceGroup(539273272);
            Object focusCallback = $composer.rememberedValue();
            if (focusCallback == empty) {
                // Created once around isFocused and stored in the slot table. onFocusChangedGroup
                // then attaches it to the field modifier as the focus-change handler.
                focusCallback = new StateUpdater(8, isFocused);
                $composer.updateRememberedValue(focusCallback);
            }
            Modifier focusAware = ComposeHelpers.onFocusChangedGroup($composer, false, fieldModifier, (Function1) focusCallback, 539247276);
            // The value-change handler is read from the next remembered slot in the same group, so
            // these two remember steps must stay in this order.
            Object inputCallback = $composer.rememberedValue();
            if (inputCallback == empty) {
                // This is also cached only on the first pass. It keeps the pinInput given then,
                // even if a later call passes another state.
                inputCallback = new StateUpdater(9, input);
                $composer.updateRememberedValue(inputCallback);
            }
            Function1 onValueChange = (Function1) inputCallback;
            $composer.endReplaceGroup();
            // The value comes from pinInput and edits go out through the remembered handler, so
            // the field keeps no separate copy of the text.
            TextFields.basicTextField(
                    pin,
                    onValueChange,
                    focusAware,
                    false,
                    textStyle,
                    keyboardOptions,
                    null,
                    true,
                    0,
                    0,
                    passwordVisualTransformation,
                    null,
                    cursorBrush,
                    null,
                    $composer,
                    102236208,
                    46744);
            // Closes the box node. The row that follows is a sibling of the box inside the column.
            $composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(root, 24), $composer, 0);
            // The buttons are laid out side by side with 12 between them and aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12), Alignment.Companion.getTop(), $composer, 6);
            int hash3 = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, root);
            // Row with the two buttons
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.setNodeValue($composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeRuntime.setNodeValue($composer, rowLocals, setLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hash3)) {
                ComposeHelpers.setCompositeKeyHash(hash3, $composer, hash3, setCompositeKeyHash);
            }
            ComposeRuntime.setNodeValue($composer, rowMaterialized, setModifier);
            // Cancel button: its label is a string resource and a click runs onCancel as passed.
            ComposeSupport.SettingsItem(
                    StringResources_androidKt.stringResource(2131427541, $composer, 0),
                    false,
                    this.onCancel,
                    $composer,
                    48);
            String validateLabel;
            // A text of exactly 4 characters, such as 1234, selects the first resource; lengths 0,
            // 3 or 5 select the second. Each branch has its own group key, so switching labels is
            // tracked as a group change.
            if (((String) input.getValue()).length() == 4) {
                $composer.startReplaceGroup(539285309);
                validateLabel = StringResources_androidKt.stringResource(2131427564, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(539287488);
                validateLabel = StringResources_androidKt.stringResource(2131427546, $composer, 0);
                $composer.endReplaceGroup();
            }
            $composer.startReplaceGroup(539290953);
            Function1 onValidate = this.onValidate;
            // The callback is rebuilt when onValidate changes; pinInput is not part of this check.
            boolean changed = $composer.changed(onValidate);
            Object validateValue = $composer.rememberedValue();
            if (changed || validateValue == empty) {
                // The stored callback is built from onValidate and the pinInput state object
                // itself, not from the current text.
                validateValue = new ValueCallback(onValidate, input, 2);
                $composer.updateRememberedValue(validateValue);
            }
            Function0 validate = (Function0) validateValue;
            $composer.endReplaceGroup();
            // The validate button passes true where the cancel button passes false, and fires the
            // remembered callback.
            ComposeSupport.SettingsItem(
                    validateLabel,
                    true,
                    validate,
                    $composer,
                    48);
            // These two endNode calls close the row and then the column, matching the nodes opened
            // above.
            $composer.endNode();
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
