package unnamed;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.galbemex.app.MainActivity;

/**
 * One of the three timed account steps CancellableFetchTask starts with a shared start time:
 * 0 candidate orders, 1 support entries, 2 preferred orders. Each yields a list of TimedOutcome.
 */
public final class TimedFetchStep implements Supplier {
    public final MainActivity activity;
    public final char[] secret;
    public final long startedAt;
    public final CancellableTask task;
    public final int kind;

    public TimedFetchStep(MainActivity activity, char[] secret, long startedAt, CancellableTask task, int kind) {
        this.activity = activity;
        this.secret = secret;
        this.startedAt = startedAt;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        ArrayList entries = new ArrayList();
        if (this.kind == 1) {
            // The support chat's own requests, with the refresh's access token: the thread
            // (support/chat/me), then the newest page of its history, oldest first; each message is
            // an entry whose reply is the text of a message the user did not write. Without a
            // thread or an answer there are none.
            try {
                JSONArray threads = chatRequest(ApiEndpoints.SUPPORT_CHAT_ME_URI, null).optJSONArray("threads");
                JSONObject thread = threads == null ? null : threads.optJSONObject(0);
                if (thread != null) {
                    JSONObject body = new JSONObject().put("thread_id", thread.optString("thread_id"));
                    for (Object item : SupportChatClient.parseMessages(chatRequest(ApiEndpoints.SUPPORT_CHAT_HISTORY_URI, body).getJSONArray("messages"))) {
                        ChatMessage message = (ChatMessage) item;
                        entries.add(new TimedOutcome(new Success(new SupportEntry(message.fromUser ? null : message.text))));
                    }
                }
            } catch (Exception unavailable) {
                entries.clear();
            }
        }
        if (this.kind == 0) {
            // The payment orders this device waits on: each poller entry due by the shared start
            // time is polled (GET orders/{id}), under the poller's monitor as its entries are made.
            OrderPoller poller = this.activity.getAppComponent().services.mutationExecutor().orderRegistry;
            synchronized (poller) {
                try {
                    for (Object item : poller.cache.load()) {
                        if (item instanceof OrderEntry && ((OrderEntry) item).meta.nextAttemptAt <= this.startedAt) {
                            entries.add(new TimedOutcome(poller.poll(this.secret, (OrderEntry) item, this.startedAt, (CallContext) this.task).result));
                        }
                    }
                } catch (Exception unavailable) {
                    entries.clear();
                }
            }
        }
        // Not in the source: which requests step 2 makes is not in the code, so it returns no
        // entries.
        return entries;
    }

    /** A support chat request as SupportChatClient sends it (GET without a body), answered with 2xx and a JSON body. */
    private JSONObject chatRequest(URI uri, JSONObject body) throws Exception {
        HttpOutcome response = this.activity.getAppComponent().services.getConfigRepository().execute(new HttpRequest(uri,
                body == null ? HttpMethod.GET : HttpMethod.POST, body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8),
                this.secret, null, true, Integer.valueOf(133), null, (CallContext) this.task, 128));
        try (ClosableResponse closable = (ClosableResponse) response) {
            if (closable.statusCode < 200 || closable.statusCode >= 300) {
                throw new IOException("support chat status " + closable.statusCode);
            }
            return new JSONObject(new String(closable.readBody(), StandardCharsets.UTF_8));
        }
    }
}
