package unnamed;

/**
 * Mutable holder for one Session. value starts null and no lock guards it.
 */
public final class StateHolder2 {
    public SavedStateHandle value;
}
