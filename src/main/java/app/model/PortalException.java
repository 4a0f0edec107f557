package app.model;

/** A portal answer that cannot be used: refused credentials, an invalid body or an HTTP error.
 *  Its message is shown to the user as is. */
public final class PortalException extends Exception {

    public PortalException(String message, Throwable cause) {
        super(message, cause);
    }
}
