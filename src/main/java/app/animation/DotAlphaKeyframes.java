/*
 * Builds the alpha keyframes for one loading dot: each call sets a 1200 ms cycle and places linear
 * keyframes at 0.2, 1.0 and 0.2 alpha at the stored delay, 300 ms after it and 600 ms after it.
 */
package app.animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DotAlphaKeyframes implements Function1 {
  public final int delay;

  public DotAlphaKeyframes(int delay) {
    this.delay = delay;
  }

  @Override
  public final Object invoke(Object builderValue) {
    KeyframesSpec.KeyframesSpecConfig keyframesBuilder = (KeyframesSpec.KeyframesSpecConfig) builderValue;
    Intrinsics.checkNotNullParameter(keyframesBuilder, "$this$keyframes");
    keyframesBuilder.setDurationMillis(1200);
    int delay = this.delay;
    // The same linear easing is attached to all three keyframes, so the dot brightens and dims at
    // a steady rate; for delay 300 it is dim at 300 ms, full at 600 ms and dim again at 900 ms.
    KeyframesSpec.KeyframeEntity at = keyframesBuilder.at(Float.valueOf(0.2f), delay);
    Easing easing = EasingKt.getLinearEasing();
    keyframesBuilder.with(at, easing);
    keyframesBuilder.with(keyframesBuilder.at(Float.valueOf(1.0f), delay + 300), easing);
    keyframesBuilder.with(keyframesBuilder.at(Float.valueOf(0.2f), delay + 600), easing);
    return Unit.INSTANCE;
  }
}
