// Stand-in for kotlinx.serialization.internal.LinkedHashMapClassDesc (scrambled name StringMapDescriptor).
package unnamed;

/** The descriptor of a map: elements alternate key (even index) and value (odd index), named by index. */
public final class StringMapDescriptor extends IndexNamedDescriptor {
    public final ClassDescriptor keyDescriptor;
    public final ClassDescriptor valueDescriptor;

    public StringMapDescriptor(ClassDescriptor keyDescriptor, ClassDescriptor valueDescriptor) {
        super("map");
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
    public ClassDescriptor getElementDescriptor(int index) {
        requireIndex(index);
        return index % 2 == 0 ? keyDescriptor : valueDescriptor;
    }
}
