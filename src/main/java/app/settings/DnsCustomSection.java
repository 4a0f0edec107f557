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

import E0.x_2;


import Z.N_2;

import app.channels2.ValueCallback;

import app.input.key.ComposeSupport;

import o0.G_2;

import p.w_2;

import theme.AppColors;

import u.H_2;
import u.I_2;

import z0.F;


// Dialog content: title, description, a masked four-character input and cancel / validate buttons
public final class DnsCustomSection implements Function2 {
    public final FocusRequester focusRequester;

    public final MutableState dnsInput;

    public final Function0 onCancel;

    public final Function1 onValidate;

    /**
     * All four values are kept as given: focusRequester feeds the input's modifier, onCancel goes
     * straight to the cancel button, and onValidate is wrapped together with dnsInput for the
     * validate button.
     */
    public DnsCustomSection(
            FocusRequester focusRequester,
            MutableState dnsInput,
            Function0 onCancel,
            Function1 onValidate
    ) {
        this.focusRequester = focusRequester;
        this.dnsInput = dnsInput;
        this.onCancel = onCancel;
        this.onValidate = onValidate;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Composer $composer = (Composer) composer;
        int $changed2 = ((Number) $changed).intValue();
        // Only the low two bits of $changed are tested. With the value 2 and B() true, the body is
        // skipped through P(); any other value builds the dialog again.
        if (($changed2 & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier channelFilterState = Modifier.Companion;
            Modifier weightedWidth = androidx.compose.foundation.layout.a_2.v(channelFilterState, 420);
            float paddingDp = 16;
            // paddingDp is also the corner radius of the border shape below, so change both
            // together to keep the border on the clipped edge.
            Modifier clip = Y2.l_2.n(weightedWidth, z.f_2.a(paddingDp));
            long rememberPressState = ColorKt.Color(4061336604L);
            x_2 shapeLarge = Z.n_2.a_3;
            Modifier background = androidx.compose.foundation.a_2.b(clip, rememberPressState, shapeLarge);
            float borderWidth = 1;
            long contentColor = Z.r_2.e;
            w_2 border = android.support.v4.media.session.b_2.c(borderWidth, Z.r_2.c(0.1F, contentColor));
            z.e_2 cornerShape = z.f_2.a(paddingDp);
            N_2 solidColor = border.b;
            Modifier chipModifier2 = androidx.compose.foundation.layout.a_2.l(
                    a.a_2.j(background, border.a, solidColor, cornerShape), 28);
            S.e_2 centerHorizontally = S.b_2.q;
            u.u_2 columnMeasurePolicy = u.s.a(u.i_2.c, centerHorizontally, $composer, 48);
            int hash1 = $composer.getCompoundKeyHash();
            m0_2 compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = S.a_2.c($composer, chipModifier2);
            q0.k_2 nodeConstructor = q0.f_2.b;
            // Column holding the whole dialog
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            q0.e_2 setMeasurePolicy = q0.f_2.e;
            ComposeRuntime.setNodeValue($composer, columnMeasurePolicy, setMeasurePolicy);
            q0.e_2 setLocalMap = q0.f_2.d;
            ComposeRuntime.setNodeValue($composer, compositionLocalMap, setLocalMap);
            q0.e_2 setCompositeKeyHash = q0.f_2.f;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hash1)) {
                A.MutableState.q(hash1, $composer, hash1, setCompositeKeyHash);
            }
            q0.e_2 setModifier = q0.f_2.c;
            ComposeRuntime.setNodeValue($composer, materialized, setModifier);
            String title = StringResources_androidKt.stringResource(2131427560, $composer, 0);
            long titleSize = TextUnitKt.getSp(20);
            E0.u_2 fontWeight = E0.u_2.l;
            FontFamily fontFamily = AppColors.fontFamily;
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
            u.b_2.a($composer, androidx.compose.foundation.layout.a_2.h(channelFilterState, 8));
            TextViews.text(
                    StringResources_androidKt.stringResource(2131427558, $composer, 0),
                    null,
                    Z.r_2.c(0.6F, contentColor),
                    TextUnitKt.getSp(12),
                    null,
                    null,
                    fontFamily,
                    0L,
                    new K0.g_2(3),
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
            u.b_2.a($composer, androidx.compose.foundation.layout.a_2.h(channelFilterState, 20));
            // The focus flag is created once, starting at false, and reused on later passes.
            $composer.startReplaceGroup(1224278490);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedValue);
            }
            MutableState isFocused = (MutableState) rememberedValue;
            $composer.endReplaceGroup();
            Modifier chipModifier5 = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.a_2.v(channelFilterState, 200), 56);
            // fieldRadius likewise shapes both the clip and the border of the input box.
            float fieldRadius = 10;
            Modifier innerPadding = androidx.compose.foundation.a_2.b(
                    Y2.l_2.n(chipModifier5, z.f_2.a(fieldRadius)),
                    Z.r_2.c(0.06F, contentColor),
                    shapeLarge);
            // Border takes the accent color while the input is focused
            w_2 border2 = android.support.v4.media.session.b_2.c(
                    borderWidth,
                    ((Boolean) isFocused.getValue()).booleanValue() ? AppColors.accent : Z.r_2.c(0.15F, contentColor));
            z.e_2 cornerShape2 = z.f_2.a(fieldRadius);
            N_2 solidColor2 = border2.b;
            Modifier innerPadding2 = a.a_2.j(innerPadding, border2.a, solidColor2, cornerShape2);
            G_2 boxMeasurePolicy = u.o_2.e(S.b_2.i, false);
            int hash2 = $composer.getCompoundKeyHash();
            m0_2 compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier smartAlignmentModifier2 = S.a_2.c($composer, innerPadding2);
            // Box around the input
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.setNodeValue($composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeRuntime.setNodeValue($composer, compositionLocalMap2, setLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hash2)) {
                A.MutableState.q(hash2, $composer, hash2, setCompositeKeyHash);
            }
            ComposeRuntime.setNodeValue($composer, smartAlignmentModifier2, setModifier);
            // The input text and the validate label both read dnsInput, so the label switches as
            // the text changes.
            MutableState baselineLine = dnsInput;
            String trim = (String) baselineLine.getValue();
            long fontSize = TextUnitKt.getSp(28);
            long letterSpacing = TextUnitKt.getSp(12);
            F textStyle = new F(contentColor, fontSize, fontWeight, null, letterSpacing, 3, 0L, 16744312);
            F0.s passwordVisualTransformation = new F0.s('\u25cf');
            N_2 cursorBrush = new N_2(AppColors.accent);
            A.m0_2 keyboardOptions = new A.m0_2(8, 0, 123);
            Modifier focusRequester2 = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.a_2.f(channelFilterState, 1.0F), this.focusRequester);
            $composer.startReplaceGroup(539273272);
            Object rememberedValue2 = $composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // This is built only on the first pass and stays bound to isFocused, which is
                // remembered as well, so both remain the same objects.
                rememberedValue2 = new ComposeLambda(8, isFocused);
                $composer.updateRememberedValue(rememberedValue2);
            }
            Modifier onFocusEvent = A.MutableState.e($composer, false, focusRequester2, (Function1) rememberedValue2, 539247276);
            Object rememberedValue3 = $composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // This is also cached only on the first pass. It keeps the dnsInput given then,
                // even if a later call passes another state.
                rememberedValue3 = new ComposeLambda(9, baselineLine);
                $composer.updateRememberedValue(rememberedValue3);
            }
            Function1 lambda = (Function1) rememberedValue3;
            $composer.endReplaceGroup();
            A.m_2.a(
                    trim,
                    lambda,
                    onFocusEvent,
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
            // This closes the input box before the button row starts; the two closes at the end
            // belong to the row and the column.
            $composer.endNode();
            u.b_2.a($composer, androidx.compose.foundation.layout.a_2.h(channelFilterState, 24));
            I_2 rowMeasurePolicy = H_2.a(new u.f_2(12), S.b_2.n, $composer, 6);
            int hash3 = $composer.getCompoundKeyHash();
            m0_2 compositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier smartAlignmentModifier3 = S.a_2.c($composer, channelFilterState);
            // Row with the two buttons
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.setNodeValue($composer, rowMeasurePolicy, setMeasurePolicy);
            ComposeRuntime.setNodeValue($composer, compositionLocalMap3, setLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hash3)) {
                A.MutableState.q(hash3, $composer, hash3, setCompositeKeyHash);
            }
            ComposeRuntime.setNodeValue($composer, smartAlignmentModifier3, setModifier);
            ComposeSupport.SettingsItem(
                    StringResources_androidKt.stringResource(2131427541, $composer, 0),
                    false,
                    this.onCancel,
                    $composer,
                    48);
            String stringResource;
            // Exactly four characters picks one label and any other length picks the other. The
            // validate action itself is passed for every length.
            if (((String) baselineLine.getValue()).length() == 4) {
                // Each branch opens with its own key and closes with p(false), so the calls stay
                // balanced whichever label is chosen.
                $composer.startReplaceGroup(539285309);
                stringResource = StringResources_androidKt.stringResource(2131427564, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(539287488);
                stringResource = StringResources_androidKt.stringResource(2131427546, $composer, 0);
                $composer.endReplaceGroup();
            }
            $composer.startReplaceGroup(539290953);
            Function1 onValidate = this.onValidate;
            // The callback is rebuilt when onValidate changes; dnsInput is not part of this check.
            boolean changed = $composer.changed(onValidate);
            Object composeLambda3 = $composer.rememberedValue();
            if (changed || composeLambda3 == empty) {
                composeLambda3 = new ValueCallback(onValidate, baselineLine, 2);
                $composer.updateRememberedValue(composeLambda3);
            }
            Function0 validate = (Function0) composeLambda3;
            $composer.endReplaceGroup();
            ComposeSupport.SettingsItem(
                    stringResource,
                    true,
                    validate,
                    $composer,
                    48);
            $composer.endNode();
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
