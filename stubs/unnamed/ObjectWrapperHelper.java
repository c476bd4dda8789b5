// Stand-in for kotlin helpers R8 outlined into one class (scrambled name ObjectWrapperHelper): the endings of
// data-class toString and a data-class hashCode step.
package unnamed;

public final class ObjectWrapperHelper {
    private ObjectWrapperHelper() {
    }

    /** Appends value, then end, and returns the text. */
    public static String closeWithInt(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends value, then end, and returns the text. */
    public static String closeWithFloat(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** (hash + hash of the value) * multiplier. */
    public static int mixHash(int hash, int multiplier, long value) {
        return LongHashMixer.mixLong(hash, multiplier, value);
    }
}
