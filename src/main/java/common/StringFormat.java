package common;

/** Puts a number between a prefix and a suffix. */
public final class StringFormat {

    private StringFormat() {
    }

    public static String wrap(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }
}
