// Stand-in for kotlinx.serialization.internal.PrimitiveArrayBuilder.ensureCapacity$default
// (scrambled name ArrayBuilderSupport), for ShortArrayCoder's builder.
package unnamed;

public final class ArrayBuilderSupport {
    private ArrayBuilderSupport() {
    }

    /** ensureCapacity() with its default: room for one more element. */
    public static void ensureCapacityDefault(ShortArrayAccumulator builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
