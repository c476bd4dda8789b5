// Stand-in for a compose ui modifier element without arguments (scrambled name RememberSaveableElement).
package unnamed;

/** An argument-free modifier element; the stand-in chain keeps it and applies nothing. All instances are equal. */
public final class RememberSaveableElement implements Composer2 {
    @Override
    public boolean equals(Object other) {
        return other instanceof RememberSaveableElement;
    }

    @Override
    public int hashCode() {
        return RememberSaveableElement.class.hashCode();
    }
}
