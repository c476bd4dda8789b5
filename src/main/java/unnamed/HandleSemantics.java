package unnamed;

/** The selection-handle semantics key under the name TimedActionLambda uses: SelectionHandles.HANDLE. */
public final class HandleSemantics {
    public static final AccessibilityKey selectionHandleInfoTag = SelectionHandles.HANDLE;

    private HandleSemantics() {
    }
}
