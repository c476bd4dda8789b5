// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (scrambled name ClassDescriptor).
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Describes a serialized shape: its serial name, kind, and its elements by index. The element
 * index lookup is named getElementIndex by some implementors and indexOf by others; each
 * implementor overrides one of the two.
 */
public interface ClassDescriptor extends ns1 {
    String getSerialName();

    FloatArrays getKind();

    int getElementsCount();

    String getElementName(int index);

    List getElementAnnotations(int index);

    ClassDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    default int getElementIndex(String name) {
        return indexOf(name);
    }

    default int indexOf(String name) {
        return getElementIndex(name);
    }

    default boolean isNullable() {
        return false;
    }

    default boolean isInline() {
        return false;
    }

    default List getAnnotations() {
        return Collections.emptyList();
    }

    /** getElementsCount under another name. */
    default int getElementCount() {
        return getElementsCount();
    }

    /** getElementsCount under another name. */
    default int size() {
        return getElementsCount();
    }
}
