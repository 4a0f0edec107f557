/*
 * Pointer input modifier that carries a touch handler and an intercept flag, and exposes an
 * InteropPointerFilter built around itself as its pointer filter.
 */
package app.pointer;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInputFilter;
import androidx.compose.ui.input.pointer.PointerInputModifier;
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent;

import filter.InteropPointerFilter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PointerInputNode implements PointerInputModifier {
  public RequestDisallowInterceptTouchEvent requestDisallowInterceptTouchEvent;
  public boolean disallowIntercept;
  public Function1<? super MotionEvent, Boolean> onTouchEvent;
  /**
   * The filter receives this node at construction, so it reads the handler and flags from here.
   */
  public final InteropPointerFilter pointerInputFilter = new InteropPointerFilter(this);

  /**
   * Returns the touch handler and throws an uninitialized property error when none has been set.
   */
  public final Function1 getOnTouchEvent() {
    Function1<? super MotionEvent, Boolean> handler = this.onTouchEvent;
    if (handler != null) {
      return handler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
    throw null;
  }

  @Override
  public PointerInputFilter getPointerInputFilter() {
    return pointerInputFilter;
  }
}
