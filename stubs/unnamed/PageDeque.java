// Stand-in for kotlin.collections.ArrayDeque as the pager measure keeps its visible pages (scrambled name PageDeque).
package unnamed;

import java.util.ArrayList;

/** A list of pages that grows at both ends; size mirrors getCount(). */
public final class PageDeque {
    private final ArrayList items = new ArrayList();
    public int size;

    public void add(int index, Object item) {
        items.add(index, item);
        size = items.size();
    }

    public void addLast(Object item) {
        items.add(item);
        size = items.size();
    }

    public Object removeAt(int index) {
        Object removed = items.remove(index);
        size = items.size();
        return removed;
    }

    public Object get(int index) {
        return items.get(index);
    }

    public Object first() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return items.get(0);
    }

    public Object last() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return items.get(items.size() - 1);
    }

    public int getCount() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
