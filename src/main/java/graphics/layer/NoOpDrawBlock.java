/*
 * Shared draw block that ignores the DrawScope it receives and returns Unit. GraphicsLayer assigns
 * it as its initial drawBlock.
 */
package graphics.layer;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NoOpDrawBlock extends Lambda implements Function1 {
    public static final NoOpDrawBlock INSTANCE = new NoOpDrawBlock(1);

    @Override
    public final Object invoke(Object argument) {
        DrawScope drawScope = (DrawScope) argument;
        return Unit.INSTANCE;
    }

    public NoOpDrawBlock(int arity) {
        super(arity);
    }
}
