package app.common;

/**
 * Hash folding shared by the value classes.
 */
public final class Hashing {

    private Hashing() {
    }

    // Adds a long's hash to the running hash and multiplies by the factor for the next field.
    public static int addLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }
}
