package unnamed;

import ru.galbemex.app.MainActivity;

/**
 * The activity's checks that a background result is no longer wanted (DispatchTask's startup
 * profile sync token): kind 7 asks whether the activity is finishing, kind 8 whether it is
 * destroyed, the same two conditions DispatchTask uses to drop a stale startup result.
 */
public final class MainActivityAction implements ClickAction {
    public final MainActivity activity;
    public final int kind;

    public MainActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                return this.activity.isFinishing();
            case 8:
                return this.activity.isDestroyed();
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
