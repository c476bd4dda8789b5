// Stand-in for kotlinx.serialization.internal.UShortSerializer (scrambled name UShortCoder).
package unnamed;

/** UShort.serializer(): an inline class over a short ("kotlin.UShort"); the value is its 16 bits. */
public final class UShortCoder implements ElementCoder {
    public static final UShortCoder INSTANCE = new UShortCoder();
    public static final sn0 DESCRIPTOR = ed0.g("kotlin.UShort", ShortElementSerializer.INSTANCE);

    private UShortCoder() {
    }

    /** The unsigned value boxed as its 16 bits (kotlin.UShort's data). */
    @Override
    public Object a(mz decoder) {
        return Short.valueOf(decoder.s(DESCRIPTOR).decodeShort());
    }

    @Override
    public u82 c() {
        return DESCRIPTOR;
    }
}
