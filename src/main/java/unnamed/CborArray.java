/*
 * Represents a CBOR array whose nesting depth is fixed at construction and capped at 8. Ordering
 * compares major type, then length, then elements in turn. toString puts one element per line and
 * indents nested content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class CborArray extends CborValue {
    public final p33 items;
    public final int depth;

    public CborArray(SmallImmutableArray list) throws CborException {
        if (list == null) {
            throw new NullPointerException();
        }
        this.items = list;

        // Depth is one more than the deepest child. An empty array has depth 1, and children of
        // depths 2 and 5 give 6. Any result above 8 throws.
        int d = 0;
        for (int i = 0; i < this.items.size(); i++) {
            int depth = ((CborValue) this.items.get(i)).getDepth();
            if (d < depth) {
                d = depth;
            }
        }
        ++d;
        this.depth = d;
        if (this.depth > 8) {
            throw new CborException("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int majorType() {
        // 0b10000000 is the CBOR initial byte for an array, so every instance reports the same
        // major type.
        return CborValue.majorTypeOf((byte) 0b10000000);
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final int compareTo(Object other) {
        CborValue that = (CborValue) other;
        int aThat = that.majorType();
        int sMajorType = CborValue.majorTypeOf((byte) 0b10000000);
        if (sMajorType != aThat) {
            return sMajorType - that.majorType();
        }
        // The cast relies on only CborArray reporting the array major type. Length decides before
        // content, so a three-element array sorts after any one-element array.
        CborArray thatArr = (CborArray) that;
        if (items.size() != thatArr.items.size()) {
            return items.size() - thatArr.items.size();
        }
        for (int i = 0; i < items.size(); i++) {
            int compare = ((CborValue) this.items.get(i)).compareTo((CborValue) thatArr.items.get(i));
            if (compare != 0) {
                return compare;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && obj.getClass() == CborArray.class) {
            CborArray that = (CborArray) obj;
            return this.items.equals(that.items);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{CborValue.majorTypeOf((byte) 0b10000000), this.items});
    }

    @Override
    public final String toString() {
        if (this.items.isEmpty()) {
            return "[]";
        } else {
            ArrayList lines = new ArrayList();

            // Nested values are indented by two spaces.
            int size = this.items.size();
            for (int i = 0; i < size; i++) {
                // Each newline in an element's text gains two spaces, so an element rendering as
                // "a\nb" is emitted as "a\n  b" inside the brackets.
                lines.add(((CborValue) this.items.get(i)).toString().replace("\n", "\n  "));
            }

            StringBuilder buffer = new StringBuilder();
            buffer.append("[\n  ");
            Iterator iterator = lines.iterator();
            if (iterator.hasNext()) {
                buffer.append(TextValues.toCharSequence(iterator.next()));
                while (iterator.hasNext()) {
                    buffer.append(",\n  ");
                    buffer.append(TextValues.toCharSequence(iterator.next()));
                }
            }
            buffer.append("\n]");
            return buffer.toString();
        }
    }
}
