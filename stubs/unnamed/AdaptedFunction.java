// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (scrambled name AdaptedFunction).
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Base of the compiled function references: arity, owner class, method name, JVM signature,
 * flags and, for bound references, the receiver (the inherited field receiver).
 */
public abstract class AdaptedFunction extends kotlin.jvm.internal.FunctionReferenceImpl {
    private final Class<?> ownerClass;
    private final String methodName;

    /** An unbound reference. */
    public AdaptedFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.ownerClass = owner;
        this.methodName = name;
    }

    /** A bound reference, arguments in the order the app passes them. */
    public AdaptedFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.methodName = name;
    }

    /**
     * Calls the referenced method with the given arguments: on the bound receiver, or for an
     * unbound instance method on the first argument. A void method gives yr2.a.
     */
    protected final Object callReferenced(Object... args) {
        boolean bound = this.receiver != NO_RECEIVER;
        int count = bound ? args.length : args.length - 1;
        Method method = findMethod(args, args.length, count);
        Object target;
        Object[] callArgs;
        if (Modifier.isStatic(method.getModifiers())) {
            target = null;
            callArgs = args;
        } else if (bound) {
            target = this.receiver;
            callArgs = args;
        } else {
            target = args[0];
            callArgs = new Object[args.length - 1];
            System.arraycopy(args, 1, callArgs, 0, callArgs.length);
        }
        try {
            Object result = method.invoke(target, callArgs);
            return method.getReturnType() == void.class ? yr2.a : result;
        } catch (InvocationTargetException e) {
            throw AdaptedFunction.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The referenced method: by name and parameter count; among overloads, the one whose JVM
     * descriptor equals the reference's signature, else the first that accepts the arguments.
     */
    private Method findMethod(Object[] args, int staticCount, int instanceCount) {
        java.util.List<Method> candidates = new java.util.ArrayList<>();
        for (Class<?> c = this.ownerClass; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                int n = m.getParameterCount();
                if (m.getName().equals(this.methodName)
                        && (Modifier.isStatic(m.getModifiers()) ? n == staticCount : n == instanceCount)) {
                    candidates.add(m);
                }
            }
        }
        for (Method m : this.ownerClass.getMethods()) {
            if (m.getName().equals(this.methodName) && m.getParameterCount() == instanceCount) {
                candidates.add(m);
            }
        }
        if (candidates.isEmpty()) {
            throw new IllegalStateException("No method " + this.methodName + " in " + this.ownerClass.getName());
        }
        Method chosen = null;
        String signature = getSignature();
        for (Method m : candidates) {
            if (signature.equals(m.getName() + descriptor(m))) {
                chosen = m;
                break;
            }
        }
        if (chosen == null) {
            for (Method m : candidates) {
                if (accepts(m, args, args.length - m.getParameterCount())) {
                    chosen = m;
                    break;
                }
            }
            if (chosen == null) {
                chosen = candidates.get(0);
            }
        }
        try {
            chosen.setAccessible(true);
        } catch (RuntimeException notOpen) {
            // A public method of a module that is not open is callable as it is.
        }
        return chosen;
    }

    private static boolean accepts(Method m, Object[] args, int offset) {
        Class<?>[] types = m.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            Object arg = args[i + offset];
            Class<?> t = types[i];
            if (t.isPrimitive()) {
                if (arg == null || !wrapperOf(t).isInstance(arg)) {
                    return false;
                }
            } else if (arg != null && !t.isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrapperOf(Class<?> primitive) {
        return java.lang.invoke.MethodType.methodType(primitive).wrap().returnType();
    }

    private static String descriptor(Method m) {
        return java.lang.invoke.MethodType.methodType(m.getReturnType(), m.getParameterTypes()).toMethodDescriptorString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
