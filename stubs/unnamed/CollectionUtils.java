// Stand-in for kotlin.collections.CollectionsKt / SetsKt helpers (scrambled name CollectionUtils).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/** Collection helpers R8 merged into one class; each behaves as its kotlin original. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** first(): NoSuchElementException when empty. */
    public static <T> T first(Iterable<T> items) {
        if (items instanceof List) {
            List<T> list = (List<T>) items;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator<T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    /** firstOrNull(). */
    public static <T> T firstOrNull(Iterable<T> items) {
        Iterator<T> it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    /** last(): NoSuchElementException when empty. */
    public static <T> T last(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** single(): the only element; NoSuchElementException when empty, IllegalArgumentException when more. */
    public static <T> T single(Iterable<T> items) {
        Iterator<T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        T single = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException("Collection has more than one element.");
        }
        return single;
    }

    /** getOrNull(index). */
    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** elementAt(index): IndexOutOfBoundsException outside the list. */
    public static <T> T elementAt(int index, List<T> list) {
        return list.get(index);
    }

    /** contains(element). */
    public static <T> boolean contains(Collection<T> items, T element) {
        return items.contains(element);
    }

    /** toList(): a new list (read-only in kotlin; callers only read it). */
    public static <T> List<T> toList(Iterable<T> items) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            result.add(item);
        }
        return result;
    }

    /** toMutableList() / copy of a list. */
    public static <T> List<T> copyOf(Collection<T> items) {
        return new ArrayList<>(items);
    }

    /** toList() as an unmodifiable snapshot. */
    public static <T> List<T> toImmutableList(Collection<T> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    /** distinct(): first occurrences in order. */
    public static <T> List<T> distinct(Iterable<T> items) {
        return new ArrayList<>(toLinkedSet(items));
    }

    /** distinct().toList(), as a copy. */
    public static <T> List<T> copyDistinct(Iterable<T> items) {
        return distinct(items);
    }

    /** toSet(): insertion-ordered. */
    public static <T> Set<T> toSet(Iterable<T> items) {
        return toLinkedSet(items);
    }

    /** toCollection(LinkedHashSet()). */
    public static <T> LinkedHashSet<T> toLinkedSet(Iterable<T> items) {
        LinkedHashSet<T> result = new LinkedHashSet<>();
        for (T item : items) {
            result.add(item);
        }
        return result;
    }

    /** setOf(vararg). */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return new LinkedHashSet<>(Arrays.asList(elements));
    }

    /**
     * plus: a new list with the items and then more. R8 merged plus(elements) and plus(element)
     * into one name, so an Iterable argument is added element by element, anything else as one
     * element.
     */
    public static ArrayList plus(Collection items, Object more) {
        ArrayList result = new ArrayList(items);
        if (more instanceof Iterable) {
            for (Object item : (Iterable) more) {
                result.add(item);
            }
        } else {
            result.add(more);
        }
        return result;
    }

    /** sortedWith(comparator): a new, stably sorted list. */
    public static <T> List<T> sortedWith(Iterable<T> items, java.util.Comparator comparator) {
        List<T> result = new ArrayList<>(toList(items));
        result.sort(comparator);
        return result;
    }

    /** setOf(vararg), as GalbeMexNotifier spells it. */
    @SafeVarargs
    public static <T> Set<T> getSetOf(T... elements) {
        return setOf(elements);
    }

    /** plus(elements), as AutomaticTask spells it: a new list, items first. */
    public static ArrayList merge(Collection items, Iterable more) {
        ArrayList result = new ArrayList(items);
        for (Object item : more) {
            result.add(item);
        }
        return result;
    }

    /** plus(elements), as DispatchingAction spells it. */
    public static List withExtras(Collection items, Iterable more) {
        return plus(items, more);
    }

    /** plus(element), as RouteLearningCache spells it. */
    public static <T> ArrayList<T> append(Collection<T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items);
        result.add(element);
        return result;
    }

    /** distinct(). */
    public static <T> List<T> toDistinct(Iterable<T> items) {
        return distinct(items);
    }

    /**
     * joinToString$default: separator (", " when defaulted by mask bit 0), prefix (bit 1),
     * postfix (bit 2) and transform (bit 5, a function of one argument) as in kotlin.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Object transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        appendJoined(items, sb, separator, prefix, postfix, transform);
        return sb.toString();
    }

    /**
     * joinTo$default as trimIndent calls it: the lines into buffer, one per line (the "\n"
     * separator is a constant R8 folded into this call).
     */
    public static <A extends Appendable> A joinTo(Iterable items, A buffer, Object transform, int mask) {
        appendJoined(items, buffer, "\n", "", "", (mask & 64) != 0 ? null : transform);
        return buffer;
    }

    @SuppressWarnings("unchecked")
    private static void appendJoined(Iterable items, Appendable out, CharSequence separator,
                                     CharSequence prefix, CharSequence postfix, Object transform) {
        try {
            out.append(prefix);
            int count = 0;
            for (Object item : items) {
                if (++count > 1) {
                    out.append(separator);
                }
                if (transform != null) {
                    out.append((CharSequence) ((kotlin.jvm.functions.Function1) transform).invoke(item));
                } else if (item == null || item instanceof CharSequence) {
                    out.append((CharSequence) item);
                } else if (item instanceof Character) {
                    out.append((Character) item);
                } else {
                    out.append(item.toString());
                }
            }
            out.append(postfix);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
