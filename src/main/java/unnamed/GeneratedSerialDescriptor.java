/*
 * Describes a serializable type as a fixed table of elements built once from a SerialBuilder.
 * Names, element descriptors, annotations and optional flags become parallel arrays indexed by
 * element position. A name-to-index map backs getElementIndex, and the hash code is computed
 * lazily on first use. Equality compares serial name, type parameters, element count, and the
 * serial name and kind of each element descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GeneratedSerialDescriptor implements SerialTypeDescriptor, CachedNames {
    public final String serialName;
    public final DescriptorKind kind;
    /**
     * This comes from the caller, not from the builder's lists, and the element loop in equals
     * runs up to it.
     */
    public final int elementsCount;
    public final HashSet uniqueElementNames;
    public final String[] elementNames;
    public final SerialTypeDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map elementIndices;
    public final SerialTypeDescriptor[] typeParameterDescriptors;
    public final LazyValue hashCodeLazy;

    public GeneratedSerialDescriptor(String serialName, DescriptorKind kind, int elementsCount, List typeParameters, SerialBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        ArrayList names = builder.names;
        // The builder's names go into a set, so repeated names collapse into one entry here while
        // elementNames keeps them all, in order.
        HashSet uniqueNames = new HashSet<>(MapUtil.copyOf(CollectionUtil.capacityFor(names, 12)));
        CollectionHelpers.addAllTo(names, uniqueNames);
        this.uniqueElementNames = uniqueNames;
        this.elementNames = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = GalbeMexUi.toArrayOrEmpty(builder.descriptors);
        this.elementAnnotations = (List[]) builder.annotations.toArray(new List[0]);
        ArrayList optionalFlags = builder.optionalFlags;
        // Unboxes each Boolean flag into a primitive array. index and position move together, and
        // a null flag throws NullPointerException on unboxing.
        boolean[] optional = new boolean[optionalFlags.size()];
        int size = optionalFlags.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object flag = optionalFlags.get(position);
            position++;
            optional[index] = (Boolean) flag;
            index++;
        }
        this.elementOptional = optional;
        String[] elementNames = this.elementNames;
        // Pairs each element name with an index from IndexingIterable; these pairs fill
        // elementIndices, which getElementIndex reads.
        IndexingIterable indexedNames = new IndexingIterable(0, new SwitchTask(2, elementNames));
        ArrayList pairs = new ArrayList<>(CollectionUtil.capacityFor(indexedNames, 10));
        Iterator iterator = indexedNames.iterator();
        while (true) {
            IndexIterator indexIterator = (IndexIterator) iterator;
            // The loop checks the wrapped iterator's hasNext directly before it takes the next
            // indexed entry.
            if (!indexIterator.delegate.hasNext()) {
                break;
            }
            IndexedEntry entry = (IndexedEntry) indexIterator.next();
            Object name = entry.payload;
            Integer nameIndex = entry.index;
            pairs.add(new ValuePair(name, nameIndex));
        }
        this.elementIndices = MapUtil.toMap(pairs);
        this.typeParameterDescriptors = GalbeMexUi.toArrayOrEmpty(typeParameters);
        // The hash is not computed here. LazyValue runs its task with this descriptor on the first
        // getValue, and hashCode unwraps the resulting Number.
        this.hashCodeLazy = new LazyValue(new SwitchTask(27, this));
    }

    @Override
    public final int getElementIndex(String name) {
        Integer index = (Integer) elementIndices.get(name);
        if (index != null) {
            return index;
        }
        // An unknown name returns -3 instead of throwing.
        return -3;
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final DescriptorKind getKind() {
        return kind;
    }

    @Override
    public final int getElementsCount() {
        return elementsCount;
    }

    @Override
    public final String getElementName(int index) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException, and so do the other
        // per-element getters.
        return elementNames[index];
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. Otherwise o must be a GeneratedSerialDescriptor with the
        // same serial name, typeParameterDescriptors equal by Arrays.equals and the same element
        // count. Element names, annotations and optional flags are not compared.
        if (this != o) {
            if (o instanceof GeneratedSerialDescriptor) {
                SerialTypeDescriptor other = (SerialTypeDescriptor) o;
                String otherName = other.getSerialName();
                if (serialName.equals(otherName)) {
                    GeneratedSerialDescriptor descriptor = (GeneratedSerialDescriptor) o;
                    if (Arrays.equals(typeParameterDescriptors, descriptor.typeParameterDescriptors)) {
                        int otherCount = other.getElementsCount();
                        int count = this.elementsCount;
                        if (count == otherCount) {
                            for (int i = 0; i < count; i++) {
                                SerialTypeDescriptor[] descriptors = this.elementDescriptors;
                                // Elements match on their descriptors' serial name and kind only,
                                // and the first mismatch returns false.
                                if (!ComposeInternals.areEqual(descriptors[i].getSerialName(), other.getElementDescriptor(i).getSerialName())
                                        || !ComposeInternals.areEqual(descriptors[i].getKind(), other.getElementDescriptor(i).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Set getUniqueElementNames() {
        return uniqueElementNames;
    }

    @Override
    public final List getAnnotations() {
        // Always the shared empty list, whatever annotations the builder held for each element.
        return EmptyLists.EMPTY;
    }

    @Override
    public final int hashCode() {
        return ((Number) hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final List getElementAnnotations(int index) {
        return elementAnnotations[index];
    }

    @Override
    public final SerialTypeDescriptor getElementDescriptor(int index) {
        return elementDescriptors[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        return elementOptional[index];
    }

    @Override
    public final String toString() {
        return DescriptorFormatting.toStringImpl(this);
    }
}
