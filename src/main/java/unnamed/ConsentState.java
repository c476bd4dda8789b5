package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's diagnostics: records diagnostic events into the local encrypted store (kept 24 hours),
 * tracks which kind of network the device is on, and holds the user's choice about sharing logs
 * together with the UI state built from it. Set once as WindowBoundsProvider.sink at process
 * start. Store work runs on one background thread, in submission order.
 */
public final class ConsentState implements DiagnosticsManager {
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
        this.executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(0));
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
        // At start, on the store thread: recover files left in their temporary copies and tidy
        // the store and the approval (kind 3), then drop a prepared report that can no longer be
        // sent and let the settings offer sending a log (kind 5).
        submit(new StartupTask(this, 3));
        submit(new StartupTask(this, 5));
    }

    /** Runs the task on the store thread; a failure in it is swallowed there. */
    public final void submit(Function0 task) {
        this.activeCount.incrementAndGet();
        // The runner takes the task as ClickAction (the Function0 hub); a task typed only as Function0
        // is handed over through a ClickAction that invokes it.
        ClickAction action = task instanceof ClickAction ? (ClickAction) task : new HubTask(task);
        this.executor.execute(new SwitchRunnable(1, action, this));
    }

    /** A Function0 known only as Function0, as the Function0 hub. */
    static final class HubTask implements ClickAction {
        final Function0 task;

        HubTask(Function0 task) {
            this.task = task;
        }

        @Override
        public Object invoke() {
            return this.task.invoke();
        }
    }

    /** The same as submit. */
    public final void enqueue(Function0 task) {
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
    @Override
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

    /**
     * Keeps the stored approval (approved-upload.json: request_id, expires_at) only while it can
     * still be sent: an unreadable or expired one is deleted together with approve_id; a kept one
     * is written again whole, through approved-upload.tmp.
     */
    public final void saveApproved() throws Exception {
        File approved = this.approvedFile;
        if (!approved.isFile()) {
            return;
        }
        JSONObject record;
        try {
            record = new JSONObject(IoUtils.readText(approved));
        } catch (Throwable unreadable) {
            record = null;
        }
        if (record == null || record.optString("request_id").isEmpty()
                || record.optLong("expires_at") <= System.currentTimeMillis()) {
            approved.delete();
            this.prefs.edit().remove("approve_id").commit();
            return;
        }
        writeApproved(record);
    }

    /** Writes the approval record through approved-upload.tmp, then moves it over approvedFile. */
    final void writeApproved(JSONObject record) throws Exception {
        File approved = this.approvedFile;
        approved.getParentFile().mkdirs();
        File tmp = new File(approved.getParentFile(), "approved-upload.tmp");
        Files.write(tmp.toPath(), record.toString().getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), approved.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Drops the prepared report when it can no longer be sent: unreadable, or an automatic one
     * while automatic sharing is off.
     */
    public final void clearCache() {
        File pending = this.file;
        if (!pending.isFile()) {
            return;
        }
        boolean keep;
        try {
            JSONObject prepared = new JSONObject(IoUtils.readText(pending));
            prepared.getJSONObject("body");
            keep = !"automatic".equals(prepared.optString("mode")) || this.prefs.getBoolean("automatic", false);
        } catch (Throwable unreadable) {
            keep = false;
        }
        if (!keep) {
            pending.delete();
        }
    }

    /**
     * The background job's diagnostics run (signed in only), on the job's thread while the job
     * goes on (active answers Boolean true): registers this app for log requests, brings the
     * account-wide sharing choice in line with the server, sends a decline or approval not yet
     * delivered, reads the support's log requests, and sends the report they or the automatic
     * choice call for.
     */
    public static void eventsFile(ConsentState state, Function0 active) {
        CallContext context = new CancelableTask(WindowBoundsProvider.NO_OP_MODIFIER, active);
        CountDownLatch done = new CountDownLatch(1);
        // Runs on the store thread like all store work; the job waits for it (at most 2 minutes).
        state.submit(new SyncRun(state, context, done));
        try {
            done.await(120L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The diagnostics run on the store thread; a failed run is tried again by the next job. */
    static final class SyncRun implements ClickAction {
        final ConsentState state;
        final CallContext context;
        final CountDownLatch done;

        SyncRun(ConsentState state, CallContext context, CountDownLatch done) {
            this.state = state;
            this.context = context;
            this.done = done;
        }

        @Override
        public Object invoke() {
            try {
                this.state.sync(this.context);
            } catch (Throwable ignored) {
                // the next job run tries again
            } finally {
                this.done.countDown();
            }
            return Unit.INSTANCE;
        }
    }

    /** One diagnostics run; see eventsFile. Each step stops the run when the server cannot be reached. */
    final void sync(CallContext context) throws Exception {
        SharedPreferences prefs = this.prefs;
        this.store.flush();
        long now = System.currentTimeMillis();
        if (prefs.getInt("registered_version", 0) != 133) {
            JSONObject body = new JSONObject().put("platform", "android").put("app_version_code", 133);
            if (call(ApiEndpoints.DIAGNOSTICS_REGISTER_URI, HttpMethod.POST, body, context) == null) {
                return;
            }
            prefs.edit().putInt("registered_version", 133).commit();
        }
        // Sharing choice: a local change goes up with the revision it was made on; otherwise the
        // server's newer choice (made in another app of the account) comes down.
        if (prefs.getBoolean("consent_dirty", false)) {
            boolean automatic = prefs.getBoolean("automatic", false);
            long expected = prefs.getLong("consent_expected", 0L);
            JSONObject body = new JSONObject().put("automatic", automatic).put("expected_revision", expected);
            JSONObject answer = call(ApiEndpoints.DIAGNOSTICS_CONSENT_URI, HttpMethod.POST, body, context);
            if (answer == null) {
                return;
            }
            applyConsent(answer, true);
        } else {
            JSONObject answer = call(ApiEndpoints.DIAGNOSTICS_CONSENT_URI, HttpMethod.GET, null, context);
            if (answer == null) {
                return;
            }
            applyConsent(answer, false);
        }
        String declineId = prefs.getString("decline_id", null);
        if (declineId != null && !prefs.getBoolean("decline_sent", false) && prefs.getLong("decline_expiry", 0L) > now) {
            if (call(ApiEndpoints.DIAGNOSTICS_DECLINE_URI, HttpMethod.POST, new JSONObject().put("request_id", declineId), context) == null) {
                return;
            }
            prefs.edit().putBoolean("decline_sent", true).commit();
        }
        JSONObject requests = call(ApiEndpoints.DIAGNOSTICS_REQUESTS_URI, HttpMethod.GET, null, context);
        if (requests == null) {
            return;
        }
        DiagnosticRequest request = openRequest(requests, prefs.getString("decline_id", null), now);
        DiagnosticUiState current = (DiagnosticUiState) this.uiState.getValue();
        // Mask 251 keeps every field but pending.
        this.uiState.i(null, DiagnosticUiState.copy$default(current, false, false, request, null, false, null, null, 251));
        if (request != null && request.approved && !request.id.equals(prefs.getString("approve_id", null))) {
            // Approved for every device of the account: this app sends its log too.
            prefs.edit().putString("approve_id", request.id).commit();
            writeApproved(new JSONObject().put("request_id", request.id).put("expires_at", request.expiresAt));
        }
        saveApproved();
        if (this.approvedFile.isFile()) {
            JSONObject approval = new JSONObject(IoUtils.readText(this.approvedFile));
            String requestId = approval.getString("request_id");
            if (call(ApiEndpoints.DIAGNOSTICS_APPROVE_URI, HttpMethod.POST, new JSONObject().put("request_id", requestId), context) == null) {
                return;
            }
            prepareReport("request", requestId);
            this.approvedFile.delete();
        } else if (prefs.getBoolean("automatic", false) && !this.file.isFile()
                && now - prefs.getLong("automatic_sent_at", 0L) >= 86400000L) {
            prepareReport("automatic", null);
            prefs.edit().putLong("automatic_sent_at", now).commit();
        }
        sendPrepared(context);
    }

    /**
     * Takes the server's sharing choice: after our own change (sent) always, otherwise only a
     * revision newer than the one stored. The UI state is reloaded.
     */
    final void applyConsent(JSONObject answer, boolean sent) {
        SharedPreferences prefs = this.prefs;
        long revision = answer.optLong("revision", prefs.getLong("consent_revision", 0L));
        SharedPreferences.Editor editor = prefs.edit();
        if (sent) {
            editor.putBoolean("consent_dirty", false);
        }
        if (sent || revision > prefs.getLong("consent_revision", 0L)) {
            if (answer.has("automatic")) {
                editor.putBoolean("automatic", answer.optBoolean("automatic"));
            }
            editor.putLong("consent_revision", revision);
        }
        editor.commit();
        refresh();
    }

    /**
     * The first open log request of the answer {"requests": [{request_id, expires_at, approved,
     * target_count}]}: not expired and not declined here. Null when there is none.
     */
    static DiagnosticRequest openRequest(JSONObject answer, String declinedId, long now) {
        JSONArray list = answer.optJSONArray("requests");
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String id = item.optString("request_id");
            long expiresAt = item.optLong("expires_at");
            if (id.isEmpty() || expiresAt <= now || id.equals(declinedId)) {
                continue;
            }
            return new DiagnosticRequest(item.optInt("target_count"), expiresAt, id, item.optBoolean("approved"));
        }
        return null;
    }

    /**
     * Builds a report of the stored events and keeps it as the prepared report
     * ({"mode": mode, "body": report}); a request's id goes into the body as request_id.
     */
    final void prepareReport(String mode, String requestId) throws Exception {
        EncryptedEventStore store = this.store;
        JsonObject report;
        synchronized (store) {
            store.compact();
            report = store.buildReport(UUID.randomUUID().toString(), System.currentTimeMillis(), "android", "133",
                    String.valueOf(android.os.Build.VERSION.SDK_INT), String.valueOf(System.getProperty("os.arch")),
                    new ArrayList(store.events), store.truncated);
        }
        JSONObject body = new JSONObject(report.toString());
        if (requestId != null) {
            body.put("request_id", requestId);
        }
        File pending = this.file;
        pending.getParentFile().mkdirs();
        File tmp = new File(pending.getParentFile(), pending.getName() + ".tmp");
        Files.write(tmp.toPath(), new JSONObject().put("mode", mode).put("body", body).toString().getBytes(StandardCharsets.UTF_8));
        Files.move(tmp.toPath(), pending.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Sends the prepared report (POST diagnostics/reports with its body); it is deleted once the server took it. */
    final void sendPrepared(CallContext context) throws Exception {
        File pending = this.file;
        if (!pending.isFile()) {
            return;
        }
        JSONObject prepared = new JSONObject(IoUtils.readText(pending));
        JSONObject body = prepared.getJSONObject("body");
        AuthResult result = request(ApiEndpoints.DIAGNOSTICS_REPORTS_URI, HttpMethod.POST, body, context);
        // A report the server refuses (rejected, not merely unreachable) is not offered again.
        if (result instanceof SuccessResult || result instanceof ErrorOutcome) {
            pending.delete();
        }
    }

    /**
     * One signed-in request to the diagnostics API: the JSON answer of a 2xx response (an empty
     * object for an empty body), or null when it failed. A rejected access token is refreshed once.
     */
    final JSONObject call(URI uri, HttpMethod method, JSONObject body, CallContext context) {
        AuthResult result = request(uri, method, body, context);
        if (result instanceof SuccessResult) {
            return (JSONObject) ((SuccessResult) result).value;
        }
        return null;
    }

    /** The request of call, answering the HTTP layer's result (SuccessResult holding the JSON answer). */
    final AuthResult request(URI uri, HttpMethod method, JSONObject body, CallContext context) {
        if (context.isCancelled()) {
            return CancelledMarker.INSTANCE;
        }
        byte[] bytes = body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
        return this.appServices.getHttpClient().fetchAccessToken(context,
                new ApiCall(this.appServices.getConfigRepository(), uri, method, bytes, context));
    }

    /** Applied to the session's access token: sends the request and reads the answer. */
    static final class ApiCall implements ActivityLog {
        final ApiClient client;
        final URI uri;
        final HttpMethod method;
        final byte[] body;
        final CallContext context;

        ApiCall(ApiClient client, URI uri, HttpMethod method, byte[] body, CallContext context) {
            this.client = client;
            this.uri = uri;
            this.method = method;
            this.body = body;
            this.context = context;
        }

        @Override
        public Object invoke(Object token) {
            HttpOutcome outcome = this.client.execute(new HttpRequest(this.uri, this.method, this.body, (char[]) token,
                    null, this.method == HttpMethod.GET, Integer.valueOf(133), null, this.context));
            if (outcome instanceof ClosableResponse) {
                ClosableResponse response = (ClosableResponse) outcome;
                try {
                    int status = response.statusCode;
                    if (status < 200 || status >= 300) {
                        return ErrorMapping.mapResponse(response);
                    }
                    byte[] answer = response.readBody();
                    String text = new String(answer, StandardCharsets.UTF_8).trim();
                    try {
                        return new SuccessResult(text.isEmpty() ? new JSONObject() : new JSONObject(text));
                    } catch (Exception malformed) {
                        return new ErrorOutcome("contract_mismatch");
                    }
                } finally {
                    response.close();
                }
            }
            return ErrorMapping.mapTransport(((HttpFailure) outcome).errorType);
        }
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
