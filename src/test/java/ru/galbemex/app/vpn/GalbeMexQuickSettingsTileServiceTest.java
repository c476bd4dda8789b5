/*
 * Drives a quick settings tile through listening, clicks and coordinator changes. It checks the
 * tile's state after each step and the broadcast each click sends. While the coordinator is idle,
 * a click asks to connect. Once a StartRequest moves the coordinator to STARTING, the tile turns
 * active and a click asks to disconnect. After onStopListening, coordinator changes leave the tile
 * as it was last drawn.
 */
package ru.galbemex.app.vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.service.quicksettings.Tile;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ConnectionState;
import unnamed.StartRequest;

/** The tile mirrors the coordinator and sends the matching broadcast to VpnControlReceiver. */
@RunWith(RobolectricTestRunner.class)
public class GalbeMexQuickSettingsTileServiceTest {

    @Test
    public void tileFollowsTheCoordinatorAndClickSendsTheMatchingBroadcast() {
        GalbeMexQuickSettingsTileService tile = Robolectric.buildService(GalbeMexQuickSettingsTileService.class).create().get();
        tile.onStartListening();
        Tile qs = tile.getQsTile();
        assertEquals(tile.getString(2131623968), qs.getLabel());
        assertEquals(Tile.STATE_INACTIVE, qs.getState());

        tile.onClick();
        assertEquals("ru.galbemex.app.action.EXTERNAL_CONNECT", lastBroadcast(tile).getAction());

        // Starting: the subscription redraws the tile, and a click now disconnects.
        VpnControlReceiverTest.awaitPermission();
        VpnControlReceiverTest.coordinator().dispatch(StartRequest.INSTANCE);
        // The main looper is idled so that any redraw posted there has run before the tile and the
        // coordinator are read.
        ShadowLooper.idleMainLooper();
        assertEquals(ConnectionState.STARTING, VpnControlReceiverTest.coordinator().current().state);
        assertEquals(Tile.STATE_ACTIVE, qs.getState());
        assertEquals(tile.getString(2131624112), qs.getSubtitle());
        tile.onClick();
        Intent sent = lastBroadcast(tile);
        assertEquals("ru.galbemex.app.action.EXTERNAL_DISCONNECT", sent.getAction());
        // The broadcast is explicit: its component names VpnControlReceiver, so only that receiver
        // gets it.
        assertEquals(VpnControlReceiver.class.getName(), sent.getComponent().getClassName());

        // Not listening: changes no longer reach the tile.
        tile.onStopListening();
        VpnControlReceiverTest.coordinator().dispatch(unnamed.StoppedEvent.INSTANCE);
        ShadowLooper.idleMainLooper();
        // The tile keeps STATE_ACTIVE, the state drawn while it was listening, even though
        // StoppedEvent was dispatched afterwards.
        assertEquals(Tile.STATE_ACTIVE, qs.getState());
    }

    /**
     * Takes the newest entry of every broadcast the application has sent so far, since the list
     * also holds earlier ones; an empty list would throw here.
     */
    private static Intent lastBroadcast(GalbeMexQuickSettingsTileService tile) {
        List<Intent> sent = shadowOf(tile.getApplication()).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }
}
