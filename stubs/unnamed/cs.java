// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (scrambled name cs).
package unnamed;

/** A composable lambda under its R8 name: new cs(block, tracked, key); see ComputedValue. */
public final class cs extends ComputedValue {
    public cs(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
