/*
 * Picks COMPARATOR once at class load: the first constant of the nested UnsafeComparator enum when
 * that class loads, otherwise FallbackComparator.INSTANCE.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public abstract class ComparatorHolder {

    public static final Comparator COMPARATOR;

    static {
        String className = ComparatorHolder.class.getName();
        Comparator comparator;
        try {
            Class<?> enumClass = Class.forName(className.concat("$UnsafeComparator"));
            Object[] enumValues = enumClass.getEnumConstants();
            Objects.requireNonNull(enumValues);
            comparator = (Comparator) enumValues[0];
        } catch (Throwable throwable) {
            comparator = FallbackComparator.INSTANCE;
        }
        COMPARATOR = comparator;
    }
}
