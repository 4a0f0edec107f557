package app.compose.state;

/** A holder of observable state. */
public interface StateSource {
}
