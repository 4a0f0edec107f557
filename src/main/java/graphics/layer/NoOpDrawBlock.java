package graphics.layer;

import m2.Unit;

import z2.Lambda;

import y2.Function1;

/**
 * Default draw block; it draws nothing, and one shared instance is kept until a real block is
 * assigned.
 */
public final class NoOpDrawBlock extends Lambda implements Function1 {
    public static final NoOpDrawBlock INSTANCE = new NoOpDrawBlock(1);

    @Override
    public final Object invoke(Object obj) {
        b0.d_2 drawScope = (b0.d_2) obj;
        return Unit.INSTANCE;
    }

    public NoOpDrawBlock(int arity) {
        super(arity);
    }
}
