package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import kotlin.Unit;

/**
 * The referral card's "Поделиться" button (kind 7): offers the personal invite link to the apps
 * that can send text. A failure to open the chooser is shown through the error state; a new
 * attempt clears it.
 */
public final class ShareAction implements ClickAction {
    public final Context context;
    public final PaymentData data;
    /** The card's error state (a ValueSetter held as its read-only type). */
    public final ObservableValue errorState;
    public final int kind;

    public ShareAction(Context context, PaymentData data, ObservableValue errorState, int kind) {
        this.context = context;
        this.data = data;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ValueSetter error = (ValueSetter) errorState;
        error.setValue(null);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, data.inviteUrl);
        Intent chooser = Intent.createChooser(send, "Поделиться приглашением");
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException | SecurityException e) {
            error.setValue("Не удалось открыть отправку ссылки. Попробуйте снова.");
        }
        return Unit.INSTANCE;
    }
}
