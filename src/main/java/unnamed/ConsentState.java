package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * The app's diagnostics: records diagnostic events into the local encrypted store (kept 24 hours),
 * tracks which kind of network the device is on, and holds the user's choice about sharing logs
 * together with the UI state built from it. Set once as WindowBoundsProvider.sink at process
 * start. Store work runs on one background thread, in submission order.
 */
public final class ConsentState {
    public final Context context;
    public final ServiceLocator appServices;
    public final SharedPreferences prefs;
    /** The same preferences as prefs. */
    public final SharedPreferences preferences;
    public final ud2 uiState;
    /** The same state as uiState. */
    public final ud2 stateFlow;
    public final File primaryFile;
    /** The prepared report waiting to be sent: {"mode": ..., "body": {...}}. */
    public final File consentFile;
    /** The same file as consentFile. */
    public final File file;
    public final File approvedFile;
    public final EncryptedEventStore store;
    /** The same store as store. */
    public final EncryptedEventStore journal;
    /** Identifies this process run in every event it records. */
    public final UUID sessionId;
    public volatile NetworkState networkState;
    /** Submitted tasks that have not finished yet. */
    public final AtomicInteger activeCount;
    public final ExecutorService executor;
    public final NetworkTracker networks;

    public ConsentState(Context context, ServiceLocator services) {
        this.context = context;
        this.appServices = services;
        SharedPreferences preferences = context.getSharedPreferences("diagnostics", 0);
        this.prefs = preferences;
        this.preferences = preferences;
        File dir = new File(context.getNoBackupFilesDir(), "diagnostics");
        this.primaryFile = new File(dir, "events.jsonl");
        this.consentFile = new File(dir, "pending-report.json");
        this.file = this.consentFile;
        this.approvedFile = new File(dir, "approved-upload.json");
        EncryptedEventStore eventStore = new EncryptedEventStore(this.primaryFile, new DiagnosticRecipient());
        this.store = eventStore;
        this.journal = eventStore;
        this.sessionId = UUID.randomUUID();
        this.networkState = NetworkState.UNKNOWN;
        this.activeCount = new AtomicInteger();
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory2(0));
        ud2 state = new ud2(new DiagnosticUiState(preferences.getBoolean("automatic", false),
                preferences.getBoolean("prompt_seen", false), null, preferences.getString("deferred", null),
                false, null, false, null));
        this.uiState = state;
        this.stateFlow = state;
        this.networks = new NetworkTracker();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        if (connectivity != null) {
            // Internet-capable networks only; the callback leaves VPN transports out itself.
            NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
            connectivity.registerNetworkCallback(request, new NetworkCallbackAdapter(0, this.networks, this));
        }
    }

    /** Runs the task on the store thread; a failure in it is swallowed there. */
    public final void submit(jg0 task) {
        this.activeCount.incrementAndGet();
        this.executor.execute(new SwitchRunnable(1, task, this));
    }

    /** The same as submit. */
    public final void enqueue(jg0 task) {
        submit(task);
    }

    /**
     * Records one event, stamped now with this run's session and the current network. The write
     * happens on the store thread.
     */
    public final void record(int statusCode, long durationMillis, DiagnosticDetail detail, FailureKind error, ProbeKind kind, ProbeResultState outcome, RouteSource stage, RouteTarget transport) {
        DiagnosticEvent event = new DiagnosticEvent(System.currentTimeMillis(), this.sessionId, kind, outcome,
                this.networkState, transport, error, stage, durationMillis, statusCode, detail);
        submit(new DispatchingAction(1, this, event));
    }

    /**
     * Records an event of the given kind and outcome. Set bits of mask take the defaults: 4 stage
     * NONE, 8 status code 0, 16 no detail.
     */
    public static void publish(ConsentState state, ProbeKind kind, ProbeResultState outcome, RouteSource stage, int statusCode, DiagnosticDetail detail, int mask) {
        RouteSource stageValue = (mask & 4) != 0 ? RouteSource.NONE : stage;
        int statusValue = (mask & 8) != 0 ? 0 : statusCode;
        DiagnosticDetail detailValue = (mask & 16) != 0 ? null : detail;
        state.record(statusValue, 0L, detailValue, FailureKind.NONE, kind, outcome, stageValue, RouteTarget.UNKNOWN);
    }

    /**
     * Sets the state's network from the tracked networks: Wi-Fi before cellular before ethernet
     * before any other kind, and NONE when none is tracked.
     */
    public static void refresh(NetworkTracker tracker, ConsentState state) {
        boolean wifi = false;
        boolean cellular = false;
        boolean ethernet = false;
        boolean other = false;
        synchronized (tracker) {
            Iterator iterator = tracker.entries.values().iterator();
            while (iterator.hasNext()) {
                NetworkState kind = (NetworkState) iterator.next();
                if (kind == NetworkState.WIFI) {
                    wifi = true;
                } else if (kind == NetworkState.CELLULAR) {
                    cellular = true;
                } else if (kind == NetworkState.ETHERNET) {
                    ethernet = true;
                } else {
                    other = true;
                }
            }
        }
        state.networkState = wifi ? NetworkState.WIFI
                : cellular ? NetworkState.CELLULAR
                : ethernet ? NetworkState.ETHERNET
                : other ? NetworkState.UNKNOWN
                : NetworkState.NONE;
    }

    /** Reloads the stored choice into the UI state; the other fields keep their values. */
    public final void refresh() {
        DiagnosticUiState current = (DiagnosticUiState) this.uiState.getValue();
        this.uiState.i(null, new DiagnosticUiState(this.prefs.getBoolean("automatic", false),
                this.prefs.getBoolean("prompt_seen", false), current.pending, this.prefs.getString("deferred", null),
                current.busy, current.message, current.readyToOffer, current.manualReceipt));
    }

    /** Brings the UI state up to date again, as when a screen comes back to the foreground. */
    public final void reconnect() {
        refresh();
    }

    /** Drops events outside the kept window and rewrites the store file whole. */
    public final void flush() throws Exception {
        this.store.compact();
    }

    /** The answer to the consent prompt: allow turns automatic sharing on, otherwise off. */
    public final void applyChoice(boolean allow) {
        DiagnosticUiState current = (DiagnosticUiState) this.uiState.getValue();
        // Mask 252 keeps every field but automatic and promptSeen.
        this.uiState.i(null, DiagnosticUiState.copy$default(current, allow, true, null, null, false, null, null, 252));
        submit(new AutomaticTask(this, allow, 0));
    }

    /** Dismisses the message shown with the diagnostics settings. */
    public final void clear() {
        DiagnosticUiState current = (DiagnosticUiState) this.uiState.getValue();
        // Mask 223 keeps every field but message.
        this.uiState.i(null, DiagnosticUiState.copy$default(current, false, false, null, null, false, null, null, 223));
    }

    /** Marks whether the diagnostics settings can offer sending a log. */
    public final void setReady(boolean ready) {
        DiagnosticUiState current = (DiagnosticUiState) this.uiState.getValue();
        this.uiState.i(null, new DiagnosticUiState(current.automatic, current.promptSeen, current.pending,
                current.deferred, current.busy, current.message, ready, current.manualReceipt));
    }

    /**
     * Forgets the prepared report whose body carries this report id, once the server holds it or
     * no longer wants it. Runs on the store thread.
     */
    public final void discard(String reportId) {
        submit(new DiscardReport(this, reportId));
    }

    /** Deletes the prepared report if its body.report_id is reportId; unreadable files are kept. */
    static final class DiscardReport implements ClickAction {
        final ConsentState state;
        final String reportId;

        DiscardReport(ConsentState state, String reportId) {
            this.state = state;
            this.reportId = reportId;
        }

        @Override
        public Object invoke() {
            File pending = this.state.file;
            if (pending.isFile()) {
                boolean matches;
                try {
                    matches = this.reportId.equals(new JSONObject(new String(Files.readAllBytes(pending.toPath()), StandardCharsets.UTF_8))
                            .getJSONObject("body").optString("report_id"));
                } catch (Throwable ignored) {
                    matches = false;
                }
                if (matches) {
                    pending.delete();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
