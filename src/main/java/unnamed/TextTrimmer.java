/*
 * Strips the common leading indentation from a multi-line string. Blank lines are ignored when
 * measuring the smallest indent, that many characters are cut from each line, and a blank first or
 * last line is removed before the lines are joined again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextTrimmer extends FloatArrays {
    /**
     * Removes the smallest common indent from all lines and drops a blank first or last line.
     */
    public static String trimIndent(String str) {
        List lines = StringUtils.lines(str);
        ArrayList arrayList = new ArrayList();
        // Blank lines are left out so they cannot pull the minimum indent down to zero.
        for (Object obj : lines) {
            if (!StringUtils.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtil.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            str2.getClass();
            // The indent is the index of the first non-whitespace char; a line with none counts
            // its full length.
            Integer indent = Integer.valueOf(-1);
            int length = str2.length();
            int i = 0;
            while (true) {
                if (i < length) {
                    if (!Closer.isWhitespace(str2.charAt(i))) {
                        indent = Integer.valueOf(i);
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (indent.intValue() == -1) {
                indent = Integer.valueOf(str2.length());
            }
            arrayList2.add(indent);
        }
        Iterator it2 = arrayList2.iterator();
        // With no non-blank lines, smallest stays null and the indent becomes 0, so lines are kept
        // as they are, apart from dropping a blank first or last line.
        Comparable smallest = !it2.hasNext() ? null : (Comparable) it2.next();
        while (it2.hasNext()) {
            Comparable comparable = (Comparable) it2.next();
            if (smallest.compareTo(comparable) > 0) {
                smallest = comparable;
            }
        }
        Integer num = (Integer) smallest;
        int minIndent = num != null ? num.intValue() : 0;
        int length2 = str.length();
        lines.size();
        int size = lines.size() - 1;
        ArrayList arrayList3 = new ArrayList();
        int i2 = 0;
        for (Object obj2 : lines) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                Closer.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) obj2;
            String trimmed;
            // Only the first and last lines are dropped when blank; blank inner lines stay. For
            // example, lines "", "    a", "      b", "" give a minimum indent of 4 and keep "a"
            // and "  b".
            if ((i2 == 0 || i2 == size) && StringUtils.isBlank(str3)) {
                trimmed = null;
            } else {
                str3.getClass();
                if (minIndent < 0) {
                    Failures.illegalArgument(Messages.format(minIndent, "Requested character count ", " is less than zero."));
                    return null;
                }
                // The cut is capped at the line length, so a short whitespace-only inner line
                // becomes empty instead of failing in substring.
                int dropCount = str3.length();
                if (minIndent <= dropCount) {
                    dropCount = minIndent;
                }
                trimmed = str3.substring(dropCount);
            }
            if (trimmed != null) {
                arrayList3.add(trimmed);
            }
            i2 = i3;
        }
        StringBuilder sb = new StringBuilder(length2);
        CollectionUtils.joinTo(arrayList3, sb, null, 124);
        return sb.toString();
    }

    protected TextTrimmer() {
        super(0);
    }
}
