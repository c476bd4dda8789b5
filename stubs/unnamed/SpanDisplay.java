// Stand-in for the object DefaultValueProvider kind 27 returns as a local's default (scrambled name SpanDisplay).
package unnamed;

/** Not in the source: which library object this is; it has no member called. */
public final class SpanDisplay {
    public static final SpanDisplay DEFAULT = new SpanDisplay();

    private SpanDisplay() {
    }
}
