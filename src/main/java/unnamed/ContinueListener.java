package unnamed;

import android.content.DialogInterface;

import ru.galbemex.app.tv.TvMainActivity;

/**
 * "Продолжить" of the TV device-limit dialog: signs the chosen device (choice.f, an index into the
 * device-limit answer's devices) out with the management token and finishes the sign-in
 * (TvTaskRunnable kind 2 on the activity's worker). Nothing happens without a choice, for a
 * superseded generation, or while another request runs.
 */
public final class ContinueListener implements DialogInterface.OnClickListener {
    public final ActivationCode code;
    public final xw1 choice;
    public final TvMainActivity activity;
    public final int generation;
    public final String[] labels;

    public ContinueListener(ActivationCode code, xw1 choice, TvMainActivity activity, int generation, String[] labels) {
        this.code = code;
        this.choice = choice;
        this.activity = activity;
        this.generation = generation;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TvMainActivity activity = this.activity;
        int index = this.choice.f;
        if (index < 0 || index >= this.code.devices.size() || this.generation != activity.generation.get()) {
            return;
        }
        MobileDeviceLimitDevice device = (MobileDeviceLimitDevice) this.code.devices.get(index);
        // TvTaskRunnable 2 clears the flag when it ends.
        if (!activity.requesting.compareAndSet(false, true)) {
            return;
        }
        activity.setState(WaitingLoginState.INSTANCE);
        activity.worker.execute(new TvTaskRunnable(activity, this.code, device, this.generation, 2));
    }
}
