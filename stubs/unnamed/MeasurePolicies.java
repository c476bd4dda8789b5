// Stand-in for the measure policy of androidx.compose.foundation.Image (scrambled name MeasurePolicies).
package unnamed;

public final class MeasurePolicies {
    /**
     * Image's policy: no children, the size the constraints allow at least; as a stand-in view
     * policy, an empty box whose size comes from the modifiers.
     */
    public static final ViewLayoutPolicy DEFAULT = new ViewLayoutPolicy(ViewLayoutPolicy.BOX, null, null);

    private MeasurePolicies() {
    }
}
