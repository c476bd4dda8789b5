// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (scrambled name ClassRefs).
package unnamed;

/** The KClass of a Java class. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static kotlin.reflect.KClass of(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
