package unnamed;

public abstract class SelectionHandles {
    public static final AccessibilityKey HANDLE = new AccessibilityKey("SelectionHandleInfo");

    // Takes a value holding two packed floats and returns it with the second float lowered by one.
    public static final long decrementSecondComponent(long packed) {
        // The upper 32 bits hold the first float and the lower 32 the second; second 3.0f becomes
        // 2.0f and the first is unchanged.
        float first = Float.intBitsToFloat((int) (packed >> 32));
        float second = Float.intBitsToFloat((int) (4294967295L & packed)) - 1.0f;
        // The mask stops sign extension of the second float's bits from overwriting the first.
        return (4294967295L & Float.floatToRawIntBits(second)) | ((long) Float.floatToRawIntBits(first) << 32);
    }
}
