// Stand-in for kotlin.jvm.internal.Reflection.renderLambdaToString (scrambled name ObjectFormatter).
package unnamed;

public final class ObjectFormatter {
    private ObjectFormatter() {
    }

    /** A lambda's text form: the interface it implements with its generic arguments, else its class name. */
    public static String format(Object lambda) {
        java.lang.reflect.Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String text = interfaces.length > 0 ? interfaces[0].getTypeName() : lambda.getClass().getName();
        return text.startsWith("kotlin.jvm.functions.") ? text.substring("kotlin.jvm.functions.".length()) : text;
    }
}
