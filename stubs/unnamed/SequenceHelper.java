// Stand-in for kotlin.sequences.SequencesKt helpers (mapNotNull, firstOrNull, take, toList) (scrambled name SequenceHelper).
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Lazy;
import kotlin.sequences.Sequence;

/**
 * Lazy sequence operations. A sequence is anything with an iterator(): a java Iterable, a kotlin
 * Sequence or one of the app's sequence classes.
 */
public final class SequenceHelper {
    private SequenceHelper() {
    }

    /** The sequence's iterator. */
    static Iterator iteratorOf(Object sequence) {
        if (sequence instanceof Iterable) {
            return ((Iterable) sequence).iterator();
        }
        if (sequence instanceof kotlin.sequences.Sequence) {
            return ((kotlin.sequences.Sequence) sequence).iterator();
        }
        // Unlike the kotlin helpers, which take only a Sequence, this stub also accepts any
        // Iterable or any object with a public iterator() found by reflection, and throws
        // IllegalArgumentException for anything else.
        try {
            Method m = sequence.getClass().getMethod("iterator");
            return (Iterator) m.invoke(sequence);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a sequence: " + sequence.getClass().getName(), e);
        }
    }

    /** mapNotNull(transform): lazily, the non-null results of transform (a function of one argument). */
    public static Iterable mapNotNull(Object sequence, Object transform) {
        kotlin.jvm.functions.Function1 fn = (kotlin.jvm.functions.Function1) transform;
        // Kotlin's mapNotNull and take return a kotlin Sequence; this stub returns a java Iterable
        // whose iterator restarts the source on each call.
        return () -> new Iterator() {
            private final Iterator source = iteratorOf(sequence);
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!this.ready && this.source.hasNext()) {
                    Object mapped = fn.invoke(this.source.next());
                    if (mapped != null) {
                        this.next = mapped;
                        this.ready = true;
                    }
                }
                return this.ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.ready = false;
                Object value = this.next;
                this.next = null;
                return value;
            }
        };
    }

    /** firstOrNull(). */
    public static Object firstOrNull(Object sequence) {
        Iterator it = iteratorOf(sequence);
        return it.hasNext() ? it.next() : null;
    }

    /** take(n): lazily, at most the first n elements. */
    public static Iterable take(Object sequence, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        return () -> new Iterator() {
            private final Iterator source = iteratorOf(sequence);
            private int left = n;

            @Override
            public boolean hasNext() {
                return this.left > 0 && this.source.hasNext();
            }

            @Override
            public Object next() {
                if (this.left <= 0) {
                    throw new NoSuchElementException();
                }
                this.left--;
                return this.source.next();
            }
        };
    }

    /** toList(). */
    public static List toList(Object sequence) {
        List result = new ArrayList();
        Iterator it = iteratorOf(sequence);
        while (it.hasNext()) {
            result.add(it.next());
        }
        return result;
    }
}
