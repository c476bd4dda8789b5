// Stand-in for kotlinx.serialization.internal's descriptor toStringImpl (scrambled name DescriptorFormatting).
package unnamed;

public final class DescriptorFormatting {
    private DescriptorFormatting() {
    }

    /** "serialName(name0: elementSerialName0, name1: ...)". */
    public static String toStringImpl(ClassDescriptor descriptor) {
        StringBuilder text = new StringBuilder(descriptor.getSerialName()).append('(');
        int count = descriptor.getElementsCount();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(descriptor.getElementName(i)).append(": ").append(descriptor.getElementDescriptor(i).getSerialName());
        }
        return text.append(')').toString();
    }
}
