/*
 * Connection state for a reconnect attempt. It equals another only when the attempt numbers match.
 */
package app.playback.tasks;

public final class ReconnectingState implements ConnectionState {
    public final int attempt;

    public ReconnectingState(int attempt) {
        this.attempt = attempt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReconnectingState) {
            ReconnectingState reconnectingState = (ReconnectingState) obj;
            if (this.attempt == reconnectingState.attempt) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fixed maximum 8 shown by toString with the attempt. For example, attempt 2
        // gives 8 + 2 × 31 = 70.
        return Integer.hashCode(8)
                + (Integer.hashCode(this.attempt) * 31);
    }

    @Override
    public final String toString() {
        return "Reconnecting(attempt="
                + this.attempt
                + ", max=8)";
    }
}
