/*
 * Channel-load state for a finished import. It is compared and hashed by the imported count alone
 * and prints as Success(totalImported=N).
 */
package app.channels;

public final class ImportSuccess implements ChannelLoadState {

    public final int totalImported;

    public ImportSuccess(int totalImported) {
        this.totalImported = totalImported;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportSuccess)) {
            return false;
        }
        if (totalImported != ((ImportSuccess) obj).totalImported) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(totalImported);
    }

    @Override
    public String toString() {
        return "Success(totalImported=" + totalImported + ")";
    }
}
