package app.pointer;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import collections.EmptyCollection;

import functions.Function2;

import ui.Modifier;

public abstract class PointerModifiers {
  public static final DefaultPointerHandler defaultHandler = new DefaultPointerHandler(EmptyCollection.INSTANCE, null);

  public static final Modifier suspendPointerInput(Object key, Function2 block) {
    // Builds a pointer-input modifier keyed by key alone; the second key slot is null.
    return new SuspendPointerInputElement(key, null, block, 6);
  }
}
