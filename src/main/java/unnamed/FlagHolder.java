/*
 * Holds two mutable boolean flags and has no behaviour of its own.
 */
package unnamed;

public final class FlagHolder {
    public boolean enabled;
    public boolean visible;
}
