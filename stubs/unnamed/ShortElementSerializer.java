// Stand-in for kotlinx.serialization.internal.ShortSerializer (scrambled name ShortElementSerializer).
package unnamed;

/** Short.serializer(): reads one short; the descriptor is "kotlin.Short", PrimitiveKind.SHORT. */
public final class ShortElementSerializer implements ValueSerializer {
    public static final ShortElementSerializer INSTANCE = new ShortElementSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", DescriptorKind.SHORT);

    private ShortElementSerializer() {
    }

    @Override
    public Object a(mz decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public u82 c() {
        return DESCRIPTOR;
    }
}
