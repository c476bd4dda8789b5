package unnamed;

/** Lets listeners built before a dialog exists reach it once it is created. */
public final class DialogRef {
    public Object dialog;
}
