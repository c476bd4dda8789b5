// Stand-in for constants R8 gathered under one scrambled name (CommonConstants): kotlinx.coroutines.Job.Key
// and androidx.compose.ui.Alignment.TopStart.
package unnamed;

public final class CommonConstants {
    /** Job.Key: the context key of a coroutine's job. */
    public static final CoroutineKey JOB_KEY = Job.KEY;
    /** Alignment.TopStart. */
    public static final Alignment TOP_START = AlignmentKeys.defaultAlignment;

    private CommonConstants() {
    }
}
