package unnamed;

/**
 * Captures every argument of renderStatusScreen except the composer and flags, which are supplied
 * on each call.
 */
public final class DispatchAction implements yg0 {
    public final boolean $arch;
    public final Action $audit;
    public final yg0 $browse;
    public final Option $build;
    public final StartupState $config;
    public final Action $excess;
    public final Action $first;
    public final ActivityLog $fold;
    public final Action $heap;
    public final Action $inst;
    public final boolean $java;
    public final Mode $kind;
    public final ScreenState $listener;
    public final Action $log;
    public final Action $native;
    public final ActivityLog $next;
    public final boolean $platform;
    public final Action $restart;
    public final Action $result;
    public final Action $second;
    public final boolean $swallow;
    public final ActivityLog $task;
    public final Action $third;
    public final ActivityLog $throw;
    public final ActivityLog $verify;
    public DispatchAction(boolean platform, StartupState config, ScreenState listener, boolean arch, boolean swallow, Action first, Action second, Action third, Action heap, Option build, Mode kind, boolean java, Action nativeAction, Action log, ActivityLog verify, ActivityLog fold, Action excess, Action audit, Action restart, Action inst, ActivityLog task, yg0 browse, ActivityLog next, ActivityLog throwLog, Action result, int mask) {
        this.$platform = platform;
        this.$config = config;
        this.$listener = listener;
        this.$arch = arch;
        this.$swallow = swallow;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$heap = heap;
        this.$build = build;
        this.$kind = kind;
        this.$java = java;
        this.$native = nativeAction;
        this.$log = log;
        this.$verify = verify;
        this.$fold = fold;
        this.$excess = excess;
        this.$audit = audit;
        this.$restart = restart;
        this.$inst = inst;
        this.$task = task;
        this.$browse = browse;
        this.$next = next;
        this.$throw = throwLog;
        this.$result = result;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or this throws ClassCastException or
        // NullPointerException on unboxing.
        rh0 composer = (rh0) obj;
        ((Integer) obj2).intValue();
        // Flags come from BitUtils.updateFlags(1) on every call, independent of the second
        // argument.
        int flags = BitUtils.updateFlags(1);
        // Arguments must stay in renderStatusScreen's parameter order. Many share the types Action
        // and ActivityLog, so a swap still compiles.
        GalbeMexUi.renderStatusScreen(this.$platform, this.$config, this.$listener, this.$arch, this.$swallow, this.$first, this.$second, this.$third, this.$heap, this.$build, this.$kind, this.$java, this.$native, this.$log, this.$verify, this.$fold, this.$excess, this.$audit, this.$restart, this.$inst, this.$task, this.$browse, this.$next, this.$throw, this.$result, composer, flags);
        return yr2.a;
    }
}
