/*
 * Immutable list held in one array of at most 32 elements, as built by these methods. Each
 * operation returns this list or a new one and leaves the array untouched. A result longer than 32
 * moves to a LargePersistentList (the array plus a 32-slot tail) or goes through a
 * PersistentListBuilder, and a result with no elements reuses the shared EMPTY. Index checks go
 * through CacheFactory before any array access.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

public final class SmallPersistentList extends PersistentList {
    public static final SmallPersistentList EMPTY = new SmallPersistentList(new Object[0]);
    /**
     * This class never writes to the array after construction; changes are made on copies, and
     * builder hands this same array on.
     */
    public final Object[] elements;

    public SmallPersistentList(Object[] buffer) {
        this.elements = buffer;
    }

    @Override
    public final PersistentList filter(Predicate predicate) {
        Object[] buffer = this.elements;
        int bufferSize = this.elements.length;
        Object[] newBuffer = buffer;
        int elementCount = buffer.length;
        // isCopied flips at the first element the predicate accepts; after that, only rejected
        // elements are written back, compacting them over the accepted ones.
        boolean isCopied = false;

        for (int i = 0; i < bufferSize; i++) {
            Object element = buffer[i];
            if ((Boolean) predicate.test(element)) {
                if (!isCopied) {
                    newBuffer = Arrays.copyOf(buffer, buffer.length);
                    elementCount = i;
                    isCopied = true;
                }
            } else if (isCopied) {
                // Example: for [a, b, c] with a predicate true only for b, the copy is made at i =
                // 1 with elementCount 1, then c is written to slot 1, giving [a, c] and
                // elementCount 2.
                newBuffer[elementCount] = element;
                elementCount++;
            }
        }

        PersistentList result;
        // If no element is accepted, elementCount stays at the full length and this is returned;
        // if all are accepted, it is 0 and EMPTY is returned.
        if (elementCount == this.elements.length) {
            result = this;
        } else if (elementCount == 0) {
            result = EMPTY;
        } else {
            Object[] trimmed = ArrayUtil.trimArray(newBuffer, 0, elementCount);
            result = new SmallPersistentList(trimmed);
        }
        return result;
    }

    @Override
    public final PersistentList append(Object element) {
        Object[] buffer = this.elements;
        // Below 32, a copy one slot longer is enough: 31 elements become a 32-element small list.
        if (buffer.length < 32) {
            Object[] newBuffer = Arrays.copyOf(buffer, buffer.length + 1);
            newBuffer[buffer.length] = element;

            SmallPersistentList result = new SmallPersistentList(newBuffer);
            return result;
        }

        // At 32, the array is passed on as it is, the new element goes in slot 0 of a new 32-slot
        // tail, and the size argument becomes 33.
        Object[] tail = new Object[32];
        tail[0] = element;
        PersistentList result = new LargePersistentList(buffer, tail, this.elements.length + 1, 0);
        return result;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final PersistentList insertAt(int index, Object element) {
        Object[] originalBuffer = this.elements;
        CacheFactory.checkPositionIndex(index, originalBuffer.length);
        // checkPositionIndex accepts index equal to the size, and that case is handled as an
        // append.
        if (index == originalBuffer.length) {
            PersistentList result = append(element);
            return result;
        }

        if (this.elements.length < 32) {
            Object[] newBuffer = new Object[originalBuffer.length + 1];
            ArrayUtil.copyArray(0, index, 6, originalBuffer, newBuffer);
            ArrayUtil.copyArrayOffset(index + 1, index, originalBuffer.length, originalBuffer, newBuffer);
            newBuffer[index] = element;

            PersistentList result = new SmallPersistentList(newBuffer);
            return result;
        }

        // At 32 elements the copy keeps length 32, so shifting from index makes room for the new
        // element but pushes out the old element in slot 31, which becomes tail[0] of a
        // LargePersistentList of size 33.
        Object[] newBuffer = Arrays.copyOf(originalBuffer, originalBuffer.length);
        ArrayUtil.copyArrayOffset(index + 1, index, originalBuffer.length - 1, originalBuffer, newBuffer);
        newBuffer[index] = element;
        Object tailElement = originalBuffer[31];
        Object[] tail = new Object[32];
        tail[0] = tailElement;

        PersistentList result = new LargePersistentList(newBuffer, tail, this.elements.length + 1, 0);
        return result;
    }

    @Override
    public final PersistentListBuilder builder() {
        // The builder receives this list's own array, which this list relies on never being
        // changed.
        return new PersistentListBuilder(this, null, this.elements, 0);
    }

    @Override
    public final Object get(int index) {
        Object[] buffer = this.elements;
        CacheFactory.checkElementIndex(index, buffer.length);

        Object element = buffer[index];
        return element;
    }

    @Override
    public final int indexOf(Object element) {
        Object[] buffer = this.elements;
        return ArrayUtil.indexOfElement(buffer, element);
    }

    @Override
    public final PersistentList replaceAt(int index, Object element) {
        Object[] buffer = this.elements;
        CacheFactory.checkElementIndex(index, buffer.length);
        Object[] newBuffer = Arrays.copyOf(buffer, buffer.length);
        newBuffer[index] = element;

        PersistentList result = new SmallPersistentList(newBuffer);
        return result;
    }

    @Override
    public final int lastIndexOf(Object element) {
        Object[] buffer = this.elements;
        // Scans from the last slot down to slot 0; i runs one step ahead of lastIndex, so i < 0
        // means slot 0 has just been checked. Null is matched with ==, any other value with
        // element.equals.
        int lastIndex = 0;
        if (element == null) {
            lastIndex = buffer.length - 1;
            if (lastIndex >= 0) {
                int i = lastIndex;
                do {
                    i--;
                    Object currentElement = buffer[lastIndex];
                    if (currentElement == null) {
                        return lastIndex;
                    } else if (i < 0) {
                        return -1;
                    } else {
                        lastIndex = i;
                    }
                } while (true);
            } else return -1;
        } else {
            lastIndex = buffer.length - 1;
            if (lastIndex >= 0) {
                int i = lastIndex;
                do {
                    i--;
                    Object currentElement = buffer[lastIndex];
                    if (element.equals(currentElement)) {
                        return lastIndex;
                    } else if (i < 0) {
                        return -1;
                    } else {
                        lastIndex = i;
                    }
                } while (true);
            } else return -1;
        }
    }

    @Override
    public final PersistentList removeAt(int index) {
        Object[] buffer = this.elements;
        CacheFactory.checkElementIndex(index, buffer.length);
        // Removing the only element returns EMPTY rather than a new zero-length list.
        if (this.elements.length == 1) {
            return EMPTY;
        }

        Object[] newBuffer = Arrays.copyOf(this.elements, this.elements.length - 1);
        // Elements after index move one slot left into the shorter copy; removing index 1 from [a,
        // b, c] gives [a, c].
        ArrayUtil.copyArrayOffset(index, index + 1, buffer.length, buffer, newBuffer);
        return new SmallPersistentList(newBuffer);
    }

    @Override
    public final ListIterator listIterator(int index) {
        Object[] buffer = this.elements;
        CacheFactory.checkPositionIndex(index, buffer.length);
        ListIterator iterator = new ArrayIterator(buffer, index, buffer.length);
        return iterator;
    }

    @Override
    public final PersistentList appendAll(Collection elements) {
        PersistentList result;
        Object[] buffer = this.elements;
        int bufferSize = this.elements.length;
        int elementsSize = elements.size();
        int totalSize = bufferSize + elementsSize;
        // The result stays small while the total fits: 30 + 2 = 32 stays small, while 30 + 3 = 33
        // goes through the builder.
        if (totalSize <= 32) {
            Object[] newBuffer = Arrays.copyOf(buffer, this.elements.length + elements.size());
            int index = buffer.length;
            for (Object newElement : elements) {
                newBuffer[index] = newElement;
                index++;
            }
            result = new SmallPersistentList(newBuffer);
        } else {
            PersistentListBuilder builder = builder();
            builder.addAll(elements);
            result = builder.build();
        }
        return result;
    }
}
