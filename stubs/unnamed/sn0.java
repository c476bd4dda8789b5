// Stand-in for kotlinx.serialization.internal.InlineClassDescriptor / PrimitiveSerialDescriptor (R8 name sn0).
package unnamed;

/** A serial descriptor: the serial name and, for an inline class, the serializer of its value. */
public final class sn0 implements u82 {
    public final String serialName;
    /** The serializer of the wrapped value, or null for a primitive. */
    public final zs0 valueSerializer;

    public sn0(String serialName, zs0 valueSerializer) {
        this.serialName = serialName;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public String toString() {
        return this.serialName;
    }
}
