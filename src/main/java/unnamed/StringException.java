package unnamed;

/**
 * Exception that carries only a message, passed on to BaseException.
 */
public final class StringException extends BaseException {
   public StringException(String message) {
      super(message);
   }
}
