// Stand-in for kotlinx.serialization.DeserializationStrategy (scrambled name ValueDeserializer).
package unnamed;

/** Reads one value from a decoder; getDescriptor() describes its shape. */
public interface ValueDeserializer {
    Object deserialize(ValueDecoder decoder);

    ClassDescriptor getDescriptor();
}
