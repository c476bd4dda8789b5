/*
 * Holds a nullable boxed Float value paired with its ValueSpec.
 */
package unnamed;

public final class SizedValue {
    public final Float value;
    public final ValueSpec spec;

    public SizedValue(Float value, ValueSpec spec) {
        this.value = value;
        this.spec = spec;
    }
}
