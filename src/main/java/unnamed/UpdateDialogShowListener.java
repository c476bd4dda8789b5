package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import ru.galbemex.app.MainActivity;

/**
 * Arms the blocking "update required" dialog once it shows: its "Открыть Google Play" button opens
 * the store (the activity's openAvailablePlayUpdate) and leaves the dialog up, so the app stays
 * blocked until it is updated.
 */
public final class UpdateDialogShowListener implements DialogInterface.OnShowListener, View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivity activity;

    public UpdateDialogShowListener(AlertDialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface shown) {
        // A listener set on the button itself (not through the builder) keeps the dialog open.
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        new TaskDispatcher(0, this.activity, MainActivity.class, "openAvailablePlayUpdate", "openAvailablePlayUpdate()V", 0, 24).invoke();
    }
}
