package ru.galbemex.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import mobileapi.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.galbemex.app.server.ServerTests;

/**
 * The start command (README), not a test: starts the app as Android does (the application from the
 * manifest, then the activity through onCreate, onStart and onResume) and prints what the screen
 * shows: each view's text, and which views can be clicked. Run with
 * {@code mvn -B -q test -Dtest=StartApp [-Dactivity=tv.TvMainActivity|support.SupportActivity]}.
 * {@code -Dclick="A;B"} then clicks the views showing those texts in turn, and {@code -Dconfirm=USER}
 * plays the outside half of sign-in for that user (the bot, the browser page, or the phone that
 * scans the TV's QR code): it confirms the last sign-in the app asked the server for; the screen
 * is printed again after each step. {@code -Dthen="A;B"} taps those texts after that (a switch by its label;
 * "Label=value" types into the field after the label).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The replacement of the app's server runs before the app (HostSetup starts it for each run).
        mobileapi.MobileApiServer.start();
        String name = System.getProperty("activity", "MainActivity");
        Class<? extends Activity> type = Class.forName("ru.galbemex.app." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + type.getSimpleName() + " (" + activity.getApplication().getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView(), "");
        for (String text : System.getProperty("click", "").split(";")) {
            if (!text.isEmpty()) {
                ServerTests.click(activity, text);
                System.out.println("== after clicking \"" + text + "\"");
                print(activity.getWindow().getDecorView(), "");
            }
        }
        String user = System.getProperty("confirm");
        if (user != null) {
            ServerState state = ServerTests.server();
            ServerState.TvPairing pairing = state.lastTvPairing();
            ServerState.LoginRequest request = state.lastLoginRequest();
            boolean confirmed = pairing != null
                    ? state.confirmTvPairing(pairing.code, state.accountOf("telegram", user))
                    : request != null && state.confirm(request.startParameter, user);
            ServerTests.waitUntil(() -> false);
            System.out.println("== after " + (confirmed ? "confirming" : "no pending sign-in to confirm") + " for " + user);
            print(activity.getWindow().getDecorView(), "");
        }
        for (String text : System.getProperty("then", "").split(";")) {
            if (!text.isEmpty()) {
                tap(activity, text);
                ServerTests.waitUntil(() -> false);
                System.out.println("== after tapping \"" + text + "\"");
                print(activity.getWindow().getDecorView(), "");
            }
        }
    }

    /**
     * Taps the view showing the text, or the switch beside it when the text is a switch's label;
     * "Label=value" types the value into the field after the label.
     */
    private static void tap(Activity activity, String text) {
        String[] typed = text.split("=", 2);
        View label = ServerTests.waitFor(activity, typed[0]);
        ViewGroup row = (ViewGroup) label.getParent();
        View next = row.getChildAt(row.indexOfChild(label) + 1);
        if (typed.length == 2) {
            ServerTests.field(next).setText(typed[1]);
        } else if (next instanceof CompoundButton) {
            next.performClick();
        } else {
            ServerTests.click(activity, text);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                line.append('"').append(text).append('"');
            }
            if (view instanceof EditText) {
                line.append(" [field]");
            }
        }
        if (view instanceof CompoundButton) {
            line.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
        }
        if (view.hasOnClickListeners() && view.isEnabled()) {
            line.append(" [click]");
        }
        String next = indent;
        if (line.length() > 0) {
            System.out.println(indent + line.toString().trim());
            next = indent + "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), next);
            }
        }
    }
}
