/*
 * Channel-load state for a failed import, carrying its Throwable. Two failures are equal exactly
 * when their causes are equal under the cause's own equals, and the text form is
 * Error(throwable=...).
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

public final class ImportFailure implements ChannelLoadState {

    public final Throwable cause;

    public ImportFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportFailure)) {
            return false;
        }
        if (!Intrinsics.areEqual(cause, ((ImportFailure) obj).cause)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return cause.hashCode();
    }

    @Override
    public String toString() {
        return "Error(throwable=" + cause + ")";
    }
}
