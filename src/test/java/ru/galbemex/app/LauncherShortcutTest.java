/*
 * Reads the dynamic shortcut with id "vpn_disconnect" that MainActivity publishes once started,
 * then launches MainActivity twice more with that shortcut's intent. With the intent as published,
 * the activity starts VpnControlActivity with the same action and finishes. With the token extra
 * overwritten, it neither starts VpnControlActivity nor finishes.
 */
package ru.galbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.galbemex.app.vpn.VpnControlActivity;

/**
 * A launcher shortcut opens MainActivity; only the per-install token sends it on to
 * VpnControlActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherShortcutTest {

    @Test
    public void shortcutWithItsTokenOpensTheVpnControlAndAForgedOneDoesNot() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // The shortcuts are read only after the main looper's pending work has run; if the loop
        // below finds no "vpn_disconnect", shortcut stays null and getAction throws.
        ShadowLooper.idleMainLooper();
        Intent shortcut = null;
        for (ShortcutInfo info : first.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            if (info.getId().equals("vpn_disconnect")) {
                shortcut = info.getIntent();
            }
        }
        assertEquals("ru.galbemex.app.action.EXTERNAL_DISCONNECT", shortcut.getAction());

        // Only create() runs, so the forwarding and the finish both have to happen inside
        // onCreate.
        MainActivity launched = Robolectric.buildActivity(MainActivity.class, new Intent(shortcut)).create().get();
        Intent control = shadowOf(launched).getNextStartedActivity();
        assertEquals(VpnControlActivity.class.getName(), control.getComponent().getClassName());
        assertEquals("ru.galbemex.app.action.EXTERNAL_DISCONNECT", control.getAction());
        assertTrue(launched.isFinishing());

        // putExtra replaces the token under the same key, so this intent differs from the accepted
        // one only in its token.
        Intent forged = new Intent(shortcut).putExtra("ru.galbemex.app.extra.SHORTCUT_TOKEN", "0123456789abcdef0123456789abcdef0123456789abcdef");
        MainActivity refused = Robolectric.buildActivity(MainActivity.class, forged).create().get();
        Intent next = shadowOf(refused).getNextStartedActivity();
        // Any other outcome passes: nothing started, an intent without a component, or an activity
        // other than VpnControlActivity.
        assertTrue(next == null || next.getComponent() == null || !VpnControlActivity.class.getName().equals(next.getComponent().getClassName()));
        assertFalse(refused.isFinishing());
    }
}
