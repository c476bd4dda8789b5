// Stand-in for an R8-merged class (scrambled name lz2): materializeModifier, the Top / Start
// arrangements, and kotlin.jvm.internal.ClassReference's Java-to-Kotlin class-name tables.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class lz2 {
    private static final Map<String, String> FQ_NAMES = new HashMap<>();
    private static final Map<String, String> SIMPLE_NAMES = new HashMap<>();

    static {
        // Unlike kotlin.jvm.internal.ClassReference, these tables have no entries for the
        // kotlin.jvm.internal companion-object classes such as IntCompanionObject, so g and E give
        // null for them.
        String[][] pairs = {
            {"boolean", "kotlin.Boolean"}, {"char", "kotlin.Char"}, {"byte", "kotlin.Byte"},
            {"short", "kotlin.Short"}, {"int", "kotlin.Int"}, {"float", "kotlin.Float"},
            {"long", "kotlin.Long"}, {"double", "kotlin.Double"},
            {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Character", "kotlin.Char"},
            {"java.lang.Byte", "kotlin.Byte"}, {"java.lang.Short", "kotlin.Short"},
            {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Float", "kotlin.Float"},
            {"java.lang.Long", "kotlin.Long"}, {"java.lang.Double", "kotlin.Double"},
            {"java.lang.Object", "kotlin.Any"}, {"java.lang.String", "kotlin.String"},
            {"java.lang.CharSequence", "kotlin.CharSequence"}, {"java.lang.Throwable", "kotlin.Throwable"},
            {"java.lang.Cloneable", "kotlin.Cloneable"}, {"java.lang.Number", "kotlin.Number"},
            {"java.lang.Comparable", "kotlin.Comparable"}, {"java.lang.Enum", "kotlin.Enum"},
            {"java.lang.annotation.Annotation", "kotlin.Annotation"},
            {"java.lang.Iterable", "kotlin.collections.Iterable"}, {"java.util.Iterator", "kotlin.collections.Iterator"},
            {"java.util.Collection", "kotlin.collections.Collection"}, {"java.util.List", "kotlin.collections.List"},
            {"java.util.Set", "kotlin.collections.Set"}, {"java.util.ListIterator", "kotlin.collections.ListIterator"},
            {"java.util.Map", "kotlin.collections.Map"}, {"java.util.Map$Entry", "kotlin.collections.Map.Entry"},
        };
        for (String[] pair : pairs) {
            FQ_NAMES.put(pair[0], pair[1]);
        }
        for (int arity = 0; arity <= 22; arity++) {
            FQ_NAMES.put("kotlin.jvm.functions.Function" + arity, "kotlin.Function" + arity);
        }
        for (Map.Entry<String, String> e : FQ_NAMES.entrySet()) {
            String fq = e.getValue();
            SIMPLE_NAMES.put(e.getKey(), fq.substring(fq.lastIndexOf('.') + 1));
        }
    }

    /** The Kotlin qualified name of a Java class name, or null when it has none. */
    public static String g(String javaName) {
        return FQ_NAMES.get(javaName);
    }

    /** The Kotlin simple name of a Java class name, or null when it has none. */
    public static String E(String javaName) {
        return SIMPLE_NAMES.get(javaName);
    }

    /** Arrangement.Top. */
    public static final BoxSpec c = AddressUtils.ARRANGE_TOP;
    /** Arrangement.Start. */
    public static final BoxSpec e = AddressUtils.ARRANGE_START;

    private lz2() {
    }

    /** materializeModifier(composer, modifier). */
    public static CombinedModifier x(SlotComposer composer, Composer2 modifier) {
        return AddressUtils.materialize(composer, modifier);
    }
}
