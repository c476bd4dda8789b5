/*
 * Splits a character sequence into the pieces lying between the matches a transform function
 * finds, returning each piece as a RangeHolder. state is -1 while the next piece is not yet
 * computed, 1 while currentMatch holds it and 0 once iteration is over; hasNext and next call
 * advance lazily, and next resets state to -1. Only mode 0, set by the sequence constructor,
 * iterates; with mode 1 from the slot-table constructor, hasNext and next throw a
 * NullPointerException.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MatchIterator implements Iterator, KMappedMarker {

    public final int mode;
    public Object currentMatch;
    public int state;
    public final Object input;
    public int matchStart;
    public int searchPosition;

    public MatchIterator(CompositeSequence compositeSequence) {
        this.mode = 0;
        this.input = compositeSequence;
        this.state = -1;
        // The piece start and the search position both begin at 0, clamped to the source length.
        this.searchPosition = this.matchStart = FloatArrays.coerceIn(0, 0, ((CharSequence) compositeSequence.source).length());
    }

    public void advance() {
        CompositeSequence compositeSequence = (CompositeSequence) this.input;
        CharSequence charSequence = (CharSequence) compositeSequence.source;
        int position = this.searchPosition;
        // A negative searchPosition marks that the last piece has already been returned, so
        // iteration ends.
        if (position < 0) {
            this.state = 0;
            this.currentMatch = null;
            return;
        }
        // Past the end, or when the transform finds no further match, the text from matchStart to
        // length - 1 becomes the last piece, and searchPosition goes to -1.
        if (position > charSequence.length()) {
            Object companion = RangeHolder.Companion;
            int start = this.matchStart;
            charSequence.getClass();
            this.currentMatch = new RangeHolder(start, charSequence.length() - 1, 1);
            this.searchPosition = -1;
        } else {
            // The transform gives the match's index and its length, or null when none is found
            // from searchPosition.
            Pair pair = (Pair) ((BinaryOperator) compositeSequence.transform).invoke(charSequence, Integer.valueOf(this.searchPosition));
            if (pair == null) {
                Object companion = RangeHolder.Companion;
                int start = this.matchStart;
                charSequence.getClass();
                this.currentMatch = new RangeHolder(start, charSequence.length() - 1, 1);
                this.searchPosition = -1;
            } else {
                int intValue = ((Number) pair.first).intValue();
                int intValue2 = ((Number) pair.second).intValue();
                // The piece runs from matchStart up to the match's index, and the next one starts
                // after the match; for "a,b" with a match at 1 of length 1 this gives until(0, 1),
                // then matchStart and searchPosition 2.
                this.currentMatch = FloatArrays.until(this.matchStart, intValue);
                int end = intValue + intValue2;
                this.matchStart = end;
                // An empty match moves the search one character forward
                this.searchPosition = intValue2 == 0 ? end + 1 : end;
            }
        }
        this.state = 1;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        int i = this.mode;
        switch (i) {
            case 0:
                if (this.state == -1) {
                    advance();
                }
                return this.state == 1;
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public Object next() {
        int i = this.mode;
        switch (i) {
            case 0:
                if (this.state == -1) {
                    advance();
                }
                if (this.state != 0) {
                    RangeHolder rangeHolder = (RangeHolder) this.currentMatch;
                    rangeHolder.getClass();
                    this.currentMatch = null;
                    this.state = -1;
                    return rangeHolder;
                }
                // Reached only when no piece is left.
                Preconditions.noSuchElement();
                RangeHolder missing = null;
                return missing;
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        int i = this.mode;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Mode 1 keeps its inputs in the shared fields: the slot table in currentMatch, i in state and
     * the table's version in matchStart; groupSource is not stored.
     */
    public MatchIterator(SlotTable slotTable, int i, GroupSource groupSource, FloatArrays floatArrays) {
        this.mode = 1;
        this.currentMatch = slotTable;
        this.state = i;
        this.input = floatArrays;
        this.matchStart = slotTable.version;
    }
}
