/*
 * An unchecked exception that carries another Throwable as its cause, so it can be thrown where
 * checked exceptions are not declared.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable th) {
        super(th);
    }
}
