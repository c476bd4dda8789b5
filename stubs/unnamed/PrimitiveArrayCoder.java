// Stand-in for kotlinx.serialization.internal.PrimitiveArraySerializer as the unsigned array
// serializers name it (scrambled name PrimitiveArrayCoder): the empty array is empty().
package unnamed;

public abstract class PrimitiveArrayCoder extends DescriptorBase {
    public PrimitiveArrayCoder(ElementCoder primitiveSerializer) {
        super(primitiveSerializer);
    }

    public abstract Object empty();

    @Override
    public final Object emptyArray() {
        return empty();
    }
}
