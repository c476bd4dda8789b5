// Stand-in for kotlinx.serialization.descriptors.StructureKind (scrambled name StructureKinds).
package unnamed;

public final class StructureKinds {
    /** StructureKind.MAP. */
    public static final DescriptorKind MAP = DescriptorKind.MAP;

    private StructureKinds() {
    }
}
