/*
 * ListIterator over a backing List that supports two cursor conventions, chosen by direction.
 * Direction 1 stores the gap position itself, so the cursor is the index next() returns. Direction
 * 0 stores the gap minus one, the index of the element just before the gap. Each method corrects
 * for its convention, so for the same gap both report the same nextIndex and previousIndex. Reads
 * and writes go straight to the list with no modification checks, and add, set and remove change
 * it in place.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ModalListIterator implements ListIterator, KMappedMarker {
    public final List list;
    public int cursor;
    public final int direction;

    public ModalListIterator(List list, int cursor, int direction) {
        this.direction = direction;
        switch (direction) {
            case 1:
                this.list = list;
                this.cursor = cursor;
                break;
            default:
                this.list = list;
                // Example: for list [a, b, c] at index 1, this stores cursor 0; next()
                // pre-increments to 1 and returns b, the same as direction 1 storing cursor 1,
                // returning b and moving to 2.
                this.cursor = cursor - 1;
                break;
        }
    }

    @Override
    public final void add(Object element) {
        switch (this.direction) {
            case 0:
                // Pre-incrementing inserts at the gap and leaves the cursor on the new element, so
                // the gap ends just after it, as in the other convention.
                list.add(++this.cursor, element);
                break;
            default:
                list.add(this.cursor, element);
                this.cursor++;
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        boolean result = false;
        switch (this.direction) {
            case 0:
                if (this.cursor < this.list.size() - 1) {
                    result = true;
                }
                break;
            default:
                if (this.cursor < this.list.size()) {
                    result = true;
                }
                break;
        }
        return result;
    }

    @Override
    public final boolean hasPrevious() {
        int cursor;
        boolean result;
        switch (this.direction) {
            case 0:
                cursor = this.cursor;
                result = cursor >= 0;
                break;
            default:
                cursor = this.cursor;
                result = cursor > 0;
                break;
        }
        return result;
    }

    @Override
    public final int nextIndex() {
        int index;
        switch (this.direction) {
            case 0:
                index = this.cursor;
                return (index + 1);
            default:
                index = this.cursor;
                return index;
        }
    }

    @Override
    public final int previousIndex() {
        int index;
        switch (this.direction) {
            case 0:
                index = this.cursor;
                return index;
            default:
                index = this.cursor;
                return index - 1;
        }
    }

    @Override
    public final void set(Object element) {
        switch (this.direction) {
            case 0:
                // In both conventions set writes the element just before the gap: at cursor here
                // and at cursor - 1 below.
                list.set(this.cursor, element);
                break;
            default:
                list.set(this.cursor - 1, element);
                break;
        }
    }

    @Override
    public final Object next() {
        Object result;
        switch (this.direction) {
            case 0:
                result = list.get(++this.cursor);
                break;
            default:
                result = list.get(this.cursor++);
                break;
        }
        return result;
    }

    @Override
    public final Object previous() {
        switch (this.direction) {
            case 0:
                return list.get(this.cursor--);
            default:
                return list.get(--this.cursor);
        }
    }

    @Override
    public final void remove() {
        switch (this.direction) {
            case 0:
                // Removes the element just before the gap and steps back, so the gap stays between
                // the same neighbours.
                list.remove(this.cursor);
                this.cursor--;
                break;
            default:
                list.remove(--this.cursor);
                break;
        }
    }
}
