package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

/**
 * Positive button of the VPN disclosure dialog: records the acceptance
 * (safe_access_vpn_disclosure / accepted_v1) and goes on to the system VPN consent. If the
 * acceptance cannot be stored, the decline path runs instead, so the dialog shows again next
 * time.
 */
public final class DisclosureAcceptListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final Function0 onAccepted;
    public final Function0 onDeclined;

    public DisclosureAcceptListener(Context context, Function0 onAccepted, Function0 onDeclined) {
        this.context = context;
        this.onAccepted = onAccepted;
        this.onDeclined = onDeclined;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean stored = context.getSharedPreferences("safe_access_vpn_disclosure", 0).edit()
                .putBoolean("accepted_v1", true).commit();
        if (stored) {
            onAccepted.invoke();
        } else {
            onDeclined.invoke();
        }
    }
}
