// Stand-in for kotlinx.serialization.descriptors.SerialKind (scrambled name DescriptorKind).
package unnamed;

/** A descriptor's kind; compared by identity. FloatArrays is the SerialKind base under its merged name. */
public final class DescriptorKind extends FloatArrays {
    /** SerialKind.ENUM. */
    public static final DescriptorKind ENUM = new DescriptorKind("ENUM");
    /** StructureKind.CLASS. */
    public static final DescriptorKind CLASS = new DescriptorKind("CLASS");

    private final String name;

    private DescriptorKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
