/*
 * Decodes an unsigned long by reading a long from the decoder that s returns for its own
 * descriptor and wrapping the value in hr2.
 */
package unnamed;

public final class ULongSerializer implements zs0 {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final sn0 DESCRIPTOR = ed0.g("kotlin.ULong", zz0.a);

    @Override
    public final Object a(mz decoder) {
        long value = decoder.s(ULongSerializer.DESCRIPTOR).b();
        return new hr2(value);
    }

    @Override
    public final u82 c() {
        return DESCRIPTOR;
    }
}
