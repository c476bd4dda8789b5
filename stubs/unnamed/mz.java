// Stand-in for kotlinx.serialization.encoding.Decoder (R8 name mz).
package unnamed;

/** A Decoder: s(descriptor) gives the decoder of an inline value, b() reads a long, decodeString a string, decodeShort a short. */
public interface mz {
    mz s(u82 descriptor);

    long b();

    /** decodeString: reads one string. */
    String decodeString();

    /** decodeShort: reads one short. */
    short decodeShort();
}
