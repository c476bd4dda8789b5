package ru.galbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.galbemex.app.vpn.GalbeMexVpnService;

import unnamed.AccessChangedEvent;
import unnamed.AccessLevel;
import unnamed.ConnectionState;

/** J6: connect from the main screen through the disclosure and the system consent to the VPN service's start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenConnectTest {

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void connectReachesTheServiceAfterDisclosureAndConsent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getAppComponent().connectionCoordinator.dispatch(new AccessChangedEvent(7L, AccessLevel.FULL_ACCESS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View button = find(activity.getWindow().getDecorView(), "Включить защищённое подключение");
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // VpnService.prepare asks for the system consent; the user allows it.
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult consent = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(consent.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(ConnectionState.STARTING, activity.getAppComponent().connectionCoordinator.current().state);
        Intent start = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(GalbeMexVpnService.class.getName(), start.getComponent().getClassName());
        assertTrue(activity.getSharedPreferences("safe_access_vpn_intent", 0).getBoolean("connection_desired", false));
    }
}
