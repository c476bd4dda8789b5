// Stand-in for androidx.activity.ComponentActivity (scrambled name ComponentHost; the same class as
// HostActivity / BaseActivity).
package unnamed;

public class ComponentHost extends HostActivity {
    /** activityResultRegistry; its state is saved through BundleSupplier kind 0. */
    public final ResultRegistry resultRegistry = new ResultRegistry();
}
