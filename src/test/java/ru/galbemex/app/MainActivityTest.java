/*
 * Drives MainActivity in five separate scenarios: the first-frame setup of shortcuts, jobs and the
 * notification permission request; a refused activation link; saving the theme choice; the VPN
 * disclosure before connecting; and the device-limit dialog after a sign-in answer. State reaches
 * the activity through the app component (the connection coordinator, the pending token holder) or
 * through its own screen. Each assertion reads the result back from the system services, a
 * SharedPreferences file by name, the UI state or the latest AlertDialog.
 */
package ru.galbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.start;

import android.app.AlertDialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import unnamed.AccessChangedEvent;
import unnamed.ActivationCode;
import unnamed.AccessLevel;
import unnamed.LoginDeviceLimit;
import unnamed.MobileDeviceLimitDevice;
import unnamed.ResponseHandler;

/** What the main screen does, through MainActivity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstFrameSetupPublishesShortcutsAndSchedulesJobs() {
        MainActivity activity = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // Three dynamic shortcuts are expected, "vpn_disconnect" among them, as
        // LauncherShortcutTest reads it.
        assertEquals(3, activity.getSystemService(ShortcutManager.class).getDynamicShortcuts().size());
        // Only that at least one job is pending is checked, not which jobs they are.
        assertTrue(activity.getSystemService(JobScheduler.class).getAllPendingJobs().size() > 0);
        // Only the first permission of the last request is checked, and it must be
        // POST_NOTIFICATIONS.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void rejectedActivationLinkAsksForTheCode() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://gate.example/app/activate?x=1#v1.secret"));
        // The activity is only created, never started or resumed, so the message comes from the
        // link handling during onCreate.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).create().get();
        assertEquals("Ссылка не открылась. Введите код из сообщения бота.", activity.getUiState().message);
    }

    @Test
    public void themeChoiceIsSaved() {
        MainActivity activity = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        click(activity, "Тёмная");
        // Passing null as the default makes the assertion fail if nothing was written.
        assertEquals("DARK", activity.getSharedPreferences("safe_access_ui", Context.MODE_PRIVATE).getString("theme_mode", null));
    }

    @Test
    public void connectWithAProfileAsksForTheDisclosureAndRemembersIt() {
        MainActivity activity = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // The profile as a sync hands it over (signed profiles themselves are refused in this build).
        activity.getAppComponent().connectionCoordinator.dispatch(new AccessChangedEvent(7L, AccessLevel.FULL_ACCESS));
        // Following the full-access event, the connect click opens an AlertDialog, the disclosure,
        // whose positive button accepts it.
        click(activity, "Включить защищённое подключение");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets anything the accept click posted to the main looper run before the
        // preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSharedPreferences("safe_access_vpn_disclosure", Context.MODE_PRIVATE).getBoolean("accepted_v1", false));
    }

    @Test
    public void deviceLimitAnswerOpensTheDeviceDialog() {
        MainActivity activity = start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // The server's device-limit answer, as the sign-in hands it to the locator.
        ((ResponseHandler) activity.getAppComponent().services.pendingTokenHolder.getValue()).conflict =
                new ActivationCode("token".toCharArray(), System.currentTimeMillis() + 60_000L,
                        Collections.singletonList(new MobileDeviceLimitDevice("123e4567-e89b-42d3-a456-426614174000", 130, 1L, "android")));
        // The conflict set just above gives the device-limit result its data: one device and a
        // time one minute ahead.
        activity.handleLoginResult(LoginDeviceLimit.INSTANCE);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // Only the dialog's title is checked; the device list it shows is not inspected.
        assertEquals("Лимит устройств", shadowOf(dialog).getTitle().toString());
    }
}
