package unnamed;

/**
 * A clock read through a function reference (TaskDispatcher 2 returns its now()).
 */
public interface TimeSource {
    long now();
}
