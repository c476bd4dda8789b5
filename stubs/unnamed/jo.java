// Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer (R8 name jo): a KClass backed by a Java class.
package unnamed;

public interface jo {
    /** The Java class behind this Kotlin class (getJClass). */
    Class a();
}
