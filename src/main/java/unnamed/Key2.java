package unnamed;

/** A key made of an int and the spec it wraps (Defaults.DEFAULT_SPEC). */
public final class Key2 {
    public final int key;
    public final Specs spec;

    public Key2(int key, Specs spec) {
        this.key = key;
        this.spec = spec;
    }
}
