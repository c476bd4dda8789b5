package unnamed;

import ru.galbemex.app.MainActivity;

/**
 * A check bound to MainActivity; the one kind used (3) is the review gate: the review may be
 * asked for only while the main screen is still shown and in front (not finishing, window
 * focused, so no dialog or other activity over it).
 */
public final class ReminderTask implements ReviewGate {
    public final MainActivity activity;
    public final int kind;

    public ReminderTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainActivity main = this.activity;
        return Boolean.valueOf(!main.isFinishing() && !main.isDestroyed() && main.hasWindowFocus());
    }
}
