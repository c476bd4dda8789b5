/*
 * Calls AppBypassPackageReceiver.onReceive directly with package broadcasts. It then reads the
 * next started service to see whether a refresh request was sent. The test first checks that
 * nothing is sent while no connection is wanted, then sets the connection_desired preference and
 * checks which events start GalbeMexVpnService.
 */
package ru.galbemex.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A package broadcast refreshes the bypassed apps only for a listed package and a wanted
 * connection.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBypassPackageReceiverTest {

    /**
     * Builds a data URI of the form package:<name>, which is how the system addresses package
     * broadcasts.
     */
    private static Intent packageEvent(String action, String pkg) {
        return new Intent(action, Uri.fromParts("package", pkg, null));
    }

    /**
     * Returns null when the receiver started nothing. Reading the next started service also
     * removes it, so each call sees only its own start.
     */
    private static Intent received(Intent intent) {
        Application app = VpnControlReceiverTest.app();
        new AppBypassPackageReceiver().onReceive(app, intent);
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void listedPackageRefreshesAWantedConnection() {
        // Not wanted: nothing is sent.
        assertNull(received(packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.vk.im")));
        // commit writes at once, so the receiver's next call reads the wanted state.
        VpnControlReceiverTest.app().getSharedPreferences("safe_access_vpn_intent", 0).edit().putBoolean("connection_desired", true).commit();
        // Wanted: a package off the lists, an update (REPLACING) and another action change nothing.
        assertNull(received(packageEvent(Intent.ACTION_PACKAGE_ADDED, "org.example.other")));
        assertNull(received(packageEvent(Intent.ACTION_PACKAGE_REMOVED, "com.vk.im").putExtra(Intent.EXTRA_REPLACING, true)));
        assertNull(received(packageEvent(Intent.ACTION_PACKAGE_CHANGED, "com.vk.im")));

        // Only a plain removal of a listed package, with no REPLACING extra, reaches the service.
        Intent refresh = received(packageEvent(Intent.ACTION_PACKAGE_REMOVED, "com.vk.im"));
        assertEquals("ru.galbemex.app.action.REFRESH_APP_BYPASS", refresh.getAction());
        assertEquals(GalbeMexVpnService.class.getName(), refresh.getComponent().getClassName());
        assertEquals("ru.galbemex.app.action.REFRESH_APP_BYPASS",
                received(packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.mihoyo.hoyolab")).getAction());
    }
}
