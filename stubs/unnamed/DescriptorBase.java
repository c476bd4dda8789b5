// Stand-in for kotlinx.serialization.internal.PrimitiveArraySerializer (scrambled name
// DescriptorBase; PrimitiveArrayCoder is the same class under the name the unsigned arrays use).
package unnamed;

/**
 * The serializer of an array of primitives, built through a growable builder: toBuilder starts
 * one from an array, readElement appends the element at an index, emptyArray is the empty array.
 * The descriptor is "<element>Array" over the element serializer's descriptor.
 */
public abstract class DescriptorBase {
    public final zs0 primitiveSerializer;
    public final ArrayDescriptor descriptor;

    public DescriptorBase(zs0 primitiveSerializer) {
        this.primitiveSerializer = primitiveSerializer;
        this.descriptor = new ArrayDescriptor(primitiveSerializer.c());
    }

    public abstract Object toBuilder(Object array);

    public abstract Object emptyArray();

    public abstract void readElement(ElementDecoder decoder, int index, Object builder);
}
