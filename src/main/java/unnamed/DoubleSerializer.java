/*
 * Deserializer for doubles: reads one double from the decoder and boxes it, describing itself with
 * a shared primitive descriptor named kotlin.Double.
 */
package unnamed;

public final class DoubleSerializer implements ValueDeserializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", TypeTag.TYPE_4);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Double.valueOf(decoder.decodeDouble());
    }

    @Override
    public final ClassDescriptor getDescriptor() {
        return descriptor;
    }
}
