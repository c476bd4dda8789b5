// Stand-in for the object DefaultValueProvider kind 17 returns as a local's default (scrambled name EmptyDefault).
package unnamed;

/** An empty default. Not in the source: which library object this is; it has no member called. */
public final class EmptyDefault {
    public static final EmptyDefault INSTANCE = new EmptyDefault();

    private EmptyDefault() {
    }
}
