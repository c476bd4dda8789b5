/*
 * Walks a ReadOnlyList both ways with one cursor that sits between elements: next reads at the
 * cursor and then advances, and previous steps back and then reads. add and set always throw, so
 * the list is never changed through this iterator. The size is read once at construction, and
 * hasNext compares the cursor with that saved value rather than with the list's current size.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends BaseIterator implements ListIterator {
    public final int size;
    public int cursor;
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super(1);
        int listSize = list.size();
        // The start index may equal the size, which puts the cursor after the last element. For a
        // list of 3, index 3 is accepted and hasNext is false straight away.
        if (index < 0 || index > listSize) {
            Checks.throwIndexOutOfBounds(ParcelHelper.indexMessage(index, listSize, "index"));
            throw null;
        }
        this.size = listSize;
        this.cursor = index;
        this.list = list;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return getElement(this.cursor++);
        }
        Checks.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getElement(--this.cursor);
        }
        Checks.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At cursor 0 this gives -1, which is the ListIterator value for having no previous
        // element.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
