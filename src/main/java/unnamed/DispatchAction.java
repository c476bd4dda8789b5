/*
 * Callback that renders one of several UI pieces, chosen by the kind code. The three-argument
 * constructor keeps a modifier and a kind, and invoke passes that modifier to the matching
 * renderer. The long constructor instead captures all its arguments for the status screen and sets
 * the status-screen sentinel as the kind. The Integer second argument of invoke is only checked,
 * never used.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchAction implements BinaryOperator {
    /** The kind of the lambda that renders the status screen (GalbeMexUi.renderStatusScreen). */
    private static final int STATUS_SCREEN = -1;

    public final int kind;
    public final ComputedValue value;
    /**
     * Captured arguments for the status screen; only the long constructor sets them.
     */
    public boolean $arch;
    public Action $audit;
    public yg0 $browse;
    public Option $build;
    public StartupState $config;
    public Action $excess;
    public Action $first;
    public ActivityLog $fold;
    public Action $heap;
    public Action $inst;
    public boolean $java;
    public Mode $kind;
    public ScreenState $listener;
    public Action $log;
    public Action $native;
    public ActivityLog $next;
    public boolean $platform;
    public Action $restart;
    public Action $result;
    public Action $second;
    public boolean $swallow;
    public ActivityLog $task;
    public Action $third;
    public ActivityLog $throw;
    public ActivityLog $verify;

    /**
     * The middle int argument is ignored.
     */
    public DispatchAction(ComputedValue modifier, int i, int kind) {
        this.kind = kind;
        this.value = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Checked first because the negative sentinel would otherwise fall into the switch default
        // and render the footer.
        if (this.kind == STATUS_SCREEN) {
            return renderStatusScreen(obj, obj2);
        }
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ComputedValue modifier = this.value;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Each renderer gets the stored modifier plus a changed-flags value computed from a fixed
        // constant for that case.
        switch (i) {
            case 0:
                HeaderPanel.render(modifier, composer, BitUtils.updateChangedFlags(439));
                return unit;
            case 1:
                ComposeRenderer.renderSection(modifier, composer, BitUtils.updateChangedFlags(7));
                return unit;
            case 2:
                VpnControlHelpers.renderScreen(modifier, composer, BitUtils.updateChangedFlags(7));
                return unit;
            case 3:
                GalbeMexUi.renderPreviewFrame(modifier, composer, BitUtils.updateChangedFlags(7));
                return unit;
            // Every kind outside 0 to 3, other than the sentinel, renders the footer.
            default:
                FooterPanel.render(modifier, composer, BitUtils.updateChangedFlags(55));
                return unit;
        }
    }

    /**
     * Captures all 25 status-screen arguments, while the trailing mask is not stored. The modifier
     * is left null, which the modifier branches never read for this sentinel kind.
     */
    public DispatchAction(boolean platform, StartupState config, ScreenState listener, boolean arch, boolean swallow, Action first, Action second, Action third, Action heap, Option build, Mode kind, boolean java, Action nativeAction, Action log, ActivityLog verify, ActivityLog fold, Action excess, Action audit, Action restart, Action inst, ActivityLog task, yg0 browse, ActivityLog next, ActivityLog throwLog, Action result, int mask) {
        this.kind = STATUS_SCREEN;
        this.value = null;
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

    /**
     * Forwards every captured field in constructor order, then the composer and a flags value from
     * BitUtils.updateFlags(1), to the status-screen renderer.
     */
    private Object renderStatusScreen(Object obj, Object obj2) {
        rh0 composer = (rh0) obj;
        ((Integer) obj2).intValue();
        int flags = BitUtils.updateFlags(1);
        GalbeMexUi.renderStatusScreen(this.$platform, this.$config, this.$listener, this.$arch, this.$swallow, this.$first, this.$second, this.$third, this.$heap, this.$build, this.$kind, this.$java, this.$native, this.$log, this.$verify, this.$fold, this.$excess, this.$audit, this.$restart, this.$inst, this.$task, this.$browse, this.$next, this.$throw, this.$result, composer, flags);
        return Unit.INSTANCE;
    }
}
