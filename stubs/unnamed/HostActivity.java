// Stand-in for androidx.activity.ComponentActivity (scrambled name HostActivity; the same class as
// BaseActivity / BaseComponentActivity).
package unnamed;

import kotlin.Lazy;

public class HostActivity extends BaseComponentActivity {
    /** fullyDrawnReporter, made on first use. */
    public final kotlin.Lazy<FrameState> frameState = kotlin.LazyKt.lazy(FrameState::new);
}
