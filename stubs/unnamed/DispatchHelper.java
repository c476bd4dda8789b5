// Stand-in for androidx.compose.runtime.Composer.Companion.Empty's class (scrambled name DispatchHelper; R8 merged it into NullSentinel).
package unnamed;

/**
 * The class of the Empty sentinel that an unwritten remember slot holds (variant 7 of NullSentinel,
 * whose toString is "Empty"). It is also the base of PackageSignatureFetcher, which overrides
 * getSignatures. The sentinel object itself is NullSentinel.EMPTY.
 */
public class DispatchHelper extends NullSentinel implements wd, EmptyMarker, SlotMarker, EmptyValue {
    public DispatchHelper() {
        super();
    }

    public DispatchHelper(int kind) {
        super(kind);
    }

    /** The coordinator's first snapshot: ConnectionStatuses.initial(hasSession). */
    public static ConnectionSnapshot activationState(boolean hasSession) {
        return ConnectionStatuses.initial(hasSession);
    }
}
