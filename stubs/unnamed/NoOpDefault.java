// Stand-in for the object a composition local gets by default in DefaultValueProvider kind 2 (scrambled name NoOpDefault).
package unnamed;

/** A default that does nothing. Not in the source: which library object this is; it has no member called. */
public final class NoOpDefault {
    public static final NoOpDefault INSTANCE = new NoOpDefault();

    private NoOpDefault() {
    }
}
