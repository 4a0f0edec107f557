/*
 * Provides an empty pointer event and a helper that wraps a single key and a suspending block into
 * a SuspendPointerInputElement.
 */
package app.pointer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

public abstract class PointerModifiers {
  public static final PointerEvent EmptyPointerEvent = new PointerEvent(EmptyList.INSTANCE, null);

  public static final Modifier pointerInput(Object key, Function2 block) {
    // Only the first key slot is filled; the second and third are null.
    return new SuspendPointerInputElement(key, null, null, block);
  }
}
