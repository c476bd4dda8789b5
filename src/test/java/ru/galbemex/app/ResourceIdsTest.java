package ru.galbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The code names its resources by number (dialogs, notifications, tile, shortcuts): each number
 * must still lead to the resource the code means.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void numericIdsInTheCodeResolveToTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // VPN disclosure dialog (MainActivity, TvMainActivity, VpnControlActivity)
        assertEquals("string/vpn_disclosure_title", res.getResourceTypeName(2131624101) + "/" + res.getResourceEntryName(2131624101));
        assertEquals("vpn_disclosure_accept", res.getResourceEntryName(2131624098));
        // VPN service: session/tile label, channel, notification action
        assertEquals("Safe Access", res.getString(2131623968));
        assertEquals("vpn_notification_channel", res.getResourceEntryName(2131624102));
        assertEquals("vpn_action_disconnect", res.getResourceEntryName(2131624096));
        // tile states, tile-add toasts, shortcut labels
        assertEquals("vpn_tile_state_stopping", res.getResourceEntryName(2131624115));
        assertEquals("vpn_tile_toast_not_added", res.getResourceEntryName(2131624122));
        assertEquals("vpn_toggle_shortcut_toggle", res.getResourceEntryName(2131624125));
        // notification / shortcut icon and the view tags
        assertNotNull(res.getDrawable(2131230841, null));
        assertEquals("view_tree_lifecycle_owner", res.getResourceEntryName(2131296482));
        assertEquals("style", res.getResourceTypeName(2131689642));
    }
}
