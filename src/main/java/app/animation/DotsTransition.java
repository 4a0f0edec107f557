package app.animation;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.playlist.SplashScreenLambda;

import app.util.AppUtils;
import app.util.ModifierUtils;

import base.Unit;

import canvas.Colors;
import canvas.Defaults;
import canvas.Gradient;

import collections.ArrayUtils;

import coroutines.DotsTransitionLambda;

import effects.ColorFilters;

import font.AppFont;
import font.FontWeightValue;

import functions.Function1;
import functions.Function2;

import helpers.ComposeInternals;

import icons.Fonts;

import internal.Intrinsics;

import java.util.List;

import layout.BoxLayout;
import layout.BoxLayouts;
import layout.BoxMeasurePolicy;
import layout.HorizontalArrangement;
import layout.LayoutDefaults;
import layout.Layouts;
import layout.MeasurePolicy;
import layout.Spacers;
import layout.Spacing;
import layout.VerticalArrangement;

import measure.LayoutPolicy;

import motion.AnimatableValue;
import motion.FloatAnimatable;
import motion.KeyframesBuilder;
import motion.KeyframesSpecImpl;
import motion.Transition;
import motion.Transitions;

import node.NodeFactory;
import node.NodeSetters;
import node.NodeUpdater;

import resources.Painters;
import resources.ResourceComposables;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.LocalMap;
import runtime.MutableState2;
import runtime.MutationPolicies;
import runtime.RecomposeScope;

import style.TextAlignment;

import support.Units;

import text.TextComponents;

import transform.Transforms;

import ui.Alignments;
import ui.ChannelFilterState;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;

public abstract class DotsTransition {
  public static final androidx.media3.extractor.a_2 dotsEasing = new androidx.media3.extractor.a_2(7);

  // Row of three dots whose alpha pulses one after another
  public static final void DotsTransition(int flags, Composer composer) {
    composer.startRestartGroup(808972141);
    // Nonzero flags force the body to run; otherwise the call is skipped when the composer allows
    // skipping.
    if (flags != 0 || !composer.getSkipping()) {
      Transition rememberTransition = Transitions.rememberTransition("dotsTransition", composer);
      HorizontalArrangement defaultArrangement = LayoutDefaults.defaultArrangement;
      Spacing spacing = new Spacing(4);
      VerticalAlignment centerVertically = Alignments.centerVertically;
      ChannelFilterState companion = ChannelFilterState.companion;
      BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(spacing, centerVertically, composer, 54);
      int compoundKey = composer.compoundKeyHash;
      LocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
      Modifier resolved = ModifierResolver.resolve(composer, companion);
      NodeFactory nodeFactory = NodeSetters.constructor;
      composer.startReusableNode();
      // On first composition a new layout node is created; on recomposition the node already at
      // this position is reused.
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeUtils.set(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy);
      ComposeUtils.set(composer, currentCompositionLocalScope, NodeSetters.setDensity);
      NodeUpdater keySetter = NodeSetters.setKey;
      // The compound key is written to the node only when inserting or when it differs from the
      // remembered one.
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
        ComposeInternals.setUpdateBlock(compoundKey, composer, compoundKey, keySetter);
      }
      ComposeUtils.set(composer, resolved, NodeSetters.setModifier);
      // Delays of 0, 300 and 600 ms stagger the three dots so their pulses follow one another
      // within the 1200 ms cycle.
      Dot(rememberTransition, 0, composer);
      Dot(rememberTransition, 300, composer);
      Dot(rememberTransition, 600, composer);
      // Closes the node opened by startReusableNode.
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    RecomposeScope endRestartGroup = composer.endRestartGroup();
    // Null when nothing in this group can trigger a restart; otherwise the lambda re-runs this
    // composable with the same flags.
    if (endRestartGroup != null) {
      endRestartGroup.block = new DotsTransitionLambda(flags, 12);
    }
  }

  /**
   * One dot whose alpha follows its staggered keyframes on the shared transition.
   */
  public static final void Dot(Transition transition, int delay, Composer composer) {
    composer.startReplaceableGroup(757831401);
    composer.startReplaceableGroup(1252156076);
    // The keyframes lambda is remembered once, so a later call at the same position keeps the
    // delay it was first created with.
    Object rememberedValue = composer.rememberedValue();
    if (rememberedValue == ComposerEmpty.EMPTY) {
      rememberedValue = new DotAlphaKeyframes(delay);
      composer.updateRememberedValue(rememberedValue);
    }
    Function1 keyframes = (Function1) rememberedValue;
    composer.endGroup(false);
    // A fresh builder is filled on every composition, so the spec is rebuilt each time from the
    // remembered lambda.
    KeyframesBuilder keyframesBuilder = new KeyframesBuilder();
    keyframes.invoke(keyframesBuilder);
    FloatAnimatable animateFloat = Transitions.animateFloat(transition, Float.valueOf(0.2f), Float.valueOf(1.0f), Transitions.keyframes(new KeyframesSpecImpl(keyframesBuilder), 1, 4), "dotAlpha", composer, 29112);
    Modifier modifier = AppUtils.withColorFilter(androidx.compose.foundation.layout.a_2.r(ChannelFilterState.companion, 6), ColorFilters.tint);
    long baseColor = Defaults.dotColor;
    // Reading the state during composition makes the dot recompose as the animated value changes.
    float floatValue = ((Number) animateFloat.state.getValue()).floatValue();
    // The animated value becomes the alpha of the base dot colour: 0.2 leaves the dot faint and
    // 1.0 fully opaque.
    long dotColor = Defaults.withAlpha(floatValue, baseColor);
    BoxLayout.boxContent(androidx.compose.foundation.a_2.b(modifier, dotColor, Colors.rectangle), composer, 0);
    composer.endGroup(false);
  }

  /**
   * Splash screen with logo, status text, pulsing dots and footer; onAnimationFinished is handed
   * to the launched effect.
   */
  public static final void SplashScreen(
          int flags, Composer composer, Modifier modifier, Function1 onAnimationFinished) {
    Intrinsics.checkNotNullParameter("onAnimationFinished", onAnimationFinished);
    composer.startRestartGroup(938045708);
    // 4 marks onAnimationFinished as changed and 2 as unchanged. With flags 0 and an unchanged
    // callback, dirty is 50 and 50 & 19 = 18, so the body may be skipped; a changed callback gives
    // 52 & 19 = 16 and forces it.
    int dirty = flags | (composer.changedInstance(onAnimationFinished) ? 4 : 2) | 48;
    Modifier finalModifier;
    if ((dirty & 19) != 18 || !composer.getSkipping()) {
      ChannelFilterState companion = ChannelFilterState.companion;
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
      String initialText = ResourceComposables.stringResource(2131427584, composer);
      String subtitle = ResourceComposables.stringResource(2131427586, composer);
      String footer = ResourceComposables.stringResource(2131427585, composer);
      composer.startReplaceableGroup(-452634361);
      Object rememberedValue = composer.rememberedValue();
      MutationPolicies empty = ComposerEmpty.EMPTY;
      if (rememberedValue == empty) {
        // Status text starts as the first string and is kept in state so the launched effect,
        // which receives it, can replace it.
        rememberedValue = ComposeUtils.mutableStateOf(initialText, MutationPolicies.structuralEquality);
        composer.updateRememberedValue(rememberedValue);
      }
      MutableState2 statusText = (MutableState2) rememberedValue;
      // Each animatable sits in its own keyed slot so its value survives recomposition; they start
      // at alpha 0.2, translate 0, offset -32 and footer alpha 0.
      Object alphaValue = ComposeInternals.nextGroupValue(-452631748, composer, false);
      if (alphaValue == empty) {
        alphaValue = Transitions.animatableOf(0.2f);
        composer.updateRememberedValue(alphaValue);
      }
      AnimatableValue alpha2 = (AnimatableValue) alphaValue;
      Object translateValue = ComposeInternals.nextGroupValue(-452630278, composer, false);
      if (translateValue == empty) {
        translateValue = Transitions.animatableOf(0.0f);
        composer.updateRememberedValue(translateValue);
      }
      AnimatableValue translateY = (AnimatableValue) translateValue;
      Object offsetValue = ComposeInternals.nextGroupValue(-452628772, composer, false);
      if (offsetValue == empty) {
        offsetValue = Transitions.animatableOf(-32.0f);
        composer.updateRememberedValue(offsetValue);
      }
      AnimatableValue offsetAnimatable = (AnimatableValue) offsetValue;
      Object footerAlphaValue = ComposeInternals.nextGroupValue(-452625638, composer, false);
      if (footerAlphaValue == empty) {
        footerAlphaValue = Transitions.animatableOf(0.0f);
        composer.updateRememberedValue(footerAlphaValue);
      }
      AnimatableValue footerAlpha = (AnimatableValue) footerAlphaValue;
      composer.endGroup(false);
      Unit unit = Unit.INSTANCE;
      composer.startReplaceableGroup(-452622387);
      // Every input is checked so the effect block is rebuilt when any of them changes
      boolean changed = (dirty & 14) == 4
              | (composer.changedInstance(alpha2) | composer.changedInstance(translateY) | composer.changedInstance(offsetAnimatable)
              | composer.changedInstance(footerAlpha) | composer.changed(subtitle) | composer.changed(footer) | composer.changedInstance(context));
      // (dirty & 14) == 4 holds only when onAnimationFinished changed; a new block is stored only
      // on such a change or on first composition.
      Object effectValue = composer.rememberedValue();
      if (changed || effectValue == empty) {
        LaunchedEffectBlock launchedEffectBlock = new LaunchedEffectBlock(
                context, onAnimationFinished, alpha2, translateY, offsetAnimatable, footerAlpha, subtitle, footer, statusText, null);
        composer.updateRememberedValue(launchedEffectBlock);
        effectValue = launchedEffectBlock;
      }
      Function2 effectBlock = (Function2) effectValue;
      composer.endGroup(false);
      // The effect is keyed only on Unit.
      ComposeUtils.launchedEffect(composer, unit, effectBlock);
      // Background gradient built from three fixed colours and drawn behind the whole screen.
      List list = ArrayUtils.toList(
              new Defaults[]{
                      new Defaults(Colors.colorOf(4278205301L)),
                      new Defaults(Colors.colorOf(4278196021L)),
                      new Defaults(Colors.colorOf(4278192152L))
              });
      Gradient gradient = new Gradient(list);
      Modifier drawBehind = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c, gradient);
      // Root box; children are placed at top start unless they set their own alignment.
      LayoutPolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.topStart, false);
      int rootKey = composer.compoundKeyHash;
      LocalMap rootLocals = composer.currentCompositionLocalScope();
      Modifier rootModifier = ModifierResolver.resolve(composer, drawBehind);
      NodeFactory nodeFactory = NodeSetters.constructor;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater measurePolicySetter = NodeSetters.setMeasurePolicy;
      ComposeUtils.set(composer, boxPolicy, measurePolicySetter);
      NodeUpdater localsSetter = NodeSetters.setDensity;
      ComposeUtils.set(composer, rootLocals, localsSetter);
      NodeUpdater keySetter = NodeSetters.setKey;
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKey)) {
        ComposeInternals.setUpdateBlock(rootKey, composer, rootKey, keySetter);
      }
      NodeUpdater modifierSetter = NodeSetters.setModifier;
      ComposeUtils.set(composer, rootModifier, modifierSetter);
      androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
      HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
      VerticalArrangement verticalArrangement = LayoutDefaults.verticalArrangement;
      MeasurePolicy columnPolicy = Layouts.measurePolicyOf(verticalArrangement, centerHorizontally, composer, 54);
      int columnKey = composer.compoundKeyHash;
      LocalMap columnLocals = composer.currentCompositionLocalScope();
      Modifier columnModifier = ModifierResolver.resolve(composer, companion);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeUtils.set(composer, columnPolicy, measurePolicySetter);
      ComposeUtils.set(composer, columnLocals, localsSetter);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
        ComposeInternals.setUpdateBlock(columnKey, composer, columnKey, keySetter);
      }
      ComposeUtils.set(composer, columnModifier, modifierSetter);
      // The logo's alpha and vertical offset are read here, so the logo recomposes as those
      // animatables move.
      ResourceComposables.image(Painters.painterResource(2131034207, composer, 0), "ACME.EXAMPLE",
              androidx.compose.foundation.layout.a_2.v(ModifierUtils.offsetY(Transforms.alpha(companion, ((Number) alpha2.getValue()).floatValue()),
              ((Number) translateY.getValue()).floatValue()), 280), null, null, 0.0f, composer, 48, 120);
      Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.h(companion, 36));
      // Uses the same translateY as the logo, so logo and text move together.
      Modifier textColumnModifier = ModifierUtils.offsetY(companion, ((Number) translateY.getValue()).floatValue());
      MeasurePolicy textColumnPolicy = Layouts.measurePolicyOf(verticalArrangement, centerHorizontally, composer, 54);
      int textColumnKey = composer.compoundKeyHash;
      LocalMap textColumnLocals = composer.currentCompositionLocalScope();
      Modifier resolve = ModifierResolver.resolve(composer, textColumnModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeUtils.set(composer, textColumnPolicy, measurePolicySetter);
      ComposeUtils.set(composer, textColumnLocals, localsSetter);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKey)) {
        ComposeInternals.setUpdateBlock(textColumnKey, composer, textColumnKey, keySetter);
      }
      ComposeUtils.set(composer, resolve, modifierSetter);
      String value = (String) statusText.getValue();
      long fontSize = Units.sp(14);
      AppFont regular = Fonts.regular;
      // Status text is drawn in the dot colour at 0.7 alpha.
      TextComponents.text(value, null, Defaults.withAlpha(0.7f, Defaults.dotColor), fontSize, null, null, regular, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
              null, composer, 1576320, 0, 130482);
      Spacers.spacer(composer, androidx.compose.foundation.layout.a_2.h(companion, 8));
      DotsTransition(0, composer);
      // Closes the text column, then the centred column.
      composer.endGroup(true);
      composer.endGroup(true);
      // Footer is pinned to the bottom centre with 24 bottom padding; the same value pads it
      // horizontally below.
      Modifier aligned = boxScope.a(companion, Alignments.bottomCenter);
      float edgePadding = 24;
      Modifier bottom = androidx.compose.foundation.layout.a_2.p(aligned, 0.0f, 0.0f, 0.0f, edgePadding, 7);
      MeasurePolicy footerPolicy = Layouts.measurePolicyOf(LayoutDefaults.columnArrangement, centerHorizontally, composer, 48);
      int footerKey = composer.compoundKeyHash;
      LocalMap footerLocals = composer.currentCompositionLocalScope();
      Modifier footerModifier = ModifierResolver.resolve(composer, bottom);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeUtils.set(composer, footerPolicy, measurePolicySetter);
      ComposeUtils.set(composer, footerLocals, localsSetter);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), footerKey)) {
        ComposeInternals.setUpdateBlock(footerKey, composer, footerKey, keySetter);
      }
      ComposeUtils.set(composer, footerModifier, modifierSetter);
      String footerText = ResourceComposables.stringResource(2131427587, composer);
      long fontSize2 = Units.sp(10);
      FontWeightValue weight = FontWeightValue.accent;
      long footerColor = Colors.colorOf(4294922834L);
      TextComponents.text(footerText, androidx.compose.foundation.layout.a_2.n(companion, edgePadding, 0.0f, 2), footerColor, fontSize2, null, weight, regular, 0L, new TextAlignment(3),
              0L, 0, false, 0, 0, null, null, composer, 1772976, 0, 130448);
      composer.endGroup(true);
      composer.endGroup(true);
      // The restart lambda gets the default modifier after a full run and the caller's modifier
      // after a skip.
      finalModifier = companion;
    } else {
      composer.skipToGroupEnd();
      finalModifier = modifier;
    }
    RecomposeScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new SplashScreenLambda(onAnimationFinished, finalModifier, flags, 1);
    }
  }
}
