// Stand-in for kotlin.internal.PlatformImplementations.ReflectThrowable (scrambled name SuppressedReflection).
package unnamed;

import java.lang.reflect.Method;

/** Throwable.addSuppressed(Throwable) looked up by reflection; null when the runtime has none. */
public final class SuppressedReflection {
    public static final Method addSuppressedMethod = find();

    private SuppressedReflection() {
    }

    private static Method find() {
        for (Method method : Throwable.class.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.getName().equals("addSuppressed") && params.length == 1 && params[0] == Throwable.class) {
                return method;
            }
        }
        return null;
    }
}
