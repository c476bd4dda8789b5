package unnamed;

/**
 * Reads one element of a structure at a given index. Descriptor types differ per method, ns1 or
 * u82, and callers must pass the type each one names.
 */
public interface ElementDecoder {
    boolean decodeBooleanElement(u82 descriptor, int index);

    byte decodeByteElement(ns1 descriptor, int index);

    char decodeCharElement(ns1 descriptor, int index);

    double decodeDoubleElement(ns1 descriptor, int index);

    void endStructure(u82 descriptor);

    float decodeFloatElement(ns1 descriptor, int index);

    int elementsCount(u82 descriptor);

    int decodeIntElement(u82 descriptor, int index);

    long decodeLongElement(u82 descriptor, int index);

    Object decodeSerializableElement(u82 descriptor, int index, zs0 deserializer, Object previousValue);

    Object decodeNullableSerializableElement(u82 descriptor, int index, zs0 deserializer, Object previousValue);

    mz elementDecoder(ns1 descriptor, int index);

    short decodeShortElement(ns1 descriptor, int index);

    String decodeStringElement(u82 descriptor, int index);
}
