// Stand-in for androidx.compose.runtime.DerivedState.Record (scrambled name DerivedRecord).
package unnamed;

/** A derived state's last result: value, and the states read to compute it with their read depths. */
public final class DerivedRecord {
    public final Object value;
    public final ArrayFactory dependencies;

    public DerivedRecord(Object value, ArrayFactory dependencies) {
        this.value = value;
        this.dependencies = dependencies;
    }
}
