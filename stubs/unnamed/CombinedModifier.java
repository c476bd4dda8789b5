// Stand-in for androidx.compose.ui.CombinedModifier (the chain behind every scrambled Modifier name).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A modifier chain kept as a flat list of elements, outermost first. It is every scrambled
 * modifier type at once, so a chain built under one name can go where another name is asked for.
 * The elements the stand-in understands are {@link Element}s; any other element (the project's
 * own node elements) is kept in order and ignored by {@link ViewNode}.
 */
public class CombinedModifier implements Composer2, sa1, Modifier2, UiModifier, ModifierChain, TransitionTarget {
    private final Object[] elements;

    protected CombinedModifier(Object[] elements) {
        this.elements = elements;
    }

    /** Modifier.then for two chains or elements; an empty side drops out. */
    public static CombinedModifier of(Composer2 outer, Composer2 inner) {
        List<Object> list = new ArrayList<>();
        addAll(list, outer);
        addAll(list, inner);
        return new CombinedModifier(list.toArray());
    }

    private static void addAll(List<Object> list, Composer2 modifier) {
        if (modifier == null) {
            return;
        }
        if (modifier instanceof CombinedModifier) {
            list.addAll(Arrays.asList(((CombinedModifier) modifier).elements));
        } else {
            list.add(modifier);
        }
    }

    /** The elements of any modifier, outermost first. */
    public static List<Object> elementsOf(Composer2 modifier) {
        if (modifier == null) {
            return Collections.emptyList();
        }
        if (modifier instanceof CombinedModifier) {
            return Collections.unmodifiableList(Arrays.asList(((CombinedModifier) modifier).elements));
        }
        return Collections.singletonList(modifier);
    }

    /** Appends one stand-in element to a chain. */
    public static CombinedModifier with(Composer2 modifier, int kind, float a, float b, float c, float d, Object value) {
        return of(modifier, new Element(kind, a, b, c, d, value));
    }

    @Override
    public boolean satisfies(ActivityLog predicate) {
        for (Object element : elements) {
            if (!(Boolean) predicate.invoke(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object fold(BinaryOperator operation, Object initial) {
        Object acc = initial;
        for (Object element : elements) {
            acc = operation.invoke(acc, element);
        }
        return acc;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && Arrays.equals(elements, ((CombinedModifier) other).elements);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(elements);
    }

    @Override
    public String toString() {
        return "Modifier" + Arrays.toString(elements);
    }

    /**
     * A modifier element the stand-in applies to a view. Sizes are in dp; NaN means "not given".
     */
    public static class Element implements Composer2 {
        /** a..d = start, top, end, bottom. */
        public static final int PADDING = 0;
        /** a = width, b = height (NaN leaves that side alone). */
        public static final int SIZE = 1;
        /** a = fraction of the parent's width. */
        public static final int FILL_WIDTH = 2;
        /** a = fraction of the parent's height. */
        public static final int FILL_HEIGHT = 3;
        /** value = the Function0 to run, a = 1 when enabled. */
        public static final int CLICK = 4;
        /** value = the colour (Long, a Compose colour value) or a brush. */
        public static final int BACKGROUND = 5;
        /** a = weight, b = 1 when fill. */
        public static final int WEIGHT = 6;
        /** a..d = minimum width, minimum height, maximum width, maximum height. */
        public static final int SIZE_IN = 7;
        /** value = a tag or description. */
        public static final int TAG = 8;
        /** value = a drawing or semantics block the stand-in keeps but does not run. */
        public static final int OTHER = 9;
        /** value = the painter (MenuItemContent1) an Image draws; a = alpha. */
        public static final int PAINTER = 10;

        public final int kind;
        public final float a;
        public final float b;
        public final float c;
        public final float d;
        public final Object value;

        public Element(int kind, float a, float b, float c, float d, Object value) {
            this.kind = kind;
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Element)) {
                return false;
            }
            Element e = (Element) other;
            return kind == e.kind && Float.compare(a, e.a) == 0 && Float.compare(b, e.b) == 0
                    && Float.compare(c, e.c) == 0 && Float.compare(d, e.d) == 0
                    && java.util.Objects.equals(value, e.value);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(kind, a, b, c, d, value);
        }

        @Override
        public String toString() {
            return "Element(" + kind + ", " + a + ", " + b + ", " + c + ", " + d + ", " + value + ")";
        }
    }
}
