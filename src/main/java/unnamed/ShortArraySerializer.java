/*
 * Serializes short arrays through a growable ShortBuilder. toBuilder wraps an existing array with
 * its position at the end, and readElement appends each decoded short.
 */
package unnamed;

public final class ShortArraySerializer extends DescriptorBase {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortElementSerializer.INSTANCE);

    @Override
    public final Object toBuilder(Object obj) {
        short[] storage = (short[]) obj;
        ShortBuilder shortBuilder = new ShortBuilder();
        shortBuilder.buffer = storage;
        // Position equals the length, so a 3-element array is next written at index 3.
        shortBuilder.position = storage.length;
        shortBuilder.ensureCapacity(10);
        return shortBuilder;
    }

    @Override
    public final Object emptyArray() {
        return new short[0];
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        ShortBuilder shortBuilder = (ShortBuilder) obj;
        short value = decoder.decodeShortElement(descriptor, i);
        BuilderSupport.ensureRoom(shortBuilder);
        shortBuilder.buffer[shortBuilder.position++] = value;
    }

    public ShortArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }
}
