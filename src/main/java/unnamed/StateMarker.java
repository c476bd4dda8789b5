package unnamed;

/** The states a holder can be in (ActiveState.ACTIVE is one); matched by identity. */
public interface StateMarker {
}
