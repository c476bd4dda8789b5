// Stand-in for androidx.credentials.internal.FrameworkClassParsingException (scrambled name NoMatchException).
package unnamed;

/** A framework error type that names no known credential error. */
public final class NoMatchException extends Exception {
    public NoMatchException() {
        super();
    }
}
