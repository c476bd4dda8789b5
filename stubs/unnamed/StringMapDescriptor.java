// Stand-in for kotlinx.serialization.internal.LinkedHashMapClassDesc (scrambled name StringMapDescriptor).
package unnamed;

import java.util.Collections;
import java.util.List;

/** The descriptor of a map: elements alternate key (even index) and value (odd index), named by index. */
public final class StringMapDescriptor implements ClassDescriptor {
    public final ClassDescriptor keyDescriptor;
    public final ClassDescriptor valueDescriptor;

    public StringMapDescriptor(ClassDescriptor keyDescriptor, ClassDescriptor valueDescriptor) {
        this.keyDescriptor = keyDescriptor;
        this.valueDescriptor = valueDescriptor;
    }

    @Override
    public String getSerialName() {
        return "kotlin.collections.LinkedHashMap";
    }

    @Override
    public FloatArrays getKind() {
        return StructureKinds.MAP;
    }

    @Override
    public int getElementsCount() {
        return 2;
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
            throw new IllegalArgumentException(name + " is not a valid map index");
        }
    }

    private void requireIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }

    @Override
    public List getElementAnnotations(int index) {
        requireIndex(index);
        return Collections.emptyList();
    }

    @Override
    public ClassDescriptor getElementDescriptor(int index) {
        requireIndex(index);
        return index % 2 == 0 ? keyDescriptor : valueDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        requireIndex(index);
        return false;
    }
}
