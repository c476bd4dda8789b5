// Stand-in for the receiver of a snapshotFlow collector that writes each float it gets into a MutableFloatState
// (called FloatHolder in InputLambda's default kind, a name used elsewhere for a plain float box).
package unnamed;

/** Holds the float state the collected values are written to. */
public final class FloatStateWriter {
    public final FloatValue holder;

    public FloatStateWriter(FloatValue holder) {
        this.holder = holder;
    }
}
