// Stand-in for kotlinx.serialization.internal.PrimitiveSerialDescriptor (scrambled name PrimitiveDescriptor).
package unnamed;

import java.util.List;

/** The descriptor of a primitive: a serial name and a kind, and no elements. */
public final class PrimitiveDescriptor implements ClassDescriptor {
    public final String serialName;
    public final FloatArrays kind;

    public PrimitiveDescriptor(String serialName, FloatArrays kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    private static IllegalStateException noElements() {
        return new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public FloatArrays getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        throw noElements();
    }

    @Override
    public int getElementIndex(String name) {
        throw noElements();
    }

    @Override
    public List getElementAnnotations(int index) {
        throw noElements();
    }

    @Override
    public ClassDescriptor getElementDescriptor(int index) {
        throw noElements();
    }

    @Override
    public boolean isElementOptional(int index) {
        throw noElements();
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
