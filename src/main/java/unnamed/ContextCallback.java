/*
 * Click action that opens one of three screens, picked by the kind code. Code 0 opens one
 * notification channel's settings for this app, code 1 opens a help web page, and any other code
 * starts the support activity. Each branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import ru.galbemex.app.support.SupportActivity;

public final class ContextCallback implements ClickAction {
    public final int kind;
    public final Context context;

    public ContextCallback(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (i) {
            case 0: {
                Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                intent.putExtra("android.provider.extra.CHANNEL_ID", "safe_access_vpn");
                Object outcome;
                // The channel settings screen may fail to launch, so any throwable is caught and
                // turned into a Failure for the check below.
                try {
                    context.startActivity(intent);
                    outcome = unit;
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }
                // Fall back to the app-wide notification settings
                if (FailureCheck.exceptionOrNull(outcome) != null) {
                    Intent intent2 = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent2.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    // This second launch is not wrapped, so a failure here propagates to the
                    // caller.
                    context.startActivity(intent2);
                }
                return unit;
            }
            case 1:
                // A missing browser or other launch error is swallowed, and the click simply does
                // nothing.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/help")));
                    return unit;
                } catch (Throwable ignored) {
                    return unit;
                }
            default:
                context.startActivity(new Intent(context, (Class<?>) SupportActivity.class));
                return unit;
        }
    }
}
