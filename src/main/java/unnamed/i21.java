package unnamed;

/** The default DispatcherHandle (R8 name i21; a singleton under field a). */
public final class i21 implements DispatcherHandle {
    // Not in the source: the members of this handle; only the singleton is referenced.
    public static final i21 a = new i21();

    private i21() {
    }
}
