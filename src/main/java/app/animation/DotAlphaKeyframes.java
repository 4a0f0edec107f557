package app.animation;

import androidx.media3.extractor.a_2;

import base.Unit;

import functions.Function1;

import internal.Intrinsics;

import motion.Easings;
import motion.Keyframe;
import motion.KeyframesBuilder;

public final class DotAlphaKeyframes implements Function1 {
  public final int delay;

  public DotAlphaKeyframes(int delay) {
    this.delay = delay;
  }

  @Override
  public final Object invoke(Object obj) {
    KeyframesBuilder keyframesBuilder = (KeyframesBuilder) obj;
    Intrinsics.checkNotNullParameter("$this$keyframes", keyframesBuilder);
    // Each cycle spans 1200 ms: alpha 0.2 at delay, 1.0 at delay+300, 0.2 at delay+600; with delay
    // 600 the last keyframe lands exactly on 1200.
    keyframesBuilder.durationMillis = 1200;
    int delay = this.delay;
    Keyframe at = keyframesBuilder.at(Float.valueOf(0.2f), delay);
    a_2 easing = Easings.standard;
    at.easing = easing;
    keyframesBuilder.at(Float.valueOf(1.0f), delay + 300).easing = easing;
    keyframesBuilder.at(Float.valueOf(0.2f), delay + 600).easing = easing;
    return Unit.INSTANCE;
  }
}
