// Stand-in for kotlinx.serialization.internal's hashCodeImpl (scrambled name DescriptorUtils).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /**
     * hashCodeImpl(typeParams): the serial name, the type-parameter descriptors, then the serial
     * names and kinds of the elements.
     */
    public static Integer create(ClassDescriptor descriptor, ElementDescriptor[] typeParams) {
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParams);
        int namesHash = 1;
        int kindHash = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            ClassDescriptor element = descriptor.getElementDescriptor(i);
            namesHash = 31 * namesHash + (element == null ? 0 : Objects.hashCode(element.getSerialName()));
            kindHash = 31 * kindHash + (element == null ? 0 : Objects.hashCode(element.getKind()));
        }
        result = 31 * result + namesHash;
        return 31 * result + kindHash;
    }
}
