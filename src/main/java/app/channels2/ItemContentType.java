/*
 * A one-argument function that turns its argument into an int index, reads that position from the
 * captured list and returns null. All eight cases run the same steps, so factoryMethod does not
 * change the outcome.
 */
package app.channels2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

// Looks up the list item for an index and returns null; an out-of-range index still throws.
public final class ItemContentType extends Lambda implements Function1 {
    public final List list;

    /**
     * Any int is accepted. Cases 0 to 6 and the default branch run identical code.
     */
    public final int factoryMethod;

    public ItemContentType(int factoryMethod, List list) {
        super(1);
        this.factoryMethod = factoryMethod;
        this.list = list;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.factoryMethod) {
            case 0: {
                // param must be a Number, or a ClassCastException is thrown. intValue keeps only
                // the low 32 bits of a Long.
                int paramInt = ((Number) param).intValue();
                // The fetched element is discarded, so the call matters only for its bounds check.
                // A negative index, or one at or past the list size, throws
                // IndexOutOfBoundsException.
                this.list.get(paramInt);
                return null;
            }
            case 1: {
                int paramInt = ((Number) param).intValue();
                this.list.get(paramInt);
                return null;
            }
            case 2: {
                int paramInt = ((Number) param).intValue();
                this.list.get(paramInt);
                return null;
            }
            case 3: {
                int paramInt = ((Number) param).intValue();
                this.list.get(paramInt);
                return null;
            }
            case 4: {
                int paramInt = ((Number) param).intValue();
                this.list.get(paramInt);
                return null;
            }
            case 5: {
                int paramInt = ((Number) param).intValue();
                this.list.get(paramInt);
                return null;
            }
            case 6: {
                int paramInt = ((Number) param).intValue();
                this.list.get(paramInt);
                return null;
            }
            default: {
                int paramInt = ((Number) param).intValue();
                this.list.get(paramInt);
                return null;
            }
        }
    }
}
