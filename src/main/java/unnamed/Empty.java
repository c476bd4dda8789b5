/*
 * Holds a shared instance of this EmptyBase subclass in INSTANCE, created when the class loads.
 */
package unnamed;

public final class Empty extends EmptyBase {
    public static final Empty INSTANCE = new Empty();
}
