package unnamed;

/**
 * The service status the main screen shows (checking, confirmed, unavailable...); each state is
 * one implementation.
 */
public interface Options {
}
