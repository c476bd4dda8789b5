// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (scrambled name SerialBuilder).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** Collects the elements of a class descriptor in order: names, descriptors, annotations, optionality. */
public final class SerialBuilder {
    public final String serialName;
    public final ArrayList names = new ArrayList();
    public final ArrayList descriptors = new ArrayList();
    /** The annotations of each element (a List per element). */
    public final ArrayList annotations = new ArrayList();
    public final ArrayList optionalFlags = new ArrayList();
    private final HashSet uniqueNames = new HashSet();

    public SerialBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** element(name, descriptor, annotations, isOptional): a name may be used once. */
    public void element(String elementName, SerialTypeDescriptor descriptor, List elementAnnotations, boolean isOptional) {
        if (!uniqueNames.add(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + serialName);
        }
        names.add(elementName);
        descriptors.add(descriptor);
        annotations.add(elementAnnotations == null ? Collections.emptyList() : elementAnnotations);
        optionalFlags.add(isOptional);
    }
}
