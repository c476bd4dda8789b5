package unnamed;

/**
 * Mutable holder for one SavedStateHandle (its callers' Session). value starts null and no lock
 * guards it.
 */
public final class SavedStateHandleHolder {
    public SavedStateHandle value;
}
