/*
 * Connection state carrying an error message, compared and hashed by that message alone, so two
 * errors with the same text are equal.
 */
package app.playback.tasks;

public final class ErrorState implements ConnectionState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorState) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((ErrorState) obj).message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message must be non-null here or hashing throws a NullPointerException. equals copes
        // with null through areEqual.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message="
                + this.message
                + ")";
    }
}
