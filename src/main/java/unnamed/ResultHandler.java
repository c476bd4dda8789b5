package unnamed;

import kotlin.Unit;
import ru.galbemex.app.tv.TvMainActivity;

/**
 * Small actions chosen by kind. Kind 0: selects a button variant (first) in a state (second).
 * Kind 5: one TV access check, run with the signed-in session's token: the token opens the full
 * profile through CallbackDispatcher 16, cancelled with the check (second, a ScheduledTaskState)
 * of the TV screen (first).
 */
public final class ResultHandler implements ClickAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ValueSetter) this.second).setValue(this.first);
                return Unit.INSTANCE;
            default: {
                TvMainActivity activity = (TvMainActivity) this.first;
                ScheduledTaskState check = (ScheduledTaskState) this.second;
                return activity.getContainer().services.session().execute(check.signal,
                        new CallbackDispatcher(16, activity, check));
            }
        }
    }
}
