// Stand-in for the folded canonical-CBOR library's parse failure (scrambled name CborParseException).
package unnamed;

/** The input is not one well-formed canonical CBOR item. */
public class CborParseException extends CborException {
    public CborParseException(String message) {
        super(message);
    }

    public CborParseException(Throwable cause) {
        super(cause);
    }
}
