package unnamed;

/** A stored signed profile could not be read, written or removed (damaged, invalid or unprotected). */
public final class ConfigException extends Exception {
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
