// Stand-in for a static holder of the pager snap code (scrambled name SpringSpecs).
package unnamed;

public final class SpringSpecs {
    /** Read by VpnSetupTask kind 3 into an unused local. Not in the source: its value; one plain instance. */
    public static final jl1 a = new jl1();

    private SpringSpecs() {
    }
}
