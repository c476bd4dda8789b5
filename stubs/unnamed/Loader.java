// Stand-in for a library loader that drops the pending request stored under an id (R8-merged Runnable case 2 of DispatchRunnable2; library not identified).
package unnamed;

/** Clears what is pending under {@code id}. */
public interface Loader {
    void clear(int id, Object payload);
}
