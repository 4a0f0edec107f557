package app.compose.state;

/** The value a state holder starts from. */
public final class InitialValue {
    public final int value;

    public InitialValue(int value) {
        this.value = value;
    }
}
