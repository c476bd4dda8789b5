/*
 * Shows VPN connection status on a Quick Settings tile and toggles the connection when tapped.
 * While the tile is listening, a coordinator subscription held in stateSubscription reports status
 * changes. refreshTile then redraws label, state, subtitle and accessibility text from the
 * coordinator's current state and the global error flow. A tap sends an explicit connect or
 * disconnect broadcast to VpnControlReceiver and schedules one more redraw on the main-thread
 * handler. onStopListening and onDestroy close the subscription, and onDestroy also drops pending
 * redraws.
 */
package ru.galbemex.app.vpn;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import ru.galbemex.app.GalbeMexApplication;

import unnamed.ConnectionError;
import unnamed.ConnectionErrors;
import unnamed.ConnectionSnapshot;
import unnamed.ConnectionState;
import unnamed.MiscUtils;
import unnamed.SetHelpers;
import unnamed.StateHolder;
import unnamed.StatusListener;
import unnamed.Subscription;

public final class GalbeMexQuickSettingsTileService extends TileService {
    /** Companion markers other classes read (their value is not used). */
    public static final int COMPANION = 0;
    public static final int defaultValue = 0;
    /**
     * Main-looper handler used only for the delayed redraw after a click; onDestroy clears its
     * queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Subscription stateSubscription;

    public final void refreshTile() {
        String statusText;
        Tile tile = getQsTile();
        if (tile == null) {
            return;
        }
        Application application = getApplication();
        // The cast assumes the application is GalbeMexApplication. Unlike the receivers, this
        // code has no fallback.
        ConnectionState state = ((GalbeMexApplication) application).getContainer().connectionCoordinator.current().state;
        ConnectionError currentError = (ConnectionError) ((StateHolder) ConnectionErrors.INSTANCE.errorFlow).getValue();
        // A stored error is reported only while the connection_desired flag is set; with the flag
        // off, a leftover error is ignored and the plain state text is shown.
        ConnectionError connectionError = (currentError != null && getApplicationContext().getSharedPreferences("safe_access_vpn_intent", 0).getBoolean("connection_desired", false)) ? currentError : null;
        tile.setLabel(getString(2131623968));
        if (connectionError != null) {
            statusText = MiscUtils.buildRetryMessage(connectionError).text;
        } else {
            // Ordinals 3 to 6 each get their own status string; every other state falls back to
            // the default string.
            switch (state.ordinal()) {
                case 3:
                    statusText = getString(2131624114);
                    break;
                case 4:
                    statusText = getString(2131624112);
                    break;
                case 5:
                    statusText = getString(2131624111);
                    break;
                case 6:
                    statusText = getString(2131624115);
                    break;
                default:
                    statusText = getString(2131624113);
                    break;
            }
        }
        // An error shown while a connection is desired keeps the tile active
        int tileState = 2;
        if (connectionError == null) {
            int ordinal = state.ordinal();
            if (ordinal != 4 && ordinal != 5 && ordinal != 6) {
                // Without an error, only ordinals 4, 5 and 6 keep the tile active (2); every other
                // state makes it inactive (1).
                tileState = 1;
            }
        }
        tile.setState(tileState);
        tile.setContentDescription(getString(2131623968) + ". " + statusText);
        // The subtitle needs API 29 and the state description API 30; older devices get the status
        // only through the content description.
        if (Build.VERSION.SDK_INT >= 29) {
            tile.setSubtitle(statusText);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            tile.setStateDescription(statusText);
        }
        tile.updateTile();
    }

    @Override
    public final void onClick() {
        super.onClick();
        Application application = getApplication();
        ConnectionSnapshot snapshot = ((GalbeMexApplication) application).getContainer().connectionCoordinator.current();
        Object currentError = ((StateHolder) ConnectionErrors.INSTANCE.errorFlow).getValue();
        String action;
        // Same error-plus-desired test as refreshTile, so a tap on a tile that is showing an error
        // always sends disconnect.
        if (!(currentError != null && getApplicationContext().getSharedPreferences("safe_access_vpn_intent", 0).getBoolean("connection_desired", false))) {
            // Otherwise STARTING, CONNECTED or STOPPING send disconnect, and every other state
            // sends connect.
            if (!SetHelpers.setOf(new ConnectionState[]{ConnectionState.STARTING, ConnectionState.CONNECTED, ConnectionState.STOPPING}).contains(snapshot.state)) {
                action = "ru.galbemex.app.action.EXTERNAL_CONNECT";
            } else {
                action = "ru.galbemex.app.action.EXTERNAL_DISCONNECT";
            }
        } else {
            action = "ru.galbemex.app.action.EXTERNAL_DISCONNECT";
        }
        Intent broadcastIntent = new Intent(this, VpnControlReceiver.class).setAction(action).setPackage(getPackageName());
        sendBroadcast(broadcastIntent);
        Handler handler = this.handler;
        // The redraw 300 ms later reflects any state change the broadcast caused, even if no
        // subscription update has arrived yet.
        handler.postDelayed(() -> refreshTile(), 300L);
    }

    @Override
    public final void onDestroy() {
        Subscription subscription = this.stateSubscription;
        if (subscription != null) {
            subscription.close();
        }
        this.stateSubscription = null;
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        // Closing an earlier subscription first keeps a repeated onStartListening from leaving two
        // listeners attached.
        Subscription subscription = this.stateSubscription;
        if (subscription != null) {
            subscription.close();
        }
        Application application = getApplication();
        this.stateSubscription = ((GalbeMexApplication) application).getContainer().connectionCoordinator.subscribe(new StatusListener(this, 1));
        refreshTile();
    }

    @Override
    public final void onStopListening() {
        Subscription subscription = this.stateSubscription;
        if (subscription != null) {
            subscription.close();
        }
        this.stateSubscription = null;
        super.onStopListening();
    }

    @Override
    public final void onTileAdded() {
        super.onTileAdded();
        refreshTile();
    }
}
