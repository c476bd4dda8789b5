// Stand-in for kotlinx.serialization.encoding.Decoder (scrambled name ValueDecoder).
package unnamed;

/** Decoder under the name primitive serializers use: decodeDouble reads one double. */
public interface ValueDecoder extends mz {
    double decodeDouble();
}
