// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.io.CloseableKt (scrambled name ObjectUtils).
package unnamed;

/** Null-safe equality, int comparison and close-with-cause, as R8 merged them. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Modifier.Node.requireOwner: the owner of the node's layout node; fails when it has none. */
    public static Object requireOwner(DragAndDropNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }

    /** Intrinsics.areEqual. */
    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Intrinsics.areEqual under the name EndpointSegmentRule uses. */
    public static boolean areEqual(Object a, Object b) {
        return safeEquals(a, b);
    }

    /** Intrinsics.compare for ints. */
    public static int compareInts(int a, int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * closeFinally: closes the resource; when the block already failed with cause, a failure to
     * close is added to it as suppressed instead of replacing it.
     */
    public static void closeWithSuppressed(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception e) {
                ObjectUtils.<RuntimeException>sneakyThrow(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * DelegatableNode.requireCoordinator(kind): the coordinator of the node (a LayoutModifierNode);
     * the kind does not change which one in this stand-in, where a node's coordinator is its own.
     */
    public static FocusEvent requireCoordinator(Measurable node, int kind) {
        FocusEvent coordinator = ((LayoutModifierNode) node).node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return coordinator;
    }

    /** Long.compare, as the nested snapshot compares ids (ComposeInternals.compareLongs). */
    public static int compareLongs(long first, long second) {
        return ComposeInternals.compareLongs(first, second);
    }
}
