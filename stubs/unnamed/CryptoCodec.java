// Stand-in for kotlin.text.Regex (scrambled name CryptoCodec; the same class as Pattern2).
package unnamed;

/** A compiled regular expression; matches tests the whole input. */
public final class CryptoCodec extends Pattern2 {
    public CryptoCodec(String pattern) {
        super(pattern);
    }
}
