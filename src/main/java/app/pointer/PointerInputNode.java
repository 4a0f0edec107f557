package app.pointer;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInputFilter;
import androidx.compose.ui.input.pointer.PointerInputModifier;
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent;

import filter.PointerEventScopeImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PointerInputNode implements PointerInputModifier {
  public RequestDisallowInterceptTouchEvent scope;
  public boolean dispatching;
  public Function1<? super MotionEvent, Boolean> handler;
  public final PointerEventScopeImpl pointerEventScope = new PointerEventScopeImpl(this);

  /**
   * Returns the handler; if it was never assigned, reports the uninitialized onTouchEvent property
   * and throws instead of returning null.
   */
  public final Function1 getHandler() {
    Function1<? super MotionEvent, Boolean> pointerHandler = this.handler;
    if (pointerHandler != null) {
      return pointerHandler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
    throw null;
  }

  @Override
  public PointerInputFilter getPointerInputFilter() {
    return pointerEventScope;
  }
}
