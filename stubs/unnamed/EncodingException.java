// Stand-in for com.google.zxing.WriterException (scrambled name EncodingException), thrown by the QR encoder.
package unnamed;

/** The contents cannot be encoded (too long for any version, invalid character for the mode...). */
public final class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
