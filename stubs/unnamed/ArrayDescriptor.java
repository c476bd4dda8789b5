// Stand-in for kotlinx.serialization.internal.PrimitiveArrayDescriptor (scrambled name ArrayDescriptor).
package unnamed;

/** A list of one element type: serial name "<element>Array", elements named by index. */
public final class ArrayDescriptor extends IndexNamedDescriptor {
    public final String serialName;
    public final u82 elementDescriptor;

    public ArrayDescriptor(u82 elementDescriptor) {
        super("list");
        this.elementDescriptor = elementDescriptor;
        String elementName = elementDescriptor instanceof ClassDescriptor ? ((ClassDescriptor) elementDescriptor).getSerialName()
                : elementDescriptor instanceof sn0 ? ((sn0) elementDescriptor).serialName : String.valueOf(elementDescriptor);
        this.serialName = elementName + "Array";
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public FloatArrays getKind() {
        return DescriptorKind.LIST;
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    /**
     * The element's descriptor. An inline element's descriptor (sn0) is no ClassDescriptor among
     * the stand-ins, so it gives null.
     */
    @Override
    public ClassDescriptor getElementDescriptor(int index) {
        requireIndex(index);
        return elementDescriptor instanceof ClassDescriptor ? (ClassDescriptor) elementDescriptor : null;
    }
}
