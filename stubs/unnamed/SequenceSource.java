// Stand-in for kotlin.sequences asSequence()/lineSequence() sources, R8-merged into one class (scrambled name SequenceSource).
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A sequence over a source; kind says which: 0 an array, 1 an Iterable, 2 the lines of a
 * BufferedReader, 3 an Iterator (which can be walked only once).
 */
public final class SequenceSource implements ItemSequence {
    public final int kind;
    public final Object source;

    public SequenceSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return Arrays.asList((Object[]) this.source).iterator();
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return new LineIterator((BufferedReader) this.source);
            default:
                return (Iterator) this.source;
        }
    }

    /** Reads one line ahead; ends at end of stream. */
    private static final class LineIterator implements Iterator<String> {
        private final BufferedReader reader;
        private String next;
        private boolean done;

        LineIterator(BufferedReader reader) {
            this.reader = reader;
        }

        @Override
        public boolean hasNext() {
            if (this.next == null && !this.done) {
                try {
                    this.next = this.reader.readLine();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                if (this.next == null) {
                    this.done = true;
                }
            }
            return this.next != null;
        }

        @Override
        public String next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            String line = this.next;
            this.next = null;
            return line;
        }
    }
}
