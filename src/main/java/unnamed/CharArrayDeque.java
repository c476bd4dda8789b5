/*
 * Keeps list elements in a circular array where head is the slot of element 0, and physical() maps
 * a list index to a slot by wrapping once past the array end. Adds at either end take amortised
 * constant time because the array grows by half. Middle inserts and removes shift elements toward
 * the tail and let addLast or removeLast change the size. Every structural change bumps modCount,
 * so AbstractList's iterators fail fast.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * A double-ended queue over a circular array that is also a list (kotlin.collections.ArrayDeque
 * under its scrambled name). size is a plain field that callers read directly.
 */
public final class CharArrayDeque extends AbstractList implements RandomAccess {
    private static final Object[] EMPTY = new Object[0];

    private Object[] elements;
    private int head;
    /**
     * Must always equal the count of live slots, since every index check and wrap is measured
     * against it.
     */
    public int size;

    public CharArrayDeque() {
        this.elements = EMPTY;
    }

    /** Holds the elements of the collection in its iteration order. */
    public CharArrayDeque(Collection elements) {
        Object[] copy = elements.toArray();
        this.elements = copy;
        this.size = copy.length;
        // An empty source shares EMPTY, so the first add grows it to 10 slots.
        if (copy.length == 0) {
            this.elements = EMPTY;
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean isEmpty() {
        return this.size == 0;
    }

    private int physical(int index) {
        int i = this.head + index;
        // A single subtraction is enough because head and index both stay below the array length.
        return i >= this.elements.length ? i - this.elements.length : i;
    }

    private void ensureCapacity(int minCapacity) {
        Object[] old = this.elements;
        if (minCapacity <= old.length) {
            return;
        }
        // For example, 10 slots grow to 15, and a larger minCapacity wins.
        int capacity = old.length == 0 ? 10 : old.length + (old.length >> 1);
        if (capacity < minCapacity) {
            capacity = minCapacity;
        }
        Object[] grown = new Object[capacity];
        // Copies in list order, which unrolls the ring so head can be reset to 0.
        for (int i = 0; i < this.size; i++) {
            grown[i] = old[physical(i)];
        }
        this.elements = grown;
        this.head = 0;
    }

    @Override
    public Object get(int index) {
        checkIndex(index, this.size);
        return this.elements[physical(index)];
    }

    @Override
    public Object set(int index, Object element) {
        checkIndex(index, this.size);
        int at = physical(index);
        Object old = this.elements[at];
        this.elements[at] = element;
        return old;
    }

    public void addFirst(Object element) {
        ensureCapacity(this.size + 1);
        // Steps head back one slot, wrapping from 0 to the last slot (9 in a 10-slot array).
        this.head = this.head == 0 ? this.elements.length - 1 : this.head - 1;
        this.elements[this.head] = element;
        this.size++;
        this.modCount++;
    }

    public void addLast(Object element) {
        ensureCapacity(this.size + 1);
        this.elements[physical(this.size)] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public boolean add(Object element) {
        addLast(element);
        return true;
    }

    @Override
    public void add(int index, Object element) {
        // The bound is size + 1 because index == size appends.
        checkIndex(index, this.size + 1);
        if (index == this.size) {
            addLast(element);
            return;
        }
        if (index == 0) {
            addFirst(element);
            return;
        }
        // Grows the list by one slot, then shifts elements from index onward one step toward the
        // tail to open the gap.
        addLast(null);
        for (int i = this.size - 1; i > index; i--) {
            this.elements[physical(i)] = this.elements[physical(i - 1)];
        }
        this.elements[physical(index)] = element;
    }

    public Object removeFirst() {
        if (this.size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object element = this.elements[this.head];
        // Clears the slot so the removed element is no longer referenced.
        this.elements[this.head] = null;
        this.head = this.head + 1 == this.elements.length ? 0 : this.head + 1;
        this.size--;
        this.modCount++;
        return element;
    }

    public Object removeLast() {
        if (this.size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        int at = physical(this.size - 1);
        Object element = this.elements[at];
        this.elements[at] = null;
        this.size--;
        this.modCount++;
        return element;
    }

    @Override
    public Object remove(int index) {
        checkIndex(index, this.size);
        if (index == 0) {
            return removeFirst();
        }
        Object element = this.elements[physical(index)];
        // Shifts the tail left over the removed slot, which leaves a duplicate last element for
        // removeLast to drop.
        for (int i = index; i < this.size - 1; i++) {
            this.elements[physical(i)] = this.elements[physical(i + 1)];
        }
        removeLast();
        return element;
    }

    private static void checkIndex(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + bound);
        }
    }
}
