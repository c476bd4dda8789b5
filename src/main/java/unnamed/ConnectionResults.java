package unnamed;

/**
 * What the service's reconnect check found: Ready (a granted profile status), RetryAfter (try
 * again, with an optional delay hint) or NoConnection (give up).
 */
public interface ConnectionResults {
}
