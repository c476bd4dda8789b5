// Stand-in for kotlinx.serialization.internal.LongSerializer (R8 name zz0).
package unnamed;

/** Reads a long; a is the shared instance. */
public final class zz0 implements zs0 {
    public static final zz0 a = new zz0();
    private static final sn0 DESCRIPTOR = new sn0("kotlin.Long", null);

    private zz0() {
    }

    @Override
    public Object a(mz decoder) {
        return Long.valueOf(decoder.b());
    }

    @Override
    public u82 c() {
        return DESCRIPTOR;
    }
}
