// Stand-in for kotlin.jvm.JvmClassMappingKt (R8 name vb0); other members of the merged class are added by their callers' owners.
package unnamed;

public final class vb0 {
    private vb0() {
    }

    /** getJavaObjectType: the Java class of a KClass, with primitives turned into their wrapper classes. */
    public static Class y(jo kClass) {
        Class type = kClass.a();
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                return Double.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "char":
                return Character.class;
            case "boolean":
                return Boolean.class;
            case "short":
                return Short.class;
            case "byte":
                return Byte.class;
            case "void":
                return Void.class;
            default:
                return type;
        }
    }

    /** traverseDescendants(node, block): runs block on each descendant of node. */
    public static void V(l50 node, ug0 block) {
        node.traverseDescendants(block);
    }
}
