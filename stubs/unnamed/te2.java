// Stand-in for kotlinx.serialization.internal.StringSerializer (R8 name te2).
package unnamed;

/** String.serializer(): a is the instance, b its descriptor ("kotlin.String", PrimitiveKind.STRING). */
public final class te2 implements zs0 {
    public static final te2 a = new te2();
    public static final PrimitiveDescriptor b = new PrimitiveDescriptor("kotlin.String", DescriptorKind.STRING);

    private te2() {
    }

    @Override
    public Object a(mz decoder) {
        return decoder.decodeString();
    }

    @Override
    public u82 c() {
        return b;
    }
}
