package app.pointer;

import app.channels2.ScreenKeyHandler;

import filter.PointerEventScopeImpl;

import functions.Function1;

import interop.PointerHandler;

import internal.Intrinsics;

import ui.ModifierNode;

public final class PointerInputNode implements ModifierNode {
  public ScreenKeyHandler scope;
  public boolean dispatching;
  public PointerHandler handler;
  public final PointerEventScopeImpl pointerEventScope = new PointerEventScopeImpl(this);

  /**
   * Returns the handler; if it was never assigned, reports the uninitialized onTouchEvent property
   * and throws instead of returning null.
   */
  public final Function1 getHandler() {
    PointerHandler pointerHandler = this.handler;
    if (pointerHandler != null) {
      return pointerHandler;
    }
    Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
    throw null;
  }
}
