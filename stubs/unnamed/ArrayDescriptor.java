// Stand-in for kotlinx.serialization.internal.PrimitiveArrayDescriptor (scrambled name ArrayDescriptor).
package unnamed;

import java.util.Collections;
import java.util.List;

/** A list of one element type: serial name "<element>Array", elements named by index. */
public final class ArrayDescriptor implements ClassDescriptor {
    public final String serialName;
    public final u82 elementDescriptor;

    public ArrayDescriptor(u82 elementDescriptor) {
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

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    private void requireIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + serialName + " expects only non-negative indices");
        }
    }

    @Override
    public List getElementAnnotations(int index) {
        requireIndex(index);
        return Collections.emptyList();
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

    @Override
    public boolean isElementOptional(int index) {
        requireIndex(index);
        return false;
    }
}
