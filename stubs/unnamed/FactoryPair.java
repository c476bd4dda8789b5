// Stand-in for androidx.compose.animation.core.TwoWayConverterImpl (not served here).
// Scrambled name FactoryPair: JsonValidator's converter constants (FACTORY_PAIR_*, SEED_PAIR_*).
package unnamed;

/** A value-to-vector function and its inverse. */
public final class FactoryPair {
    public final ActivityLog convertToVector;
    public final ActivityLog convertFromVector;

    public FactoryPair(ActivityLog convertToVector, ActivityLog convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
