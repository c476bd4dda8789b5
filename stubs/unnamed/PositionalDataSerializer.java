// Stand-in for the serializer whose descriptor DefaultValueProvider kind 23 returns (scrambled name PositionalDataSerializer).
package unnamed;

/** Not in the source: which serializer this is; its descriptor has no member called. */
public final class PositionalDataSerializer {
    public static final Object descriptor = new Object();

    private PositionalDataSerializer() {
    }
}
