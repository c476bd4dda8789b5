/*
 * Runs a support chat for one account. Every request goes through sendRequest, which gets an
 * access token, checks that the signed-in account still matches accountId before and after the
 * network call, schedules a timeout, and retries once after a 401. execute allows only one
 * background run on a single daemon thread, and flush delivers pendingReport and then loads the
 * thread's history into the state holder that stateView exposes. Each request publishes its cancel
 * token in activeRequest, which close cancels before it shuts down both executors.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SupportChatClient
        implements AutoCloseable {

    public final Context context;
    public final ServiceLocator authClient;
    public final ExecutorService requestExecutor;

    /**
     * Schedules a timeout for each request: 45 seconds for attachment upload URIs and 20 seconds
     * for all others.
     */
    public final ScheduledExecutorService timeoutScheduler;

    /**
     * Set by execute's compareAndSet so only one run is queued; in the shown code it is cleared
     * again only when the executor rejects the task.
     */
    public final AtomicBoolean started;

    public final ChatStateHolder stateFlow;

    public final StateReader stateView;

    /**
     * The account the chat was opened for; sendRequest refuses to send or use a response once
     * currentAccountId differs from it.
     */
    public String accountId;
    public String threadId;
    /**
     * Paging cursor from the last history load; set to null when the server sends a blank value or
     * the text "null".
     */
    public String beforeCursor;
    /**
     * Message waiting to be delivered; flush sends it, then deletes its cache file and clears the
     * field on success or on an expired report.
     */
    public JSONObject pendingReport;


    /**
     * Volatile because close may read it from another thread to cancel the request in flight; it
     * is cleared on every exit from sendRequest.
     */
    public volatile ScheduledTaskState activeRequest;


    public SupportChatClient(Context context, ServiceLocator authClient) {
        this.context = context;
        this.authClient = authClient;

        this.requestExecutor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(1));
        this.timeoutScheduler = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory(2));
        this.started = new AtomicBoolean();

        this.stateFlow = ComposeInternals.wrapNullableValue(new ChatState(127));
        this.stateView = new StateReader(stateFlow);
    }

    @Override
    public final void close() {
        // Reads the volatile field once, so the null check and the cancel act on the same token.
        ScheduledTaskState task = activeRequest;
        if (task != null) {
            task.cancel();
        }

        // shutdownNow interrupts running work and drops queued tasks, so execute called afterwards
        // is rejected and restores its state.
        requestExecutor.shutdownNow();
        timeoutScheduler.shutdownNow();
    }

    public final String currentAccountId() {
        // Returns the session's uuid, or null when no session can be opened. The session is closed
        // on both paths, and any error from closing is attached to the original exception.
        SecretSession session = authClient.settingsStore.openSession();
        if (session != null) {
            String id;
            try {
                id = session.uuid;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closer.closeWithSuppressed(session, e);
                }
            }
            Closer.closeWithSuppressed(session, null);
            return id;
        }

        return null;
    }

    public final JSONObject sendRequest(URI uri, byte[] body, boolean isReadOnly, String accept, boolean retryOnUnauth) {
        try {
            // Checked before any token is fetched, so a request is never started for an account
            // other than the one the chat was opened for.
            if (!ComposeInternals.safeEquals(this.currentAccountId(), this.accountId)) {
                throw new CodedException("Аккаунт изменился. Откройте поддержку заново.");
            }
            // Each call gets a fresh token whose signal is passed to both the token fetch and the
            // HTTP request, so cancelling it stops either step.
            ScheduledTaskState token = new ScheduledTaskState();
            this.activeRequest = token;
            // The timeout task holds this token, and every exit path below cancels it with
            // timeout.cancel(false).
            Future timeout = this.timeoutScheduler.schedule(new CallbackRunnable(token, 0),
                    ApiEndpoints.isAttachmentUploadUri(uri) ? 45L : 20L, TimeUnit.SECONDS);
            int attempt = 0;
            int statusCode = 0;

            // At most two attempts; only a 401 response leads to the second one.
            while (true) {
                String expiredMessage = "Вход истёк. Войдите снова, чтобы продолжить чат.";
                if (attempt < 2) {
                    attemptBlock: {
                        HttpOutcome response;
                        AutoCloseable closeable;
                        try {
                            Emitter vw = new Emitter();
                            // Marks the second pass, which only happens after a 401, so the token
                            // fetch can tell a retry from a first attempt.
                            vw.isRetry = attempt == 1;
                            AuthResult tokenResult = this.authClient.getHttpClient().fetchAccessToken(token.signal, new ProfileTask(1, this, vw));
                            // Any token result other than success is reported as code 401 with the
                            // expired-login message, without a second attempt.
                            if (!(tokenResult instanceof SuccessResult)) {
                                throw new CodedException(401, "Вход истёк. Войдите снова, чтобы продолжить чат.");
                            }
                            char[] tokenChars = (char[])((SuccessResult)tokenResult).value;
                            try {
                                // Checked again after the token fetch, because the account can
                                // change while the token is being obtained.
                                if (!ComposeInternals.safeEquals(this.currentAccountId(), this.accountId)) {
                                    throw new CodedException(401, "Аккаунт изменился. Откройте поддержку заново.");
                                }

                                // GET when isReadOnly is true and POST otherwise; the body, token,
                                // accept value, retry flag and cancel signal travel in a single
                                // HttpRequest.
                                response = this.authClient.getConfigRepository().execute(
                                        new HttpRequest(uri, isReadOnly ? HttpMethod.GET : HttpMethod.POST, body, tokenChars, accept,
                                                retryOnUnauth, Integer.valueOf(133), null, token.signal, 128));
                            } finally {
                                // the access token must not stay in memory
                                ArrayUtil.wipe(tokenChars);
                            }

                            // A third check after the response arrives. A response for an account
                            // that has since changed is closed unread before the 401 error is
                            // thrown.
                            if (!ComposeInternals.safeEquals(this.currentAccountId(), this.accountId)) {
                                ClosableResponse closable;
                                if (response instanceof ClosableResponse) {
                                    closable = (ClosableResponse)response;
                                } else {
                                    closable = null;
                                }

                                if (closable != null) {
                                    closable.close();
                                }

                                throw new CodedException(401, "Аккаунт изменился. Откройте поддержку заново.");
                            }

                            // A response that is not a ClosableResponse leaves statusCode
                            // unchanged, which is 0 on the first attempt. 0 is not 401, so the
                            // loop ends and the generic error is thrown with code 0.
                            if (!(response instanceof ClosableResponse)) {
                                break attemptBlock;
                            }

                            closeable = (AutoCloseable)response;
                        } catch (Throwable e) {
                            timeout.cancel(false);
                            token.cancel();
                            this.activeRequest = null;
                            throw e;
                        }

                        success: {
                            JSONObject object;
                            try {
                                statusCode = ((ClosableResponse)response).statusCode;
                                // Any status outside 200 to 299 skips parsing; the response is
                                // closed below, and a 401 then leads to the retry.
                                if (200 > statusCode || statusCode >= 300) {
                                    break success;
                                }

                                byte[] responseBytes = ((ClosableResponse)response).readBody();
                                boolean ok;
                                try {
                                    // Body bytes are zeroed on every path, whether parsing fails,
                                    // ok is false or parsing succeeds, so the raw response does
                                    // not stay in memory.
                                    object = new JSONObject(new String(responseBytes, ao.a));
                                    ok = object.optBoolean("ok");
                                } catch (Throwable e) {
                                    Arrays.fill(responseBytes, 0, responseBytes.length, (byte)0);
                                    throw e;
                                }

                                // A 2xx reply with ok false also counts as a failure, but
                                // statusCode keeps its 2xx value. For example, status 200 with ok
                                // false ends in CodedException(200) carrying the generic message.
                                if (!ok) {
                                    Arrays.fill(responseBytes, 0, responseBytes.length, (byte)0);
                                    break success;
                                }

                                Arrays.fill(responseBytes, 0, responseBytes.length, (byte)0);
                            } catch (Throwable e) {
                                // The response is closed with the error attached as suppressed,
                                // and the rethrow is caught at once by the inner handler so
                                // cleanup runs before the error leaves.
                                try {
                                    Closer.closeWithSuppressed(closeable, e);
                                    throw e;
                                } catch (Throwable closeError) {
                                    timeout.cancel(false);
                                    token.cancel();
                                    this.activeRequest = null;
                                    throw closeError;
                                }
                            }

                            try {
                                Closer.closeWithSuppressed(closeable, null);
                            } catch (Throwable e) {
                                timeout.cancel(false);
                                token.cancel();
                                this.activeRequest = null;
                                throw e;
                            }

                            timeout.cancel(false);
                            token.cancel();
                            this.activeRequest = null;
                            return object;
                        }

                        try {
                            Closer.closeWithSuppressed(closeable, null);
                        } catch (Throwable e) {
                            timeout.cancel(false);
                            token.cancel();
                            this.activeRequest = null;
                            throw e;
                        }
                    }

                    // Only 401 loops again. Once attempt reaches 2, the loop falls through to the
                    // final throw with the expired-login message.
                    if (statusCode == 401) {
                        ++attempt;
                        continue;
                    }
                }

                timeout.cancel(false);
                token.cancel();
                this.activeRequest = null;
                // Maps the last status to a message: 401 expired login, 429 too many sends, 400 or
                // 413 a rejected attachment, and any other code the generic send failure.
                throw new CodedException(statusCode, statusCode != 401 ? (statusCode != 429 ? (statusCode != 400 && statusCode != 413 ? "Не удалось связаться с поддержкой. Сообщение сохранено — повторите отправку." : "Не удалось отправить вложение. Проверьте формат и размер файла.") : "Слишком много отправок. Подождите минуту и повторите.") : expiredMessage);
            }
        } catch (Throwable e) {
            // sneakyThrow rethrows checked exceptions unchanged, so callers receive the original
            // CodedException, IOException or JSONException.
            throw sneakyThrow(e);
        }
    }

    /**
     * Accepts an attachment only when its id is a canonical UUID; the name is cut to 120
     * characters and the size is read as a long. Other ids go to Preconditions.fail.
     */
    public static AttachmentItem parseAttachment(JSONObject json) throws JSONException {
        String attachmentId = json.getString("id");
        attachmentId.getClass();
        if (isUuid(attachmentId)) {
            String name = json.getString("name");
            name.getClass();
            return new AttachmentItem(attachmentId, StringUtils.truncate(120, name), json.getLong("size"));
        } else {
            Preconditions.fail("Failed requirement.");
            return null;
        }
    }

    /**
     * Reads at most 80 messages and at most 5 attachments each, and cuts message text to 2500
     * characters. Later elements are ignored, and a missing id or text throws JSONException.
     */
    public static ArrayList parseMessages(JSONArray jsonArray) throws JSONException {
        int count = Math.min(jsonArray.length(), 80);
        jp0 range = FloatArrays.until(0, count);
        ArrayList messages = new ArrayList(CollectionUtil.sizeOrDefault(range, 10));

        for (Iterator iterator = range.iterator(); ((IntRangeIterator) iterator).hasMore; ) {
            int index = ((IntRangeIterator) iterator).nextInt();
            JSONObject objectElement = jsonArray.getJSONObject(index);

            // A message without an attachments array gets an empty one, so it parses with no
            // attachments.
            JSONArray attachmentsJArray = objectElement.optJSONArray("attachments");
            if (attachmentsJArray == null) {
                attachmentsJArray = new JSONArray();
            }

            JSONArray attachmentsArray = attachmentsJArray;

            String id = objectElement.getString("id");
            id.getClass();

            String text = objectElement.getString("text");
            text.getClass();

            String truncatedText = StringUtils.truncate(2500, text);
            // Only a role of exactly "user" marks a message as from the user; a missing or
            // different role counts as not from the user.
            boolean fromUser = ComposeInternals.safeEquals(objectElement.optString("role"), "user");

            int attachmentCount = Math.min(attachmentsArray.length(), 5);
            jp0 attRange = FloatArrays.until(0, attachmentCount);
            ArrayList attList = new ArrayList(CollectionUtil.sizeOrDefault(attRange, 10));

            for (Iterator attIterator = attRange.iterator(); ((IntRangeIterator) attIterator).hasMore; ) {
                int attIndex = ((IntRangeIterator) attIterator).nextInt();
                JSONObject attObject = attachmentsArray.getJSONObject(attIndex);
                attObject.getClass();

                AttachmentItem attItemContent = parseAttachment(attObject);
                attList.add(attItemContent);
            }

            Message2 message = new Message2(id, truncatedText, fromUser, attList);
            messages.add(message);
        }

        return messages;
    }

    /**
     * Round-trip test: "1-1-1-1-1" parses but prints as "00000001-0001-0001-0001-000000000001", so
     * it is rejected, as is uppercase hex. Parse errors, including a null value, give false.
     */
    public static boolean isUuid(String value) {
        Object result;
        parse: {
            Boolean matches;
            try {
                matches = ComposeInternals.safeEquals(UUID.fromString(value).toString(), value);
            } catch (Throwable error) {
                result = new Failure(error);
                break parse;
            }

            result = matches;
        }

        if (result instanceof Failure) {
            result = false;
        }

        return (Boolean)result;
    }

    public final File cacheFile() {
        // One cache file per account under the no-backup directory, named
        // support-chat/<accountId>.json.
        return new File(this.context.getNoBackupFilesDir(), ResourceUtils.concatThreeStrings("support-chat/", this.accountId, ".json"));
    }

    public final void saveToCache() throws IOException {
        File file = this.cacheFile();

        File parentDir = file.getParentFile();
        if (parentDir != null) {
            parentDir.mkdirs();
        }

        // The temporary file sits in the same directory, so the move below replaces the cache file
        // in one step.
        File tempFile = new File(file.getParentFile(), file.getName() + ".tmp");

        JSONObject pendingReport = this.pendingReport;
        if (pendingReport == null) {
            // pendingReport must be set before saving; a null report goes to Preconditions.fail
            // and nothing is written.
            Preconditions.fail("Required value was null.");
        } else {
            String reportString = pendingReport.toString();
            reportString.getClass();

            // write to a temporary file first, then replace the cache file
            FileWriting.writeText(tempFile, reportString);

            Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public final void execute(ClickAction callback) {
        AtomicBoolean started = this.started;
        // Only the caller that flips started from false to true proceeds; concurrent or repeated
        // calls return without doing anything.
        if (!started.compareAndSet(false, true)) {
            return;
        }

        ChatStateHolder state = this.stateFlow;
        // The state is copied with its boolean flag set to true before the task is submitted, so
        // observers see the change before the work starts.
        state.updateState(null, ChatState.copy((ChatState) state.getValue(), null, null, true, null, null,
                false, false, 115));

        try {
            this.requestExecutor.execute(new SwitchRunnable(2, this, callback));
        } catch (RejectedExecutionException e) {
            // The executor rejects tasks after close; the flag and state are reset so that a
            // failed start does not leave the chat stuck.
            started.set(false);
            state.updateState(null, ChatState.copy((ChatState) state.getValue(), null, null, false, null, null,
                    false, false, 123));
        }
    }

    /**
     * The mask bits override arguments: 2 drops the body and makes the call a GET, 4 drops accept,
     * and 8 turns off retryOnUnauth. For example, mask 8 in flush keeps the body and accept and
     * turns off the retry flag.
     */
    public static JSONObject request(SupportChatClient client, URI uri, JSONObject jsonObject, String accept, int mask) {
        JSONObject json = (mask & 2) != 0 ? null : jsonObject;
        String acceptResolved = (mask & 4) != 0 ? null : accept;
        boolean isRetryable = (mask & 8) == 0;
        byte[] bodyBytes;
        if (json != null) {
            String jsonString = json.toString();
            if (jsonString != null) {
                bodyBytes = jsonString.getBytes(ao.a);
            } else {
                bodyBytes = null;
            }
        } else {
            bodyBytes = null;
        }

        boolean isReadOnly = json == null;

        try {
            return client.sendRequest(uri, bodyBytes, isReadOnly, acceptResolved, isRetryable);
        } finally {
            // The encoded body is zeroed after the call whether it succeeded or threw.
            if (bodyBytes != null) {
                Arrays.fill(bodyBytes, 0, bodyBytes.length, (byte) 0);
            }
        }
    }

    public final void flush() {
        try {
            JSONObject pendingReport = this.pendingReport;
            if (pendingReport == null) {
                return;
            }

            JSONObject response;
            try {
                // lets the checked CodedException be caught below
                if (false) {
                    throw (CodedException) null;
                }
                // The report is posted with its client_message_id as the accept value and with the
                // retry flag off through mask 8.
                response = request(this, ApiEndpoints.SUPPORT_CHAT_MESSAGES_URI, pendingReport,
                        pendingReport.getString("client_message_id"), 8);
            } catch (CodedException e) {
                // Only a 404 for a report with a diagnostic_report_id is handled here; every other
                // error propagates with pendingReport and its cache file left in place.
                if (e.code != 404 || !pendingReport.has("diagnostic_report_id")) {
                    throw e;
                }

                // The expired report is dropped from the sink, the cache file and the pending
                // field are cleared, and the state is reset before the expired-report error is
                // thrown.
                ConsentState sink = WindowBoundsProvider.sink;
                if (sink != null) {
                    String reportId = pendingReport.getString("diagnostic_report_id");
                    reportId.getClass();
                    sink.discard(reportId);
                }

                cacheFile().delete();
                this.pendingReport = null;
                ChatStateHolder state3 = this.stateFlow;
                state3.updateState(null, ChatState.copy((ChatState) state3.getValue(), null, null, false, null, null,
                        false, false, 79));

                throw new CodedException("Срок хранения отчёта истёк. Отправьте новый журнал ошибок.");
            }

            String threadIdString = response.getString("thread_id");
            threadIdString.getClass();

            // A thread_id that is not a canonical UUID goes to Preconditions.fail before any local
            // state is changed.
            if (!isUuid(threadIdString)) {
                Preconditions.fail("Failed requirement.");
                return;
            }

            String newThreadId = threadIdString;
            this.threadId = newThreadId;

            String diagnosticReportId = pendingReport.optString("diagnostic_report_id");

            // The cache file is deleted only after a successful post, so an unsent report survives
            // a failure and can be sent again.
            cacheFile().delete();
            this.pendingReport = null;

            ChatStateHolder state = this.stateFlow;
            state.updateState(null, ChatState.copy((ChatState) state.getValue(), null, ThreadStatus.ACTIVE, false, null, null,
                    false, false, 77));

            diagnosticReportId.getClass();
            // optString returns "" for a missing key, and isUuid rejects "", so only reports that
            // carry a real id are discarded from the sink.
            if (isUuid(diagnosticReportId)) {
                ConsentState sink = WindowBoundsProvider.sink;
                if (sink != null) {
                    sink.discard(diagnosticReportId);
                }
            }

            JSONObject historyRequest = new JSONObject().put("thread_id", newThreadId);
            // Loads the thread's history with a POST of thread_id and no accept value, because
            // mask 4 drops it.
            JSONObject historyResponse = request(this, ApiEndpoints.SUPPORT_CHAT_HISTORY_URI, historyRequest, null, 4);

            ChatStateHolder state2 = this.stateFlow;
            ChatState currentState = (ChatState) state2.getValue();

            JSONArray messagesArray = historyResponse.getJSONArray("messages");
            messagesArray.getClass();

            ArrayList messages = parseMessages(messagesArray);
            // Replaces the state's message list with the parsed page and records the server's
            // has_more flag.
            state2.updateState(null, ChatState.copy(currentState, messages, null, false, null, null,
                    false, historyResponse.optBoolean("has_more"), 62));

            String cursor = historyResponse.optString("before");
            cursor.getClass();

            // Both a missing cursor, which optString returns as "", and the text "null" mean no
            // earlier page.
            if (StringUtils.isBlank(cursor) || cursor.equals("null")) {
                this.beforeCursor = null;
            } else {
                this.beforeCursor = cursor;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
