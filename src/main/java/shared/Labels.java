package shared;

/** Numbered fallback labels for portal entries that come without a name. */
public final class Labels {

    private Labels() {
    }

    /** A prefix followed by a number, e.g. "Chaîne " and 42 give "Chaîne 42". */
    public static String numbered(String prefix, long number) {
        return prefix + number;
    }

    /** Two numbered parts, e.g. season 1 and episode 3 with "S" and " E" give "S1 E3". */
    public static String numberedPair(int first, int second, String firstPrefix, String secondPrefix) {
        return firstPrefix + first + secondPrefix + second;
    }
}
