package app.util;

/** The steps of a data class's generated hashCode: fold one more field into the running hash. */
public final class DataClassHelper {

    private DataClassHelper() {
    }

    /** (hash + the field's hash) times the multiplier; a null field counts as 0. */
    public static int mixHash(int hash, int multiplier, Object field) {
        return (hash + (field != null ? field.hashCode() : 0)) * multiplier;
    }

    public static int mixFlagHash(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
