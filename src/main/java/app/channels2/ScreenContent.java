/*
 * Renders one of three dialog bodies into a Compose Composer, chosen by the kind set in its
 * constructor: a PIN unlock dialog (0), a URL entry dialog (1) and a title, message and two-button
 * confirmation (2, reached through the default branch). Each branch emits a layout tree by hand,
 * in this order: build a modifier chain, then open a layout node, set its measure policy, locals,
 * key hash and modifier, emit the children, and close the node with endNode(). Remembered values
 * are read from the composer's slot table inside replace groups. A new object is stored only when
 * the slot is empty or a captured input reports a change.
 */
package app.channels2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontFamily;
import material.TextViews;
import runtime.ComposeRuntime;

import app.callbacks.CapturedLambda;
import app.input.key.ComposeSupport;
import app.ui.StateInvokeLambda;
import com.dalmetix.player.R;
import icons.AppTheme;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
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
import composeutil.ComposeHelpers;
import graphics.ColorValue;
import shape.CornerShapes;
import text.TextFields;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import material.Buttons;
import canvas.SolidColor;

/**
 * The three Object fields and callback are shared slots whose meaning depends on kind, so each
 * branch casts them back to the types its own constructor stored.
 */
public final class ScreenContent implements Function2 {
    // Selects which dialog body this instance renders.
    public final int kind;
    /**
     * Holds a FocusRequester for kinds 0 and 1, and the title String for kind 2.
     */
    public final Object primary;
    /**
     * Holds the PIN MutableState for kind 0, the message String for kind 2 and the query
     * MutableState for kind 1.
     */
    public final Object secondary;
    /**
     * Holds the error-flag MutableState for kind 0, the confirm-button label for kind 2 and the
     * FocusManager for kind 1.
     */
    public final Object tertiary;
    /**
     * Used as the cancel button's click handler in kinds 0 and 2. In kind 1 the same function
     * serves both the keyboard done action and the single button.
     */
    public final Function0 action;
    /**
     * Typed as Function because kinds 0 and 1 store a Function1 while kind 2 stores a Function0.
     * Each branch casts it to the arity it expects.
     */
    public final Function callback;

    /**
     * Builds the PIN unlock variant. The pin and error states are the caller's own, so edits made
     * inside the dialog are visible to the caller.
     */
    public ScreenContent(FocusRequester focusRequester, MutableState pinState, MutableState errorState, Function0 action, Function1 callback) {
        kind = 0;
        primary = focusRequester;
        this.secondary = pinState;
        this.tertiary = errorState;
        this.action = action;
        this.callback = callback;
    }

    /**
     * Builds the confirmation variant. Note the field mapping: the message goes to secondary and
     * the confirm label to tertiary.
     */
    public ScreenContent(String title, String message, Function0 action, String confirmLabel, Function0 callback) {
        kind = 2;
        primary = title;
        this.secondary = message;
        this.action = action;
        this.tertiary = confirmLabel;
        this.callback = callback;
    }

    /**
     * Builds the URL entry variant. The FocusManager is kept so the keyboard done callback can be
     * rebuilt when it changes.
     */
    public ScreenContent(Function0 action, FocusManager focusManager, FocusRequester focusRequester, Function1 callback, MutableState queryState) {
        kind = 1;
        this.action = action;
        this.tertiary = focusManager;
        primary = focusRequester;
        this.callback = callback;
        this.secondary = queryState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Function callback = this.callback;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Modifier baseModifier = Modifier.Companion;
        // Only the constructors set kind, to 0, 1 or 2. Kind 2 has no case label and is served by
        // default.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    // When the low two bits of the flags equal 2, this is the skippable case. If
                    // composer.getSkipping() also returns true, only composer.skipToGroupEnd() runs and nothing is
                    // emitted.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Modifier order matters: width 420, then clip to radius 16, then
                        // background, then border, then padding 28. Padding comes last, so the
                        // content is inset inside the border instead of the border being inset.
                        Modifier sized = androidx.compose.foundation.layout.SizeModifiers.width(baseModifier, 420);
                        float radius = 16;
                        Modifier clipped = ClipKt.clip(sized, CornerShapes.rounded(radius));
                        long backgroundColor = ColorKt.Color(4061336604L);
                        Shape shape = RectangleShapeKt.getRectangleShape();
                        Modifier withBackground = androidx.compose.foundation.Backgrounds.color(clipped, backgroundColor, shape);
                        float borderWidth = 1;
                        long baseColor = ColorValue.white;
                        // The dialog border is one unit wide and drawn in white at 10% alpha.
                        // baseColor, white, is reused below for text and for the field.
                        BorderStroke border = androidx.compose.foundation.BorderStrokes.borderStroke(borderWidth, ColorValue.copyAlpha(0.1F, baseColor));
                        RoundedCornerShape cornerShape = CornerShapes.rounded(radius);
                        Brush borderBrush = border.getBrush();
                        Modifier padded = androidx.compose.foundation.layout.PaddingModifiers.padding(BorderKt.border(withBackground, border, cornerShape), 28);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        // The outer column centres its children horizontally and stacks them from
                        // the top. It is the first node opened, and the last endNode() in this
                        // branch closes it.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        // One node factory is fetched per branch and shared by every layout node
                        // it creates.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Every node below follows the same order: startReusableNode(), then either createNode(nodeFactory)
                        // when inserting is set or useNode() otherwise, then the measure policy, local map,
                        // key hash and finally the modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The four setter functions fetched here are reused for every later node
                        // in this branch, not fetched again.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeRuntime.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeRuntime.setNodeValue(composer, columnLocalMap, setLocalMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting is set or the value read back
                        // differs, so an unchanged hash is not reapplied.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeRuntime.setNodeValue(composer, columnModifier, setModifier);
                        // The title and message texts come from string resources, and both use the
                        // app theme font family.
                        String title = StringResources_androidKt.stringResource(R.string.pin_unlock_title, composer, 0);
                        long titleSize = TextUnitKt.getSp(20);
                        FontWeight bold = FontWeight.Companion.getBold();
                        FontFamily fontFamily = AppTheme.FONT_FAMILY;
                        TextViews.text(title, null, baseColor, titleSize, null, bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1772928,
                                0, 130962);
                        float smallGap = 8;
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(baseModifier, smallGap), composer, 0);
                        // The message is drawn in white at 60% alpha at 12 sp, below an 8-unit
                        // spacer that follows the title.
                        TextViews.text(StringResources_androidKt.stringResource(R.string.pin_unlock_message, composer, 0), null, ColorValue.copyAlpha(0.6F, baseColor), TextUnitKt.getSp(12), null, null, fontFamily, 0L,
                                TextFields.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130482);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(baseModifier, 20), composer, 0);
                        // Each startReplaceGroup(key) is matched by exactly one endReplaceGroup() before the next sibling
                        // is emitted. These pairs must stay balanced.
                        composer.startReplaceGroup(-701837235);
                        // Remember pattern: on first composition rememberedValue() returns the
                        // composer's empty marker, so a new false MutableState is created and
                        // stored. Later compositions read back the same instance, so the focus
                        // flag survives recomposition.
                        Object rememberedFocus = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (rememberedFocus == empty) {
                            rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(rememberedFocus);
                        }
                        MutableState focused = (MutableState) rememberedFocus;
                        composer.endReplaceGroup();
                        // The PIN field box is a fixed 200 by 56 and is clipped to a 10-radius
                        // rounded shape before its 6% white background.
                        Modifier fieldSize = androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.foundation.layout.SizeModifiers.width(baseModifier,
                                200), 56);
                        float fieldRadius = 10;
                        Modifier fieldBackground = androidx.compose.foundation.Backgrounds.color(ClipKt.clip(fieldSize, CornerShapes.rounded(fieldRadius)), ColorValue.copyAlpha(0.06F, baseColor),
                                shape);
                        // The border colour follows the remembered focus flag. Example: when the
                        // field gains focus and the flag becomes true, the next composition draws
                        // the border in AppTheme.ACCENT instead of white at 15% alpha.
                        BorderStroke fieldBorder = androidx.compose.foundation.BorderStrokes.borderStroke(borderWidth,
                                ((Boolean) focused.getValue()).booleanValue() ? AppTheme.ACCENT : ColorValue.copyAlpha(0.15F, baseColor));
                        RoundedCornerShape fieldShape = CornerShapes.rounded(fieldRadius);
                        Brush fieldBrush = fieldBorder.getBrush();
                        Modifier fieldModifier = BorderKt.border(fieldBackground, fieldBorder, fieldShape);
                        // This box centres the text field inside the fixed-size field background.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fieldModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.setNodeValue(composer, boxPolicy, setMeasurePolicy);
                        ComposeRuntime.setNodeValue(composer, boxLocalMap, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        ComposeRuntime.setNodeValue(composer, boxModifier, setModifier);
                        MutableState pinState = (MutableState) secondary;
                        // The field's value is read from pinState on every composition, so the
                        // dialog always shows the caller's current PIN text.
                        String value = (String) pinState.getValue();
                        long fontSize = TextUnitKt.getSp(28);
                        long letterSpacing = TextUnitKt.getSp(12);
                        // The PIN text is 28 sp bold white with 12 sp letter spacing, which spaces
                        // out the masked characters.
                        TextStyle textStyle = TextFields.textStyle(baseColor, fontSize, bold, null, letterSpacing, 3, 0L, 16744312);
                        // Each typed character is displayed as the bullet character given here;
                        // pinState still holds the real text.
                        PasswordVisualTransformation passwordTransformation = new PasswordVisualTransformation('\u25cf');
                        Brush cursorBrush = new SolidColor(AppTheme.ACCENT).getBrush();
                        KeyboardOptions keyboardOptions = TextFields.keyboardOptions(8, 0, 123);
                        // Attaching primary lets code outside this dialog move focus into the PIN
                        // field by calling requestFocus on the same FocusRequester.
                        Modifier focusModifier = FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F),
                                (FocusRequester) primary);
                        composer.startReplaceGroup(175362891);
                        Object onFocusChanged = composer.rememberedValue();
                        if (onFocusChanged == empty) {
                            // The focus-change callback captures only the remembered focused
                            // state, which never changes identity, so it is created once and never
                            // rebuilt.
                            onFocusChanged = new StateInvokeLambda(17, focused);
                            composer.updateRememberedValue(onFocusChanged);
                        }
                        Modifier textFieldModifier = ComposeHelpers.onFocusChangedGroup(composer, false, focusModifier, (Function1) onFocusChanged, 175336686);
                        // This value-change callback is remembered without any changed() check. It
                        // keeps the pinState and errorState instances seen on first composition,
                        // so those states must stay the same objects across recompositions.
                        Object onValueChange = composer.rememberedValue();
                        MutableState errorState = (MutableState) tertiary;
                        if (onValueChange == empty) {
                            onValueChange = new CapturedLambda(pinState, 10, errorState);
                            composer.updateRememberedValue(onValueChange);
                        }
                        Function1 onValueChangeCallback = (Function1) onValueChange;
                        composer.endReplaceGroup();
                        // The field reads its value from pinState and sends edits to the
                        // remembered callback. The visual transformation masks the displayed
                        // characters.
                        TextFields.basicTextField(value, onValueChangeCallback, textFieldModifier, false, textStyle, keyboardOptions, null, true, 0, 0, passwordTransformation, null, cursorBrush, null, composer, 102236208,
                                46744);
                        // endNode() closes the field box, so the error line and the buttons below
                        // belong to the column, not the field.
                        composer.endNode();
                        // This replace group is emitted even when nothing inside it shows, so the
                        // slot layout stays the same whether or not the wrong-PIN line appears.
                        composer.startReplaceGroup(-701786935);
                        // The wrong-PIN line, with an 8-unit spacer above it, appears only while
                        // errorState holds true.
                        if (((Boolean) errorState.getValue()).booleanValue()) {
                            SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(baseModifier, smallGap), composer, 0);
                            TextViews.text(StringResources_androidKt.stringResource(R.string.pin_wrong, composer, 0), null, ColorKt.Color(4294922834L), TextUnitKt.getSp(12), null, null, fontFamily,
                                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0, 130994);
                        }
                        composer.endReplaceGroup();
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(baseModifier, 24), composer, 0);
                        // The button row spaces its children 12 units apart and is opened as a
                        // third node inside the column.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12), Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                        ComposeRuntime.setNodeValue(composer, rowLocalMap, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeRuntime.setNodeValue(composer, rowModifier, setModifier);
                        // Cancel calls action directly. The second argument is false here and true
                        // for the confirm item.
                        ComposeSupport.SettingsItem(StringResources_androidKt.stringResource(R.string.pin_cancel, composer, 0), false, action, composer, 48);
                        String confirmLabel = StringResources_androidKt.stringResource(R.string.dialog_ok, composer, 0);
                        composer.startReplaceGroup(175388195);
                        Function1 onConfirm = (Function1) callback;
                        // The confirm wrapper is rebuilt when the callback instance changes or the
                        // slot is empty. Otherwise the stored ActionCallback is reused.
                        boolean changed = composer.changed(onConfirm);
                        Object confirmAction = composer.rememberedValue();
                        if (changed || confirmAction == empty) {
                            // ActionCallback receives the confirm function together with the pin
                            // and error states.
                            confirmAction = new ActionCallback(onConfirm, pinState, errorState);
                            composer.updateRememberedValue(confirmAction);
                        }
                        Function0 confirm = (Function0) confirmAction;
                        composer.endReplaceGroup();
                        ComposeSupport.SettingsItem(confirmLabel, true, confirm, composer, 48);
                        // These two endNode() calls close the row and then the outer column, in that
                        // order.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The URL dialog is wider, 480, and uses 24 padding, but keeps the same
                        // clip, background and border scheme as the other two.
                        Modifier sized = androidx.compose.foundation.layout.SizeModifiers.width(baseModifier, 480);
                        float radius = 16;
                        Modifier clipped = ClipKt.clip(sized, CornerShapes.rounded(radius));
                        long backgroundColor = ColorKt.Color(4061336604L);
                        Shape shape = RectangleShapeKt.getRectangleShape();
                        Modifier withBackground = androidx.compose.foundation.Backgrounds.color(clipped, backgroundColor, shape);
                        float borderWidth = 1;
                        long baseColor = ColorValue.white;
                        BorderStroke border = androidx.compose.foundation.BorderStrokes.borderStroke(borderWidth, ColorValue.copyAlpha(0.1F, baseColor));
                        RoundedCornerShape cornerShape = CornerShapes.rounded(radius);
                        Brush borderBrush = border.getBrush();
                        Modifier padded = androidx.compose.foundation.layout.PaddingModifiers.padding(BorderKt.border(withBackground, border, cornerShape), 24);
                        // Here an outer top-start box wraps the column, so this branch opens two
                        // container nodes. The two endNode() calls at its end close the column and
                        // then the box.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeRuntime.setNodeValue(composer, boxPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeRuntime.setNodeValue(composer, boxLocalMap, setLocalMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeRuntime.setNodeValue(composer, boxModifier, setModifier);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                        ComposeRuntime.setNodeValue(composer, columnLocalMap, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeRuntime.setNodeValue(composer, columnModifier, setModifier);
                        TextViews.text(StringResources_androidKt.stringResource(R.string.url_entry_title, composer, 0), null, baseColor, TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 200064, 0, 131026);
                        // The spacer under the title reuses radius, so its height is 16.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(baseModifier, radius), composer, 0);
                        composer.startReplaceGroup(-364017733);
                        Object rememberedFocus = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // One structural equality policy is fetched and shared by both focus
                        // states in this branch.
                        SnapshotMutationPolicy structuralEquality = SnapshotStateKt.structuralEqualityPolicy();
                        if (rememberedFocus == empty) {
                            rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralEquality);
                            composer.updateRememberedValue(rememberedFocus);
                        }
                        MutableState focused = (MutableState) rememberedFocus;
                        composer.endReplaceGroup();
                        // The URL field fills the width and is 48 high. Its background is white at
                        // 5% alpha.
                        Modifier fieldSize = androidx.compose.foundation.layout.SizeModifiers.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier,
                                1.0F), 48);
                        float fieldRadius = 10;
                        Modifier fieldBackground = androidx.compose.foundation.Backgrounds.color(ClipKt.clip(fieldSize, CornerShapes.rounded(fieldRadius)), ColorValue.copyAlpha(0.05F, baseColor),
                                shape);
                        // Only the border alpha depends on focus. Example: focused gives white at
                        // 40% alpha; unfocused gives 10%.
                        BorderStroke fieldBorder = androidx.compose.foundation.BorderStrokes.borderStroke(borderWidth,
                                ColorValue.copyAlpha(((Boolean) focused.getValue()).booleanValue() ? 0.4F : 0.1F, baseColor));
                        RoundedCornerShape fieldShape = CornerShapes.rounded(fieldRadius);
                        Brush fieldBrush = fieldBorder.getBrush();
                        // radius, 16, is passed again here as the field box's padding, which keeps
                        // the text away from the rounded border.
                        Modifier fieldModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(BorderKt.border(fieldBackground, fieldBorder, fieldShape), radius, 0.0F, 2);
                        // The field box aligns children to centre-start, so the hint text drawn
                        // later in the same box sits over the field's left edge.
                        MeasurePolicy fieldPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                        int fieldKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap fieldLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier fieldBoxModifier = ComposedModifierKt.materializeModifier(composer, fieldModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.setNodeValue(composer, fieldPolicy, setMeasurePolicy);
                        ComposeRuntime.setNodeValue(composer, fieldLocalMap, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), fieldKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(fieldKeyHash, composer, fieldKeyHash, setKeyHash);
                        }
                        ComposeRuntime.setNodeValue(composer, fieldBoxModifier, setModifier);
                        // The query state is only read here. Writes to it happen through the
                        // remembered value-change callback.
                        State queryState = (MutableState) secondary;
                        String value = (String) queryState.getValue();
                        TextStyle textStyle = TextFields.textStyle(baseColor, TextUnitKt.getSp(14), null, null, 0L, 0, 0L, 16777212);
                        long accent;
                        // accent is assigned inline so the button colours below can reuse it.
                        Brush cursorBrush = new SolidColor(accent = AppTheme.ACCENT).getBrush();
                        KeyboardOptions keyboardOptions = TextFields.keyboardOptions(0, 3, 119);
                        composer.startReplaceGroup(207313);
                        FocusManager focusManager = (FocusManager) tertiary;
                        // changedInstance() and changed() are both evaluated and combined with a
                        // non-short-circuit OR. The done callback is rebuilt if either the
                        // FocusManager or the action differs from the previous composition.
                        boolean focusManagerChanged = composer.changedInstance(focusManager);
                        Function0 doneAction = action;
                        boolean doneChanged = focusManagerChanged | composer.changed(doneAction);
                        Object onDone = composer.rememberedValue();
                        if (doneChanged || onDone == empty) {
                            onDone = new CapturedLambda(focusManager, 11, doneAction);
                            composer.updateRememberedValue(onDone);
                        }
                        Function1 onDoneCallback = (Function1) onDone;
                        composer.endReplaceGroup();
                        // Only the fifth KeyboardActions slot is filled, with the remembered done
                        // callback; every other slot is null.
                        KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, onDoneCallback, null);
                        Modifier focusModifier = FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F),
                                (FocusRequester) primary);
                        // This group covers both the focus callback and the value-change callback
                        // and is closed once after both are remembered.
                        composer.startReplaceGroup(217337);
                        Object onFocusChanged = composer.rememberedValue();
                        if (onFocusChanged == empty) {
                            onFocusChanged = new StateInvokeLambda(18, focused);
                            composer.updateRememberedValue(onFocusChanged);
                        }
                        Modifier textFieldModifier = ComposeHelpers.onFocusChangedGroup(composer, false, focusModifier, (Function1) onFocusChanged, 192611);
                        Function1 onQueryChange = (Function1) callback;
                        // The value-change callback is rebuilt whenever the caller passes a
                        // different query-change function. The query state is captured alongside
                        // it.
                        boolean changed = composer.changed(onQueryChange);
                        Object onValueChange = composer.rememberedValue();
                        if (changed || onValueChange == empty) {
                            onValueChange = new CapturedLambda(onQueryChange, 12, queryState);
                            composer.updateRememberedValue(onValueChange);
                        }
                        Function1 onValueChangeCallback = (Function1) onValueChange;
                        composer.endReplaceGroup();
                        TextFields.basicTextField(value, onValueChangeCallback, textFieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, cursorBrush, null, composer, 102432768,
                                48664);
                        // The hint is emitted only while the query string has length 0, so it
                        // disappears as soon as the user types the first character.
                        composer.startReplaceGroup(220070);
                        if (((String) queryState.getValue()).length() == 0) {
                            TextViews.text(StringResources_androidKt.stringResource(R.string.url_entry_hint, composer, 0), null, ColorValue.copyAlpha(0.5F, ColorKt.Color(0xFFCCCCCCL)), TextUnitKt.getSp(14), null, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        }
                        composer.endReplaceGroup();
                        // endNode() closes the field box. The spacer and button that follow belong
                        // to the column.
                        composer.endNode();
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(baseModifier, 20), composer, 0);
                        composer.startReplaceGroup(-363947749);
                        // The button has its own remembered focus flag, separate from the text
                        // field's, so each control tracks focus independently.
                        Object rememberedButtonFocus = composer.rememberedValue();
                        if (rememberedButtonFocus == empty) {
                            rememberedButtonFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralEquality);
                            composer.updateRememberedValue(rememberedButtonFocus);
                        }
                        MutableState buttonFocused = (MutableState) rememberedButtonFocus;
                        composer.endReplaceGroup();
                        Modifier buttonSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
                        composer.startReplaceGroup(-363940710);
                        Object onButtonFocusChanged = composer.rememberedValue();
                        if (onButtonFocusChanged == empty) {
                            onButtonFocusChanged = new StateInvokeLambda(19, buttonFocused);
                            composer.updateRememberedValue(onButtonFocusChanged);
                        }
                        Function1 buttonFocusCallback = (Function1) onButtonFocusChanged;
                        composer.endReplaceGroup();
                        // The button fills the width and reports focus changes through the
                        // remembered callback into buttonFocused.
                        Modifier buttonModifier = FocusChangedModifierKt.onFocusChanged(buttonSize, buttonFocusCallback);
                        RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
                        // The button runs the same action as the keyboard done key. Its colour
                        // switches between white at 8% alpha when unfocused and the accent when
                        // focused.
                        Buttons.button(doneAction, buttonModifier, false,
                                Buttons.colors(!((Boolean) buttonFocused.getValue()).booleanValue() ? ColorValue.copyAlpha(0.08F, baseColor) : accent, baseColor, composer,
                                252), ButtonLambdas.TERTIARY_LAMBDA, composer, 3964);
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The confirmation body repeats the PIN dialog's outer frame, 420 wide
                        // with 28 padding, but takes its title and message from the strings passed
                        // to the constructor.
                        Modifier sized = androidx.compose.foundation.layout.SizeModifiers.width(baseModifier, 420);
                        float radius = 16;
                        Modifier withBackground = androidx.compose.foundation.Backgrounds.color(ClipKt.clip(sized, CornerShapes.rounded(radius)), ColorKt.Color(4061336604L),
                                RectangleShapeKt.getRectangleShape());
                        long baseColor = ColorValue.white;
                        BorderStroke border = androidx.compose.foundation.BorderStrokes.borderStroke(1, ColorValue.copyAlpha(0.1F, baseColor));
                        RoundedCornerShape cornerShape = CornerShapes.rounded(radius);
                        Brush borderBrush = border.getBrush();
                        Modifier padded = androidx.compose.foundation.layout.PaddingModifiers.padding(BorderKt.border(withBackground, border, cornerShape), 28);
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeRuntime.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeRuntime.setNodeValue(composer, columnLocalMap, setLocalMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeRuntime.setNodeValue(composer, columnModifier, setModifier);
                        long titleSize = TextUnitKt.getSp(20);
                        FontWeight bold = FontWeight.Companion.getBold();
                        FontFamily fontFamily = AppTheme.FONT_FAMILY;
                        // primary is cast to String here because the kind 2 constructor stored the
                        // title there.
                        TextViews.text((String) primary, null, baseColor, titleSize, null, bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                1772928, 0, 130962);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(baseModifier, 8), composer, 0);
                        long messageColor = ColorValue.copyAlpha(0.6F, baseColor);
                        long messageSize = TextUnitKt.getSp(12);
                        Object textAlign = TextFields.textAlign(3);
                        // The message is centred and drawn in white at 60% alpha, the same styling
                        // as the PIN dialog message.
                        TextViews.text((String) secondary, null, messageColor, messageSize, null, null, fontFamily, 0L, textAlign, 0L, 0, false, 0, 0, null, null, composer,
                                1576320, 0, 130482);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(baseModifier, 24), composer, 0);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12), Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                        ComposeRuntime.setNodeValue(composer, rowLocalMap, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeRuntime.setNodeValue(composer, rowModifier, setModifier);
                        // The cancel label comes from resources while the confirm label comes from
                        // tertiary. The confirm item casts callback to Function0, matching the
                        // kind 2 constructor.
                        ComposeSupport.SettingsItem(StringResources_androidKt.stringResource(R.string.settings_cancel, composer, 0), false, action, composer, 48);
                        ComposeSupport.SettingsItem((String) tertiary, true, (Function0) callback, composer, 48);
                        // These close the button row and then the outer column, in that order.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
