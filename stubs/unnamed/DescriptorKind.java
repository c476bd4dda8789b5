// Stand-in for kotlinx.serialization.descriptors.SerialKind (scrambled name DescriptorKind).
package unnamed;

/** A descriptor's kind; compared by identity. FloatArrays is the SerialKind base under its merged name. */
public final class DescriptorKind extends FloatArrays {
    /** SerialKind.ENUM. */
    public static final DescriptorKind ENUM = new DescriptorKind("ENUM");
    /** StructureKind.CLASS. */
    public static final DescriptorKind CLASS = new DescriptorKind("CLASS");
    /** StructureKind.MAP. */
    public static final DescriptorKind MAP = new DescriptorKind("MAP");
    /** PrimitiveKind.STRING. */
    public static final DescriptorKind STRING = new DescriptorKind("STRING");
    /** PrimitiveKind.SHORT. */
    public static final DescriptorKind SHORT = new DescriptorKind("SHORT");
    /** StructureKind.LIST. */
    public static final DescriptorKind LIST = new DescriptorKind("LIST");
    /** PolymorphicKind.SEALED. */
    public static final DescriptorKind SEALED = new DescriptorKind("SEALED");

    private final String name;

    private DescriptorKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
