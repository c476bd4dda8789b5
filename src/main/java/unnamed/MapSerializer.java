/*
 * Deserializes a map by running jy0 over the decoder and wrapping the resulting Map in js0, and it
 * reports ks0.INSTANCE as its descriptor.
 */
package unnamed;

import java.util.Map;

public final class MapSerializer implements zs0 {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final ks0 DESCRIPTOR = ks0.INSTANCE;

    @Override
    public final Object a(mz decoder) {
        ld0.d(decoder);
        te2 keySerializer = te2.a;
        xr0 valueSerializer = xr0.a;
        Map map = (Map) new jy0().f(decoder);
        return new js0(map);
    }

    @Override
    public final u82 c() {
        return DESCRIPTOR;
    }
}
