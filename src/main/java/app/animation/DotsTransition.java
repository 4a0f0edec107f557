/*
 * Draws the splash screen and its three-dot loading indicator with Compose. SplashScreen remembers
 * a status text and four Animatables, passes them to a LaunchedEffectBlock started by a Unit-keyed
 * LaunchedEffect, and reads the logo alpha and vertical offset while laying out a gradient box
 * with a centered logo, status text and dots plus a bottom footer. DotsTransition lays out a row
 * of three Dot calls that share one InfiniteTransition, and each Dot turns a remembered
 * DotAlphaKeyframes into a pulsing alpha. Each layout node is set up in one order: create or
 * reuse, then measure policy, locals, key hash and modifier.
 */
package app.animation;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.playlist.SplashScreenLambda;

import app.util.ModifierUtils;

import canvas.BoxedColor;
import canvas.Gradient;

import helpers.ComposeInternals;

import icons.Fonts;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import arrange.SpacedArrangement;

import motion.Transitions;

import runtime.ComposeRuntime;

import style.TextAlignment;

import text.TextComponents;

public abstract class DotsTransition {
  public static final androidx.compose.animation.core.Easing dotsEasing = EasingKt.getLinearEasing();

  // Row of three dots whose alpha pulses one after another
  public static final void DotsTransition(int flags, Composer composer) {
    composer.startRestartGroup(808972141);
    // The body runs when the caller passes any flag bit or the composer cannot skip; with flags 0
    // and skipping allowed, the previous row is kept as is.
    if (flags != 0 || !composer.getSkipping()) {
      // One transition drives all three dots, so their cycles stay in step and the only offset
      // between them is the delay each Dot is given.
      InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("dotsTransition", composer, 0, 0);
      Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
      // Places 4 units of space between neighbouring dots.
      SpacedArrangement spacing = new SpacedArrangement(4);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      Modifier.Companion companion = Modifier.Companion;
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54);
      int compoundKey = composer.getCompoundKeyHash();
      CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
      Modifier resolved = ComposedModifierKt.materializeModifier(composer, companion);
      Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      // A node is created only on first insertion; on later passes the existing node is reused and
      // just updated by the setters below.
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeRuntime.setNodeValue(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeRuntime.setNodeValue(composer, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The composite key hash is written only when the node is new or the remembered hash
      // differs, which avoids rewriting it on every recomposition.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
        ComposeInternals.setUpdateBlock(compoundKey, composer, compoundKey, keySetter);
      }
      ComposeRuntime.setNodeValue(composer, resolved, ComposeUiNode.Companion.getSetModifier());
      // Delays 0, 300 and 600 put the peaks at 300, 600 and 900 ms of the 1200 ms cycle, so the
      // brightness travels left to right.
      Dot(transition, 0, composer);
      Dot(transition, 300, composer);
      Dot(transition, 600, composer);
      // Closes the row node opened by startReusableNode; the three dots are its children.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope((restartComposer, changed) -> {
        // Setting bit 0 makes flags nonzero, so the restarted call takes the body branch instead
        // of skipping.
        DotsTransition(RecomposeScopeImplKt.updateChangedFlags(flags | 1), restartComposer);
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * Draws a single 6-unit circular dot whose color alpha follows a keyframed animation on the
   * shared transition, with the given delay shifting where in the cycle it peaks.
   */
  public static final void Dot(InfiniteTransition transition, int delay, Composer composer) {
    composer.startReplaceableGroup(757831401);
    composer.startReplaceableGroup(1252156076);
    // The keyframes function is remembered without a key, so the delay from the first composition
    // stays in effect even if a later call passes a different delay.
    Object rememberedValue = composer.rememberedValue();
    if (rememberedValue == Composer.Companion.getEmpty()) {
      rememberedValue = new DotAlphaKeyframes(delay);
      composer.updateRememberedValue(rememberedValue);
    }
    Function1 keyframes = (Function1) rememberedValue;
    composer.endReplaceableGroup();
    // A fresh builder is filled on every composition by the remembered function, giving a new spec
    // with the same keyframes each time.
    KeyframesSpec.KeyframesSpecConfig keyframesBuilder = new KeyframesSpec.KeyframesSpecConfig();
    keyframes.invoke(keyframesBuilder);
    // Animates between 0.2 and 1.0, repeating the keyframe spec indefinitely on the shared
    // transition under the label "dotAlpha".
    State<Float> alpha = InfiniteTransitionKt.animateFloat(transition, Float.valueOf(0.2f), Float.valueOf(1.0f), Transitions.infiniteRepeatable(new KeyframesSpec(keyframesBuilder), 1, 4), "dotAlpha", composer, 29112, 0);
    Modifier modifier = ClipKt.clip(androidx.compose.foundation.layout.SizeModifiers.size(Modifier.Companion, 6), RoundedCornerShapeKt.getCircleShape());
    long baseColor = BoxedColor.dotColor;
    // Reading the state value here ties this composition to the animation, so each frame
    // recomposes the dot with the new alpha.
    float alphaValue = ((Number) alpha.getValue()).floatValue();
    long dotColor = BoxedColor.withAlpha(alphaValue, baseColor);
    BoxKt.Box(androidx.compose.foundation.Backgrounds.color(modifier, dotColor, RectangleShapeKt.getRectangleShape()), composer, 0);
    composer.endReplaceableGroup();
  }

  /**
   * Shows the splash layout and starts its intro animation once; onAnimationFinished is only
   * passed into the effect block, so when it is called depends on that block.
   */
  public static final void SplashScreen(
          int flags, Composer composer, Modifier modifier, Function1 onAnimationFinished) {
    Intrinsics.checkNotNullParameter(onAnimationFinished, "onAnimationFinished");
    composer.startRestartGroup(938045708);
    // Bit value 4 marks the callback as a new instance and 2 as unchanged; the modifier bits are
    // always set here, leaving the callback to decide skipping.
    int dirty = flags | (composer.changedInstance(onAnimationFinished) ? 4 : 2) | 48;
    Modifier finalModifier;
    // The body is skipped only when the callback is unchanged and the composer allows skipping;
    // otherwise the whole tree below is rebuilt.
    if ((dirty & 19) != 18 || !composer.getSkipping()) {
      Modifier.Companion companion = Modifier.Companion;
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      String initialText = StringResources_androidKt.stringResource(2131427584, composer, 0);
      String subtitle = StringResources_androidKt.stringResource(2131427586, composer, 0);
      String footer = StringResources_androidKt.stringResource(2131427585, composer, 0);
      composer.startReplaceableGroup(-452634361);
      Object rememberedValue = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (rememberedValue == empty) {
        // The status text starts as the first string resource and is remembered without a key, so
        // later changes to that resource are not re-applied, while writes made through the state,
        // which is passed to the effect block, persist across recompositions.
        rememberedValue = SnapshotStateKt.mutableStateOf(initialText, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(rememberedValue);
      }
      MutableState statusText = (MutableState) rememberedValue;
      Object alphaValue = ComposeInternals.nextGroupValue(-452631748, composer, false);
      if (alphaValue == empty) {
        // Starting values with a visibility threshold of 0.01 each: logo alpha 0.2, vertical
        // offset 0, offset -32 and footer alpha 0; each is created once and reused on later
        // passes.
        alphaValue = AnimatableKt.Animatable(0.2f, 0.01f);
        composer.updateRememberedValue(alphaValue);
      }
      Animatable logoAlpha = (Animatable) alphaValue;
      Object translateValue = ComposeInternals.nextGroupValue(-452630278, composer, false);
      if (translateValue == empty) {
        translateValue = AnimatableKt.Animatable(0.0f, 0.01f);
        composer.updateRememberedValue(translateValue);
      }
      Animatable translateY = (Animatable) translateValue;
      Object offsetValue = ComposeInternals.nextGroupValue(-452628772, composer, false);
      if (offsetValue == empty) {
        offsetValue = AnimatableKt.Animatable(-32.0f, 0.01f);
        composer.updateRememberedValue(offsetValue);
      }
      Animatable offsetAnimatable = (Animatable) offsetValue;
      Object footerAlphaValue = ComposeInternals.nextGroupValue(-452625638, composer, false);
      if (footerAlphaValue == empty) {
        footerAlphaValue = AnimatableKt.Animatable(0.0f, 0.01f);
        composer.updateRememberedValue(footerAlphaValue);
      }
      Animatable footerAlpha = (Animatable) footerAlphaValue;
      composer.endReplaceableGroup();
      Unit unit = Unit.INSTANCE;
      composer.startReplaceableGroup(-452622387);
      // Every input is checked so the effect block is rebuilt when any of them changes
      boolean changed = (dirty & 14) == 4
              | (composer.changedInstance(logoAlpha) | composer.changedInstance(translateY) | composer.changedInstance(offsetAnimatable)
              | composer.changedInstance(footerAlpha) | composer.changed(subtitle) | composer.changed(footer) | composer.changedInstance(context));
      Object effectValue = composer.rememberedValue();
      // The block is rebuilt when any input changed or nothing has been remembered yet; otherwise
      // the stored instance is reused.
      if (changed || effectValue == empty) {
        LaunchedEffectBlock launchedEffectBlock = new LaunchedEffectBlock(
                context, onAnimationFinished, logoAlpha, translateY, offsetAnimatable, footerAlpha, subtitle, footer, statusText, null);
        composer.updateRememberedValue(launchedEffectBlock);
        effectValue = launchedEffectBlock;
      }
      Function2 effectBlock = (Function2) effectValue;
      composer.endReplaceableGroup();
      // Keyed on Unit, the effect launches when SplashScreen enters composition and is not
      // restarted by recomposition, even when a new block is remembered above.
      EffectsKt.LaunchedEffect(unit, effectBlock, composer, 6);
      List list = CollectionsKt.listOf(
              new BoxedColor[]{
                      new BoxedColor(ColorKt.Color(4278205301L)),
                      new BoxedColor(ColorKt.Color(4278196021L)),
                      new BoxedColor(ColorKt.Color(4278192152L))
              });
      Gradient gradient = new Gradient(list);
      // The gradient from the three colors fills the full screen behind all content.
      Modifier backgroundModifier = BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), gradient, RectangleShapeKt.getRectangleShape(), 1.0f);
      // The root box aligns children to the top start unless a child sets its own alignment, as
      // the footer does below.
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int rootKey = composer.getCompoundKeyHash();
      CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
      Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
      Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeRuntime.setNodeValue(composer, boxPolicy, measurePolicySetter);
      Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeRuntime.setNodeValue(composer, rootLocals, localsSetter);
      Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKey)) {
        ComposeInternals.setUpdateBlock(rootKey, composer, rootKey, keySetter);
      }
      Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
      ComposeRuntime.setNodeValue(composer, rootModifier, modifierSetter);
      // This scope is held until after the centre column closes, where it aligns the footer to the
      // bottom centre of the root box.
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
      Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
      // The centre column stacks the logo, spacer and text block in the middle, both vertically
      // and horizontally.
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, centerHorizontally, composer, 54);
      int columnKey = composer.getCompoundKeyHash();
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeRuntime.setNodeValue(composer, columnPolicy, measurePolicySetter);
      ComposeRuntime.setNodeValue(composer, columnLocals, localsSetter);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
        ComposeInternals.setUpdateBlock(columnKey, composer, columnKey, keySetter);
      }
      ComposeRuntime.setNodeValue(composer, columnModifier, modifierSetter);
      // The logo is 280 wide, faded by logoAlpha and shifted by translateY; reading both values
      // here recomposes this layout on every animation frame.
      ImageKt.Image(PainterResources_androidKt.painterResource(2131034207, composer, 0), "ACME.EXAMPLE",
              androidx.compose.foundation.layout.SizeModifiers.width(ModifierUtils.offsetY(AlphaKt.alpha(companion, ((Number) logoAlpha.getValue()).floatValue()),
              ((Number) translateY.getValue()).floatValue()), 280), null, null, 0.0f, null, composer, 48, 120);
      SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(companion, 36), composer, 0);
      // The text block uses the same translateY as the logo, so text and dots move together with
      // it.
      Modifier textColumnModifier = ModifierUtils.offsetY(companion, ((Number) translateY.getValue()).floatValue());
      MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, centerHorizontally, composer, 54);
      int textColumnKey = composer.getCompoundKeyHash();
      CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
      Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeRuntime.setNodeValue(composer, textColumnPolicy, measurePolicySetter);
      ComposeRuntime.setNodeValue(composer, textColumnLocals, localsSetter);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKey)) {
        ComposeInternals.setUpdateBlock(textColumnKey, composer, textColumnKey, keySetter);
      }
      ComposeRuntime.setNodeValue(composer, textColumnMaterialized, modifierSetter);
      String value = (String) statusText.getValue();
      long fontSize = TextUnitKt.getSp(14);
      FontFamily regular = Fonts.regular;
      // The status text is drawn at 14 sp in dotColor at 0.7 alpha and changes whenever the
      // remembered state is written.
      TextComponents.text(value, null, BoxedColor.withAlpha(0.7f, BoxedColor.dotColor), fontSize, null, null, regular, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
              null, composer, 1576320, 0, 130482);
      SpacerKt.Spacer(androidx.compose.foundation.layout.SizeModifiers.height(companion, 8), composer, 0);
      // Passing flags 0 lets the dots row skip when the composer allows skipping.
      DotsTransition(0, composer);
      // The first endNode closes the text column and the second closes the centre column, matching
      // the two startReusableNode calls above.
      composer.endNode();
      composer.endNode();
      Modifier aligned = boxScope.align(companion, Alignment.Companion.getBottomCenter());
      float edgePadding = 24;
      // Only the bottom edge gets the 24-unit padding, lifting the footer off the screen edge.
      Modifier bottom = androidx.compose.foundation.layout.PaddingModifiers.padding(aligned, 0.0f, 0.0f, 0.0f, edgePadding, 7);
      MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
      int footerKey = composer.getCompoundKeyHash();
      CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
      Modifier footerModifier = ComposedModifierKt.materializeModifier(composer, bottom);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeRuntime.setNodeValue(composer, footerPolicy, measurePolicySetter);
      ComposeRuntime.setNodeValue(composer, footerLocals, localsSetter);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerKey)) {
        ComposeInternals.setUpdateBlock(footerKey, composer, footerKey, keySetter);
      }
      ComposeRuntime.setNodeValue(composer, footerModifier, modifierSetter);
      String footerText = StringResources_androidKt.stringResource(2131427587, composer, 0);
      long footerFontSize = TextUnitKt.getSp(10);
      FontWeight weight = FontWeight.Companion.getMedium();
      long footerColor = ColorKt.Color(4294922834L);
      // The footer string is drawn at 10 sp in medium weight, padded by the same edgePadding
      // value.
      TextComponents.text(footerText, androidx.compose.foundation.layout.PaddingModifiers.padding(companion, edgePadding, 0.0f, 2), footerColor, footerFontSize, null, weight, regular, 0L, new TextAlignment(3),
              0L, 0, false, 0, 0, null, null, composer, 1772976, 0, 130448);
      // Closes the footer column and then the root box, in the reverse order they were opened.
      composer.endNode();
      composer.endNode();
      // After a full pass the bare Modifier is what the restart action receives.
      finalModifier = companion;
    } else {
      composer.skipToGroupEnd();
      // On a skipped pass the caller's modifier is kept for the restart action.
      finalModifier = modifier;
    }
    ScopeUpdateScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      // The runtime calls this action to recompose the scope, built from the callback, the
      // modifier chosen on this pass and the original flags.
      restartScope.updateScope(new SplashScreenLambda(onAnimationFinished, finalModifier, flags, 1));
    }
  }

}
