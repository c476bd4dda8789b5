/*
 * Holds one JobHandle in a final field set at construction.
 */
package unnamed;

public final class ValueHolder {
    public final JobHandle value;

    public ValueHolder(JobHandle value) {
        this.value = value;
    }
}
