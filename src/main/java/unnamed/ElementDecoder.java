package unnamed;

/**
 * Reads one element of a structure at a given index. Descriptor types differ per method, ns1 or
 * u82, and callers must pass the type each one names.
 */
public interface ElementDecoder {
    boolean decodeBooleanElement(u82 descriptor, int index);

    byte decodeByteElement(ns1 descriptor, int index);

    char decodeCharElement(ns1 descriptor, int index);

    double decodeDoubleElement(ns1 descriptor, int index);

    void endStructure(u82 descriptor);

    float decodeFloatElement(ns1 descriptor, int index);

    int elementsCount(u82 descriptor);

    int decodeIntElement(u82 descriptor, int index);

    long decodeLongElement(u82 descriptor, int index);

    Object decodeSerializableElement(u82 descriptor, int index, zs0 deserializer, Object previousValue);

    Object decodeNullableSerializableElement(u82 descriptor, int index, zs0 deserializer, Object previousValue);

    mz elementDecoder(ns1 descriptor, int index);

    short decodeShortElement(ns1 descriptor, int index);

    /** decodeInlineElement: the decoder of the inline value at index (elementDecoder under its library name). */
    default mz decodeInlineElement(ns1 descriptor, int index) {
        return elementDecoder(descriptor, index);
    }

    String decodeStringElement(u82 descriptor, int index);

    /** Updater.set (compose node updater, as ComposeLambda calls it under this name): see ed0.U. */
    static void update(Object setter, SlotComposer composer, Object value) {
        ed0.U(setter, composer, value);
    }

    /** Updater.reconcile / the key-hash check under this name: see ed0.T. */
    static void applyHash(SlotComposer composer, Object block) {
        ed0.T(composer, block);
    }

    /** kotlin `from until to`. */
    static RangeHolder until(int from, int to) {
        return RangeUtils.rangeOf(from, to);
    }

    /** kotlin coerceIn(min, max) for floats. */
    static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    /**
     * The status header ComposeLambda kind 14 restarts: the screen's status message as text.
     * Not in the source: the header's layout and what the action is bound to (no code builds
     * kind 14 with these arguments), so the action is passed but not bound here.
     */
    static void statusHeader(ScreenState screenState, ClickAction action, SlotComposer composer, int changed) {
        String message = screenState.statusMessage;
        if (message != null && !message.isEmpty()) {
            ViewNode.text(composer, message, pa1.a, 14.0F, ViewNode.currentContentColor(), -1, Integer.MAX_VALUE);
        }
    }
}
