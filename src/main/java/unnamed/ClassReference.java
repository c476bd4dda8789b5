/*
 * Wraps a Java Class and derives Kotlin-style qualified and simple names from it, using lz2
 * lookups to swap a Java class name for its mapped name when there is one. A static table maps
 * each of 23 listed classes to its position in the list. Equality and hashing go through vb0.y
 * rather than the wrapped Class. Two references are therefore equal exactly when vb0.y gives equal
 * results for them.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

public final class ClassReference implements jo {
    public static final Map CLASS_INDICES;
    public final Class jClass;

    static {
        // Each listed class gets its position in the array, from 0 for Function0 to 22 for Function22.
        Iterable classes = gq2.E(new Class[]{Function0.class, ug0.class, yg0.class, zg0.class, ah0.class, Function5.class,
                Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class,
                Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        // The list's starting capacity comes from bq.T applied to the class list and 10.
        ArrayList list = new ArrayList<>(bq.T(classes, 10));
        int index = 0;
        for (Object item : classes) {
            int next = index + 1;
            // Only int overflow could make index negative, and with 23 entries index runs from 0
            // to 22.
            if (index < 0) {
                gq2.R();
                throw null;
            }
            Class type = (Class) item;
            Integer position = index;
            list.add(new ql1(type, position));
            index = next;
        }
        // b31.c0 builds CLASS_INDICES from the ql1 pairs of class and position.
        CLASS_INDICES = b31.c0(list);
    }

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class a() {
        return jClass;
    }

    /**
     * Anonymous and local classes give null. For an array of primitives, lz2.g maps the component
     * name and "Array" is appended; if there is no mapping, or the array is of objects, the result
     * is "kotlin.Array". Other classes use lz2.g's mapping of the full Java name, falling back to
     * getCanonicalName when lz2.g returns null.
     */
    public final String qualifiedName() {
        Class jClass = this.jClass;
        boolean anonymousClass = jClass.isAnonymousClass();
        String name = null;
        if (anonymousClass || jClass.isLocalClass()) {
            return null;
        }
        if (jClass.isArray()) {
            Class componentType = jClass.getComponentType();
            if (componentType.isPrimitive()) {
                String mapped = lz2.g(componentType.getName());
                if (mapped != null) {
                    name = mapped.concat("Array");
                }
            }
            if (name == null) {
                return "kotlin.Array";
            }
            return name;
        }
        String mapped = lz2.g(jClass.getName());
        if (mapped == null) {
            return jClass.getCanonicalName();
        }
        return mapped;
    }

    /**
     * Anonymous classes give null. A local class has the enclosing method's or constructor's name
     * plus "$" removed by ve2.V0, with the plain simple name as the fallback. When neither is
     * present, the text after the '$' found by ve2.I0 is kept, so "Outer$Inner" gives "Inner", and
     * a name without '$' is returned whole. Arrays and other classes work as in qualifiedName, but
     * use lz2.E with "Array" and getSimpleName as the fallbacks.
     */
    public final String simpleName() {
        Class jClass = this.jClass;
        boolean anonymousClass = jClass.isAnonymousClass();
        String name = null;
        if (anonymousClass) {
            return null;
        }
        if (jClass.isLocalClass()) {
            String simpleName = jClass.getSimpleName();
            Method enclosingMethod = jClass.getEnclosingMethod();
            if (enclosingMethod != null) {
                return ve2.V0(simpleName, enclosingMethod.getName() + "$", simpleName);
            }
            Constructor enclosingConstructor = jClass.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return ve2.V0(simpleName, enclosingConstructor.getName() + "$", simpleName);
            }
            int index = ve2.I0(simpleName, '$', 0, 6);
            if (index == -1) {
                return simpleName;
            }
            index++;
            return simpleName.substring(index, simpleName.length());
        }
        if (jClass.isArray()) {
            Class componentType = jClass.getComponentType();
            if (componentType.isPrimitive()) {
                String mapped = lz2.E(componentType.getName());
                if (mapped != null) {
                    name = mapped.concat("Array");
                }
            }
            if (name == null) {
                return "Array";
            }
            return name;
        }
        String mapped = lz2.E(jClass.getName());
        if (mapped == null) {
            return jClass.getSimpleName();
        }
        return mapped;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another ClassReference can be equal, and the comparison is on vb0.y's results
        // rather than on jClass itself.
        return o instanceof ClassReference && vb0.y(this).equals(vb0.y((ClassReference) o));
    }

    @Override
    public final int hashCode() {
        return vb0.y(this).hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
