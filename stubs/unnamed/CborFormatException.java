// Stand-in for the folded canonical-CBOR library's canonical-form failure (scrambled name CborFormatException).
package unnamed;

/** Well-formed CBOR that is not canonical (non-minimal lengths, unsorted or repeated map keys). */
public final class CborFormatException extends CborParseException {
    public CborFormatException(String message) {
        super(message);
    }
}
