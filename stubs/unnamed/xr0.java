// Stand-in for kotlinx.serialization.json.JsonElementSerializer (R8 name xr0).
package unnamed;

/**
 * JsonElement.serializer(): a is the instance, b its descriptor. The Json format's decoder holds
 * the element it reads, which is the value. The sealed descriptor's element descriptors (one per
 * JsonElement subclass) are not written: nothing here reads them.
 */
public final class xr0 implements zs0 {
    public static final xr0 a = new xr0();
    public static final PrimitiveDescriptor b = new PrimitiveDescriptor("kotlinx.serialization.json.JsonElement", DescriptorKind.SEALED);

    private xr0() {
    }

    @Override
    public Object a(mz decoder) {
        // or0 is the same serializer under its other R8 name: it reads the element the same way.
        return or0.a.a(decoder);
    }

    @Override
    public u82 c() {
        return b;
    }
}
