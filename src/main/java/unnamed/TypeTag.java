/*
 * Provides nine shared TypeTag instances. Each is built with the same constructor argument, which
 * is passed up to FloatArrays, so the nine are separate objects that differ only in which field
 * holds them.
 */
package unnamed;

public final class TypeTag extends FloatArrays {
    public static final TypeTag TYPE_1 = new TypeTag(18);
    public static final TypeTag TYPE_2 = new TypeTag(18);
    public static final TypeTag TYPE_3 = new TypeTag(18);
    public static final TypeTag TYPE_4 = new TypeTag(18);
    public static final TypeTag TYPE_5 = new TypeTag(18);
    public static final TypeTag TYPE_6 = new TypeTag(18);
    public static final TypeTag TYPE_7 = new TypeTag(18);
    public static final TypeTag TYPE_8 = new TypeTag(18);
    public static final TypeTag TYPE_9 = new TypeTag(18);

    public TypeTag(int i) {
        super(i);
    }
}
