package app.settings;

import E0.x_2;

import G.V_2;
import G.b0_2;
import G.m0_2;

import Z.N_2;

import app.channels2.ValueCallback;

import app.input.key.ComposeSupport;

import o0.G_2;

import p.X_2;
import p.w_2;

import theme.AppColors;

import u.H_2;
import u.I_2;

import z0.F;

import z1.P_2;

// Dialog content: title, description, a masked four-character input and cancel / validate buttons
public final class DnsCustomSection implements y2.e_2 {
    public final X.p_2 focusRequester;

    public final b0_2 dnsInput;

    public final y2.a_2 onCancel;

    public final y2.c_2 onValidate;

    /**
     * All four values are kept as given: focusRequester feeds the input's modifier, onCancel goes
     * straight to the cancel button, and onValidate is wrapped together with dnsInput for the
     * validate button.
     */
    public DnsCustomSection(
            X.p_2 focusRequester,
            b0_2 dnsInput,
            y2.a_2 onCancel,
            y2.c_2 onValidate
    ) {
        this.focusRequester = focusRequester;
        this.dnsInput = dnsInput;
        this.onCancel = onCancel;
        this.onValidate = onValidate;
    }

    @Override
    public final Object e(Object composer, Object $changed) {
        G.p_2 $composer = (G.p_2) composer;
        int $changed2 = ((Number) $changed).intValue();
        // Only the low two bits of $changed are tested. With the value 2 and B() true, the body is
        // skipped through P(); any other value builds the dialog again.
        if (($changed2 & 3) == 2 && $composer.B()) {
            $composer.P();
        } else {
            S.l_2 channelFilterState = S.l_2.a;
            S.o_2 weightedWidth = androidx.compose.foundation.layout.a_2.v(channelFilterState, 420);
            float paddingDp = 16;
            // paddingDp is also the corner radius of the border shape below, so change both
            // together to keep the border on the clipped edge.
            S.o_2 clip = Y2.l_2.n(weightedWidth, z.f_2.a(paddingDp));
            long rememberPressState = Z.n_2.d(4061336604L);
            x_2 shapeLarge = Z.n_2.a_3;
            S.o_2 background = androidx.compose.foundation.a_2.b(clip, rememberPressState, shapeLarge);
            float borderWidth = 1;
            long contentColor = Z.r_2.e;
            w_2 border = android.support.v4.media.session.b_2.c(borderWidth, Z.r_2.c(0.1F, contentColor));
            z.e_2 cornerShape = z.f_2.a(paddingDp);
            N_2 solidColor = border.b;
            S.o_2 chipModifier2 = androidx.compose.foundation.layout.a_2.l(
                    a.a_2.j(background, border.a, solidColor, cornerShape), 28);
            S.e_2 centerHorizontally = S.b_2.q;
            u.u_2 columnMeasurePolicy = u.s.a(u.i_2.c, centerHorizontally, $composer, 48);
            int hash1 = $composer.P;
            m0_2 compositionLocalMap = $composer.m();
            S.o_2 materialized = S.a_2.c($composer, chipModifier2);
            q0.k_2 nodeConstructor = q0.f_2.b;
            // Column holding the whole dialog
            $composer.Y();
            if ($composer.O_3) {
                $composer.l(nodeConstructor);
            } else {
                $composer.h0();
            }
            q0.e_2 setMeasurePolicy = q0.f_2.e;
            G.d_2.S($composer, columnMeasurePolicy, setMeasurePolicy);
            q0.e_2 setLocalMap = q0.f_2.d;
            G.d_2.S($composer, compositionLocalMap, setLocalMap);
            q0.e_2 setCompositeKeyHash = q0.f_2.f;
            if ($composer.O_3 || !z2.k_2.a($composer.K(), hash1)) {
                A.b0_2.q(hash1, $composer, hash1, setCompositeKeyHash);
            }
            q0.e_2 setModifier = q0.f_2.c;
            G.d_2.S($composer, materialized, setModifier);
            String title = X_2.o(2131427560, $composer);
            long titleSize = B2.a_2.K(20);
            E0.u_2 fontWeight = E0.u_2.l;
            E0.m_2 fontFamily = AppColors.fontFamily;
            P_2.b(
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
            P_2.b(
                    X_2.o(2131427558, $composer),
                    null,
                    Z.r_2.c(0.6F, contentColor),
                    B2.a_2.K(12),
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
            $composer.U(1224278490);
            Object rememberedValue = $composer.K();
            V_2 empty = G.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = G.d_2.K(Boolean.FALSE, V_2.j);
                $composer.e0(rememberedValue);
            }
            b0_2 isFocused = (b0_2) rememberedValue;
            $composer.p(false);
            S.o_2 chipModifier5 = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.a_2.v(channelFilterState, 200), 56);
            // fieldRadius likewise shapes both the clip and the border of the input box.
            float fieldRadius = 10;
            S.o_2 innerPadding = androidx.compose.foundation.a_2.b(
                    Y2.l_2.n(chipModifier5, z.f_2.a(fieldRadius)),
                    Z.r_2.c(0.06F, contentColor),
                    shapeLarge);
            // Border takes the accent color while the input is focused
            w_2 border2 = android.support.v4.media.session.b_2.c(
                    borderWidth,
                    ((Boolean) isFocused.getValue()).booleanValue() ? AppColors.accent : Z.r_2.c(0.15F, contentColor));
            z.e_2 cornerShape2 = z.f_2.a(fieldRadius);
            N_2 solidColor2 = border2.b;
            S.o_2 innerPadding2 = a.a_2.j(innerPadding, border2.a, solidColor2, cornerShape2);
            G_2 boxMeasurePolicy = u.o_2.e(S.b_2.i, false);
            int hash2 = $composer.P;
            m0_2 compositionLocalMap2 = $composer.m();
            S.o_2 smartAlignmentModifier2 = S.a_2.c($composer, innerPadding2);
            // Box around the input
            $composer.Y();
            if ($composer.O_3) {
                $composer.l(nodeConstructor);
            } else {
                $composer.h0();
            }
            G.d_2.S($composer, boxMeasurePolicy, setMeasurePolicy);
            G.d_2.S($composer, compositionLocalMap2, setLocalMap);
            if ($composer.O_3 || !z2.k_2.a($composer.K(), hash2)) {
                A.b0_2.q(hash2, $composer, hash2, setCompositeKeyHash);
            }
            G.d_2.S($composer, smartAlignmentModifier2, setModifier);
            // The input text and the validate label both read dnsInput, so the label switches as
            // the text changes.
            b0_2 baselineLine = dnsInput;
            String trim = (String) baselineLine.getValue();
            long fontSize = B2.a_2.K(28);
            long letterSpacing = B2.a_2.K(12);
            F textStyle = new F(contentColor, fontSize, fontWeight, null, letterSpacing, 3, 0L, 16744312);
            F0.s passwordVisualTransformation = new F0.s('\u25cf');
            N_2 cursorBrush = new N_2(AppColors.accent);
            A.m0_2 keyboardOptions = new A.m0_2(8, 0, 123);
            S.o_2 focusRequester2 = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.a_2.f(channelFilterState, 1.0F), this.focusRequester);
            $composer.U(539273272);
            Object rememberedValue2 = $composer.K();
            if (rememberedValue2 == empty) {
                // This is built only on the first pass and stays bound to isFocused, which is
                // remembered as well, so both remain the same objects.
                rememberedValue2 = new ComposeLambda(8, isFocused);
                $composer.e0(rememberedValue2);
            }
            S.o_2 onFocusEvent = A.b0_2.e($composer, false, focusRequester2, (y2.c_2) rememberedValue2, 539247276);
            Object rememberedValue3 = $composer.K();
            if (rememberedValue3 == empty) {
                // This is also cached only on the first pass. It keeps the dnsInput given then,
                // even if a later call passes another state.
                rememberedValue3 = new ComposeLambda(9, baselineLine);
                $composer.e0(rememberedValue3);
            }
            y2.c_2 lambda = (y2.c_2) rememberedValue3;
            $composer.p(false);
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
            $composer.p(true);
            u.b_2.a($composer, androidx.compose.foundation.layout.a_2.h(channelFilterState, 24));
            I_2 rowMeasurePolicy = H_2.a(new u.f_2(12), S.b_2.n, $composer, 6);
            int hash3 = $composer.P;
            m0_2 compositionLocalMap3 = $composer.m();
            S.o_2 smartAlignmentModifier3 = S.a_2.c($composer, channelFilterState);
            // Row with the two buttons
            $composer.Y();
            if ($composer.O_3) {
                $composer.l(nodeConstructor);
            } else {
                $composer.h0();
            }
            G.d_2.S($composer, rowMeasurePolicy, setMeasurePolicy);
            G.d_2.S($composer, compositionLocalMap3, setLocalMap);
            if ($composer.O_3 || !z2.k_2.a($composer.K(), hash3)) {
                A.b0_2.q(hash3, $composer, hash3, setCompositeKeyHash);
            }
            G.d_2.S($composer, smartAlignmentModifier3, setModifier);
            ComposeSupport.SettingsButton(
                    X_2.o(2131427541, $composer),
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
                $composer.U(539285309);
                stringResource = X_2.o(2131427564, $composer);
                $composer.p(false);
            } else {
                $composer.U(539287488);
                stringResource = X_2.o(2131427546, $composer);
                $composer.p(false);
            }
            $composer.U(539290953);
            y2.c_2 onValidate = this.onValidate;
            // The callback is rebuilt when onValidate changes; dnsInput is not part of this check.
            boolean changed = $composer.f(onValidate);
            Object composeLambda3 = $composer.K();
            if (changed || composeLambda3 == empty) {
                composeLambda3 = new ValueCallback(onValidate, baselineLine, 2);
                $composer.e0(composeLambda3);
            }
            y2.a_2 validate = (y2.a_2) composeLambda3;
            $composer.p(false);
            ComposeSupport.SettingsButton(
                    stringResource,
                    true,
                    validate,
                    $composer,
                    48);
            $composer.p(true);
            $composer.p(true);
        }
        return m2.m_2.a;
    }
}
