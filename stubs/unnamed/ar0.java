// Stand-in for kotlinx.coroutines.Job (R8 name ar0).
package unnamed;

/**
 * Job under its R8 names: b() isActive, n() getCancellationException, w(onCancelling,
 * invokeImmediately, handler) invokeOnCompletion.
 */
public interface ar0 {
    boolean b();

    Throwable n();

    m40 w(boolean onCancelling, boolean invokeImmediately, Object handler);
}
