// Stand-in for kotlinx.serialization.internal.PrimitiveArrayBuilder.ensureCapacity$default
// (scrambled name BuilderSupport), for ShortArraySerializer's builder.
package unnamed;

public final class BuilderSupport {
    private BuilderSupport() {
    }

    /** ensureCapacity() with its default: room for one more element. */
    public static void ensureRoom(ShortBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
