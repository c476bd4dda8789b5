// Stand-in for kotlinx.serialization.json.JsonArray (scrambled name JsonArrayItem).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A JSON array: a read-only list of elements. mr0, JsonArray and JsonList extend it; the parser
 * makes JsonList instances.
 */
public class JsonArrayItem extends ur0 implements List<ur0> {
    /** The elements (kotlinx: content). */
    public final List elements;

    public JsonArrayItem(List content) {
        // The constructor copies content into a new unmodifiable list, unlike kotlinx's JsonArray,
        // which delegates to the list it is given. Later changes to the caller's list therefore do
        // not show through this array. The copy also fails fast on a null content list.
        this.elements = Collections.unmodifiableList(new ArrayList<ur0>(content));
    }

    @SuppressWarnings("unchecked")
    private List<ur0> list() {
        return (List<ur0>) elements;
    }

    @Override
    void appendTo(StringBuilder out) {
        out.append('[');
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                out.append(',');
            }
            Object value = elements.get(i);
            if (value instanceof JsonItem) {
                ((JsonItem) value).appendTo(out);
            } else {
                out.append(value);
            }
        }
        out.append(']');
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean isEmpty() {
        return elements.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }

    @Override
    public Iterator<ur0> iterator() {
        return list().iterator();
    }

    @Override
    public Object[] toArray() {
        return elements.toArray();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return list().toArray(a);
    }

    @Override
    public boolean add(ur0 e) {
        throw new UnsupportedOperationException("JsonArray is read-only");
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("JsonArray is read-only");
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return elements.containsAll(c);
    }

    @Override
    public boolean addAll(Collection<? extends ur0> c) {
        throw new UnsupportedOperationException("JsonArray is read-only");
    }

    @Override
    public boolean addAll(int index, Collection<? extends ur0> c) {
        throw new UnsupportedOperationException("JsonArray is read-only");
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException("JsonArray is read-only");
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException("JsonArray is read-only");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("JsonArray is read-only");
    }

    @Override
    public ur0 get(int index) {
        return list().get(index);
    }

    @Override
    public ur0 set(int index, ur0 element) {
        throw new UnsupportedOperationException("JsonArray is read-only");
    }

    @Override
    public void add(int index, ur0 element) {
        throw new UnsupportedOperationException("JsonArray is read-only");
    }

    @Override
    public ur0 remove(int index) {
        throw new UnsupportedOperationException("JsonArray is read-only");
    }

    @Override
    public int indexOf(Object o) {
        return elements.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return elements.lastIndexOf(o);
    }

    @Override
    public ListIterator<ur0> listIterator() {
        return list().listIterator();
    }

    @Override
    public ListIterator<ur0> listIterator(int index) {
        return list().listIterator(index);
    }

    @Override
    public List<ur0> subList(int fromIndex, int toIndex) {
        return list().subList(fromIndex, toIndex);
    }

    @Override
    public boolean equals(Object other) {
        return elements.equals(other);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }
}
