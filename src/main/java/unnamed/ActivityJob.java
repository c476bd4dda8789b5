/*
 * Runs a blocking login-status poll for one of four flows and reports the outcome to the activity
 * through runOnUiThread. Each instance holds one flow, chosen by kind, and invoke receives the
 * CallContext that it checks for cancellation. Kinds 0 to 2 repeat one cycle: copy a secret from
 * the payload, build a request body, POST it, map the status code to a result, then wait, hand off
 * a result or post an error task. Any other kind calls services.enrollDevice in a loop with timed
 * sleeps between polls. Secret copies and response buffers are zero-filled after use, and every
 * loop also stops on cancellation or once its deadline passes.
 */
package unnamed;

import java.io.Closeable;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

/**
 * Each instance runs one poll flow, fixed at construction, and invoke is its only entry point.
 */
public final class ActivityJob implements ActivityLog {

    // Selects which login flow this job polls.
    public final int kind;
    /**
     * Passed to every task this job posts. Kinds 0 to 2 also stop polling once the activity's own
     * generation field for that flow no longer equals this value.
     */
    public final long generation;
    /**
     * Source of the services and clients used for each request, and the target of every
     * runOnUiThread call.
     */
    public final MainActivity activity;
    /**
     * Its runtime type must match kind, because each case casts it without checking and a mismatch
     * throws ClassCastException from invoke.
     */
    public final Object payload;

    /**
     * Always sets kind 3, so invoke takes the default branch and the payload must be an AuthToken.
     */
    public ActivityJob(
        long generation,
        AuthToken token,
        MainActivity activity
    ) {
        this.kind = 3;
        this.activity = activity;
        this.generation = generation;
        this.payload = token;
    }

    /**
     * value must be a CallContext. On normal completion the method returns Unit.INSTANCE, and it
     * returns null only when a success value matches no expected type.
     */
    @Override
    public Object invoke(Object value) {
        // Any Throwable escaping the switch, checked or not, is rethrown unchanged through
        // sneakyThrow at the end of the method.
        try {
            switch (this.kind) {
                case 0: {
                    SessionCredentials session = (SessionCredentials) this.payload;
                    CallContext context = (CallContext) value;
                    List activities = MainActivity.pendingTasks;
                    TokenValue emptyResult = TokenValue.EMPTY;
                    // getClass() serves only as a null check: a null context throws
                    // NullPointerException before any request is sent.
                    context.getClass();
                    boolean scheduled = false;
                    // scheduled turns true once a result has been handed off or an error task
                    // posted. Cancellation, a newer generation on the activity or passing
                    // session.ttl ends the loop with scheduled still false.
                    while (!scheduled && !context.isCancelled() && this.generation == this.activity.maxGeneration && System.currentTimeMillis() < session.ttl) {
                        // The counter is read before the request, so the later waitForGeneration
                        // call compares against the value from the start of this pass.
                        long generation = ((AtomicLong) this.activity.generationHolder.counter).get();
                        // The config is read again on every pass, so each request uses the current
                        // client and installationId.
                        SessionConfig service = (SessionConfig) this.activity.getAppComponent().services.configFlow.getValue();
                        service.getClass();
                        AuthResult result;
                        // Every path out of this labelled block assigns result. The break
                        // statements skip the request entirely when the key or body cannot be
                        // prepared.
                        exchange: {
                            char[] keyChars;
                            try {
                                char[] keyArray = session.key;
                                // An empty key is reported as invalid_request without sending
                                // anything. That result goes through the error branch below, which
                                // posts action 4 and ends the loop.
                                boolean keyValid = keyArray.length != 0;
                                if (keyValid) {
                                    keyChars = Arrays.copyOf(keyArray, keyArray.length);
                                } else {
                                    throw new IllegalStateException("Check failed.");
                                }
                            } catch (IllegalStateException ignored) {
                                // The IllegalStateException is caught only here, so an empty key
                                // becomes an ordinary error result instead of aborting the job.
                                result = new ErrorOutcome("invalid_request");
                                break exchange;
                            }
                            byte[] bodyBytes;
                            try {
                                CryptoCodec helper = AuthMessageCodec.URL_SAFE_TOKEN_PATTERN;
                                // Builds the body from a copy of the key, leaving session.key
                                // itself intact for later passes.
                                bodyBytes = AuthMessageCodec.buildStartParameterBody(
                                    session.sessionId,
                                    service.installationId,
                                    keyChars
                                );
                            } catch (CodecException e) {
                                // The finally that wipes keyChars below is not yet in effect, so
                                // this path has to wipe the copy itself.
                                Arrays.fill(keyChars, 0, keyChars.length, (char) 0);
                                result = new ErrorOutcome("invalid_request");
                                break exchange;
                            }
                            // Secrets are wiped on every exit path once the body is built.
                            try {
                                ApiClient client = service.client;
                                URI uri = ApiEndpoints.MAX_WEB_REQUESTS_STATUS_URI;
                                HttpMethod method = HttpMethod.POST;
                                HttpRequest request = new HttpRequest(uri, method, bodyBytes, null, null, true, null, null, context, 216);
                                HttpOutcome response = client.execute(request);
                                // Only an HttpResponse has a body to read and close. An
                                // HttpFailure is mapped without a body, and any other outcome type
                                // throws.
                                if (response instanceof HttpResponse) {
                                    AutoCloseable resource = (AutoCloseable) response;
                                    Throwable failure = null;
                                    try {
                                        HttpResponse typed = (HttpResponse) resource;
                                        // The body is read once, before the status is checked, so
                                        // every status branch and the wipe below work on the same
                                        // array.
                                        byte[] payloadBytes = typed.readBody();
                                        try {
                                            int status = typed.statusCode;
                                            // 200 carries the final activation and 202 means the
                                            // server has no answer yet. Any other status is mapped
                                            // by ErrorMapping from the response.
                                            if (status != 200) {
                                                if (status != 202) {
                                                    result = ErrorMapping.fromResponse(typed);
                                                } else {
                                                    // On 202 the body is only checked. If the check
                                                    // throws CodecException, the result becomes
                                                    // contract_mismatch instead of the empty pending
                                                    // value.
                                                    AuthMessageCodec.checkPendingPoll(payloadBytes);
                                                    result = new SuccessResult(emptyResult);
                                                }
                                            } else {
                                                // The parsed ConfirmedActivation owns its own chars.
                                                // They are copied and the object is closed after the
                                                // loop's result check.
                                                ConfirmedActivation success = AuthMessageCodec.parseActivationStatus(payloadBytes);
                                                result = new SuccessResult(success);
                                            }
                                        } catch (CodecException error) {
                                            // Parse or check failures on a 200 or 202 body end in
                                            // contract_mismatch. That result goes through the
                                            // error branch and posts action 4.
                                            result = new ErrorOutcome("contract_mismatch");
                                        } finally {
                                            // Runs for every status, including parse failures, so
                                            // no copy of the response body outlives this block.
                                            Arrays.fill(payloadBytes, 0, payloadBytes.length, (byte) 0);
                                        }
                                    } catch (Throwable error) {
                                        // Records the failure before rethrowing, so Closer.close
                                        // receives it. On a normal exit Closer.close receives
                                        // null.
                                        failure = error;
                                        throw error;
                                    } finally {
                                        Closer.close(resource, failure);
                                    }
                                } else if (response instanceof HttpFailure) {
                                    // Transport-level failures go through a separate mapping that
                                    // takes only the failure's reason.
                                    result = ErrorMapping.fromFailure(((HttpFailure) response).reason);
                                } else {
                                    // A response that is neither a success nor a failure ends the
                                    // whole job with an exception instead of a result.
                                    throw new IllegalStateFailure();
                                }
                            } finally {
                                Arrays.fill(keyChars, 0, keyChars.length, (char) 0);
                                Arrays.fill(bodyBytes, 0, bodyBytes.length, (byte) 0);
                            }
                        }
                        // The SuccessResult branch always ends in continue or return, so the error
                        // handling below runs only for non-success results.
                        if (result instanceof SuccessResult) {
                            ActivationStatus success = (ActivationStatus) ((SuccessResult) result).value;
                            if (Equality.safeEquals(success, emptyResult)) {
                                // When waitForGeneration returns true, the loop re-checks its
                                // conditions and polls again. When it returns false, the loop ends
                                // without the timeout task below.
                                scheduled = !this.activity.waitForGeneration(context, generation);
                            } else if (success instanceof ConfirmedActivation) {
                                char[] tokenChars;
                                try {
                                    // Copies the chars first and closes the ConfirmedActivation in
                                    // the finally, so the copy survives while the original is
                                    // closed. An empty array throws out of invoke.
                                    char[] tokenArray = ((ConfirmedActivation) success).chars;
                                    boolean tokenValid = tokenArray.length != 0;
                                    if (tokenValid) {
                                        tokenChars = Arrays.copyOf(tokenArray, tokenArray.length);
                                    } else {
                                        throw new IllegalStateException("Check failed.");
                                    }
                                } finally {
                                    ((ConfirmedActivation) success).close();
                                }
                                // The copied token chars go to the delivery task, which runs later
                                // on the UI thread. This job does not wipe them after posting.
                                Runnable completion = new ActivationCodeDelivery(context, this.generation, this.activity, session, tokenChars, 1);
                                this.activity.runOnUiThread(completion);
                                scheduled = true;
                            } else {
                                // Reached only for a success value that is neither the empty
                                // marker nor a ConfirmedActivation, and the job then returns null
                                // instead of Unit.
                                WhenChecks.noBranchMatched();
                                return null;
                            }
                            // scheduled is already set on this path, so continue returns to the
                            // loop test without posting an error.
                            continue;
                        }
                        // A cancelled request ends the loop silently. Any other error result posts
                        // action 4 to the UI thread.
                        if (!result.equals(CancelledMarker.INSTANCE)) {
                            Runnable errorTask = new ActivityActionTask(this.generation, this.activity, 4);
                            this.activity.runOnUiThread(errorTask);
                        }
                        scheduled = true;
                    }
                    // True only when the loop ended by its own condition (cancellation, a newer
                    // generation or an expired ttl), and in that case action 5 is posted, even on
                    // cancellation.
                    if (!scheduled) {
                        Runnable errorTask = new ActivityActionTask(this.generation, this.activity, 5);
                        this.activity.runOnUiThread(errorTask);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    AppleLoginToken session = (AppleLoginToken) this.payload;
                    CallContext context = (CallContext) value;
                    List activities = MainActivity.pendingTasks;
                    Accepted emptyResult = Accepted.INSTANCE;
                    context.getClass();
                    boolean scheduled = false;
                    // The same loop shape as kind 0, except that it checks appleGeneration and
                    // builds the body from tokenId and the secret alone.
                    while (!scheduled && !context.isCancelled() && this.generation == this.activity.appleGeneration && System.currentTimeMillis() < session.ttl) {
                        long generation = ((AtomicLong) this.activity.generationHolder.counter).get();
                        ServiceLocator services = this.activity.getAppComponent().services;
                        // The client comes from sessionStoreFlow. Its transport field carries the
                        // request.
                        AppleLoginClient service = (AppleLoginClient) services.sessionStoreFlow.getValue();
                        service.getClass();
                        AuthResult result;
                        exchange: {
                            char[] secretChars;
                            try {
                                char[] secretArray = session.secret;
                                boolean secretValid = secretArray.length != 0;
                                if (secretValid) {
                                    secretChars = Arrays.copyOf(secretArray, secretArray.length);
                                } else {
                                    throw new IllegalStateException("Check failed.");
                                }
                            } catch (IllegalStateException ignored) {
                                result = new ErrorOutcome("invalid_request");
                                break exchange;
                            }
                            byte[] requestBody;
                            try {
                                CryptoCodec helper = AuthMessageCodec.URL_SAFE_TOKEN_PATTERN;
                                // This body builder takes only two inputs: the installation id
                                // that kind 0 sends is absent.
                                requestBody = AuthMessageCodec.buildRequestTokenBody(session.tokenId, secretChars);
                            } catch (CodecException e) {
                                Arrays.fill(secretChars, 0, secretChars.length, (char) 0);
                                result = new ErrorOutcome("invalid_request");
                                break exchange;
                            }
                            try {
                                ApiClient client = service.transport;
                                URI uri = ApiEndpoints.APPLE_WEB_REQUESTS_STATUS_URI;
                                HttpMethod method = HttpMethod.POST;
                                HttpRequest request = new HttpRequest(uri, method, requestBody, null, null, true, null, null, context, 216);
                                HttpOutcome response = client.execute(request);
                                if (response instanceof HttpResponse) {
                                    AutoCloseable resource = (AutoCloseable) response;
                                    Throwable failure = null;
                                    try {
                                        HttpResponse typed = (HttpResponse) resource;
                                        byte[] payloadBytes = typed.readBody();
                                        try {
                                            int status = typed.statusCode;
                                            if (status != 200) {
                                                if (status != 202) {
                                                    // 409 is not mapped as an error. Its body is parsed
                                                    // into an ActivationCode, which is wrapped as a
                                                    // successful ParsedKey.
                                                    if (status != 409) {
                                                        result = ErrorMapping.fromResponse(typed);
                                                    } else {
                                                        // A 409 body that cannot be parsed throws
                                                        // CodecException and ends in contract_mismatch, just
                                                        // like a bad 200 or 202 body.
                                                        ActivationCode code = AuthMessageCodec.parseDeviceLimitError(payloadBytes);
                                                        ParsedKey parsed = new ParsedKey(code);
                                                        result = new SuccessResult(parsed);
                                                    }
                                                } else {
                                                    AuthMessageCodec.checkPendingResponse(payloadBytes);
                                                    result = new SuccessResult(emptyResult);
                                                }
                                            } else {
                                                // 200 yields tokens wrapped in Authenticated. They
                                                // are persisted below before any UI task is posted.
                                                AuthSession session1 = AuthMessageCodec.parseSessionTokens(payloadBytes);
                                                Authenticated authenticated = new Authenticated(session1);
                                                result = new SuccessResult(authenticated);
                                            }
                                        } catch (CodecException error) {
                                            result = new ErrorOutcome("contract_mismatch");
                                        } finally {
                                            Arrays.fill(payloadBytes, 0, payloadBytes.length, (byte) 0);
                                        }
                                    } catch (Throwable error) {
                                        failure = error;
                                        throw error;
                                    } finally {
                                        Closer.close(resource, failure);
                                    }
                                } else if (response instanceof HttpFailure) {
                                    result = ErrorMapping.fromFailure(((HttpFailure) response).reason);
                                } else {
                                    throw new IllegalStateFailure();
                                }
                            } finally {
                                Arrays.fill(secretChars, 0, secretChars.length, (char) 0);
                                Arrays.fill(requestBody, 0, requestBody.length, (byte) 0);
                            }
                        }
                        // state and authResult are null unless this pass produced an Authenticated
                        // success, so only that case reaches the store call.
                        AuthState state = result instanceof SuccessResult
                            ? (AuthState) ((SuccessResult) result).value
                            : null;
                        Authenticated authResult = state instanceof Authenticated
                            ? (Authenticated) state
                            : null;
                        if (authResult != null) {
                            try {
                                // A store failure closes the session and replaces result with
                                // EmptyOutcome. The result is then no longer a SuccessResult, so
                                // it takes the error branch below.
                                services.settingsStore.store(authResult.session);
                            } catch (Exception e) {
                                authResult.session.close();
                                result = EmptyOutcome.INSTANCE;
                            }
                        }
                        // Reached with the original result, or with EmptyOutcome after a failed
                        // store.
                        if (result instanceof SuccessResult) {
                            AuthState success = (AuthState) ((SuccessResult) result).value;
                            if (Equality.safeEquals(success, emptyResult)) {
                                scheduled = !this.activity.waitForGeneration(context, generation);
                            } else if (success instanceof Authenticated) {
                                ((Authenticated) success).session.close();
                                // This constructor takes the activity before the generation,
                                // unlike the error tasks in this method. The value 7 marks a
                                // completed sign-in for this flow.
                                Runnable completion = new ActivityActionTask(this.activity, this.generation, 7);
                                this.activity.runOnUiThread(completion);
                                scheduled = true;
                            } else if (success instanceof ParsedKey) {
                                // The ParsedKey from a 409 response goes to the UI task as it is,
                                // without copying or closing.
                                Runnable completion = new FlowStepTask(this.generation, this.activity, success, 1);
                                this.activity.runOnUiThread(completion);
                                scheduled = true;
                            } else {
                                WhenChecks.noBranchMatched();
                                return null;
                            }
                        } else {
                            // As in kind 0, cancellation ends silently, and every other error
                            // posts action 8.
                            if (!result.equals(CancelledMarker.INSTANCE)) {
                                Runnable errorTask = new ActivityActionTask(this.generation, this.activity, 8);
                                this.activity.runOnUiThread(errorTask);
                            }
                            scheduled = true;
                        }
                    }
                    if (!scheduled) {
                        Runnable errorTask = new ActivityActionTask(this.generation, this.activity, 9);
                        this.activity.runOnUiThread(errorTask);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    YandexLoginSession session = (YandexLoginSession) this.payload;
                    CallContext context = (CallContext) value;
                    List activities = MainActivity.pendingTasks;
                    EmptyResult emptyResult = EmptyResult.EMPTY;
                    context.getClass();
                    boolean scheduled = false;
                    // Same loop shape again, using yandexGeneration and session.lifetime in place
                    // of the fields that kinds 0 and 1 check.
                    while (!scheduled && !context.isCancelled() && this.generation == this.activity.yandexGeneration && System.currentTimeMillis() < session.lifetime) {
                        long generation = ((AtomicLong) this.activity.generationHolder.counter).get();
                        // requesterFlow supplies both the installationId for the body and the
                        // apiClient for the request.
                        InstallationRequester service = (InstallationRequester) this.activity.getAppComponent().services.requesterFlow.getValue();
                        service.getClass();
                        AuthResult result;
                        exchange: {
                            char[] secretChars;
                            try {
                                char[] secretArray = session.secret;
                                boolean secretValid = secretArray.length != 0;
                                if (secretValid) {
                                    secretChars = Arrays.copyOf(secretArray, secretArray.length);
                                } else {
                                    throw new IllegalStateException("Check failed.");
                                }
                            } catch (IllegalStateException ignored) {
                                result = new ErrorOutcome("invalid_request");
                                break exchange;
                            }
                            byte[] requestBody;
                            try {
                                CryptoCodec helper = AuthMessageCodec.URL_SAFE_TOKEN_PATTERN;
                                // The same three-part body as kind 0: the session's client id, the
                                // installation id and a copy of the secret.
                                requestBody = AuthMessageCodec.buildDeviceRequestBody(
                                    session.clientId,
                                    service.installationId,
                                    secretChars
                                );
                            } catch (CodecException e) {
                                Arrays.fill(secretChars, 0, secretChars.length, (char) 0);
                                result = new ErrorOutcome("invalid_request");
                                break exchange;
                            }
                            try {
                                ApiClient client = service.apiClient;
                                URI uri = ApiEndpoints.YANDEX_WEB_REQUESTS_STATUS_URI;
                                HttpMethod method = HttpMethod.POST;
                                HttpRequest request = new HttpRequest(uri, method, requestBody, null, null, true, null, null, context, 216);
                                HttpOutcome response = client.execute(request);
                                if (response instanceof HttpResponse) {
                                    AutoCloseable resource = (AutoCloseable) response;
                                    Throwable failure = null;
                                    try {
                                        HttpResponse typed = (HttpResponse) resource;
                                        byte[] payloadBytes = typed.readBody();
                                        try {
                                            int status = typed.statusCode;
                                            if (status != 200) {
                                                if (status != 202) {
                                                    result = ErrorMapping.fromResponse(typed);
                                                } else {
                                                    AuthMessageCodec.checkPendingOnly(payloadBytes);
                                                    result = new SuccessResult(emptyResult);
                                                }
                                            } else {
                                                // A 200 response yields an ActivationCodeResponse
                                                // whose chars are copied and closed below, just as
                                                // kind 0 does with ConfirmedActivation.
                                                ActivationCodeResponse codeResponse = AuthMessageCodec.parseActivationCodeResponse(payloadBytes);
                                                result = new SuccessResult(codeResponse);
                                            }
                                        } catch (CodecException error) {
                                            result = new ErrorOutcome("contract_mismatch");
                                        } finally {
                                            Arrays.fill(payloadBytes, 0, payloadBytes.length, (byte) 0);
                                        }
                                    } catch (Throwable error) {
                                        failure = error;
                                        throw error;
                                    } finally {
                                        Closer.close(resource, failure);
                                    }
                                } else if (response instanceof HttpFailure) {
                                    result = ErrorMapping.fromFailure(((HttpFailure) response).reason);
                                } else {
                                    throw new IllegalStateFailure();
                                }
                            } finally {
                                Arrays.fill(secretChars, 0, secretChars.length, (char) 0);
                                Arrays.fill(requestBody, 0, requestBody.length, (byte) 0);
                            }
                        }
                        if (result instanceof SuccessResult) {
                            ResultBase success = (ResultBase) ((SuccessResult) result).value;
                            if (Equality.safeEquals(success, emptyResult)) {
                                scheduled = !this.activity.waitForGeneration(context, generation);
                            } else if (success instanceof ActivationCodeResponse) {
                                char[] codeChars;
                                try {
                                    char[] codeArray = ((ActivationCodeResponse) success).chars;
                                    boolean codeValid = codeArray.length != 0;
                                    if (codeValid) {
                                        codeChars = Arrays.copyOf(codeArray, codeArray.length);
                                    } else {
                                        throw new IllegalStateException("Check failed.");
                                    }
                                } finally {
                                    ((ActivationCodeResponse) success).close();
                                }
                                // The final argument is 0 here and 1 in kind 0. The copied code
                                // chars go to the UI task.
                                Runnable completion = new ActivationCodeDelivery(context, this.generation, this.activity, session, codeChars, 0);
                                this.activity.runOnUiThread(completion);
                                scheduled = true;
                            } else {
                                WhenChecks.noBranchMatched();
                                return null;
                            }
                        } else {
                            // Action 2 reports errors for this flow, and cancellation again ends
                            // silently.
                            if (!result.equals(CancelledMarker.INSTANCE)) {
                                Runnable errorTask = new ActivityActionTask(this.generation, this.activity, 2);
                                this.activity.runOnUiThread(errorTask);
                            }
                            scheduled = true;
                        }
                    }
                    // Action 3 is posted when the loop ends by cancellation, a newer
                    // yandexGeneration or an expired lifetime.
                    if (!scheduled) {
                        Runnable errorTask = new ActivityActionTask(this.generation, this.activity, 3);
                        this.activity.runOnUiThread(errorTask);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Unlike the other kinds, this branch does not check a generation on the
                    // activity. It stops only on cancellation, token.deadline or a terminal
                    // result.
                    AuthToken token = (AuthToken) this.payload;
                    MainActivity activity = this.activity;
                    long generation = this.generation;
                    CallContext context = (CallContext) value;
                    List activities = MainActivity.pendingTasks;
                    context.getClass();
                    try {
                        while (true) {
                            // Checked before each request, so a deadline already past means no
                            // request is sent.
                            if (context.isCancelled() || System.currentTimeMillis() >= token.deadline) {
                                // A cancelled job exits without a message. An expired deadline
                                // posts the same LoginErrorTask string used for terminal errors
                                // below.
                                if (!context.isCancelled()) {
                                    activity.runOnUiThread(new LoginErrorTask(activity, generation, token,
                                        "\u0417\u0430\u043f\u0440\u043e\u0441 \u0432\u0445\u043e\u0434\u0430 \u0438\u0441\u0442\u0451\u043a. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0412\u043e\u0439\u0442\u0438 \u0447\u0435\u0440\u0435\u0437 Telegram\u00bb \u0435\u0449\u0451 \u0440\u0430\u0437."));
                                }
                                // Every break out of this loop, including this one, reaches the
                                // cleanup task posted after the try.
                                break;
                            }
                            ServiceLocator services = activity.getAppComponent().services;
                            // Each pass makes a single blocking call, and the branches below
                            // decide whether to stop, deliver or wait and repeat.
                            AuthResult result = services.enrollDevice(token, context);
                            // The default wait between polls. It changes only when an
                            // RateLimitedOutcome arrives.
                            long pollDelay = 1500L;
                            // A Pending success falls through to the wait below, and a
                            // ChallengeResult ends the loop.
                            if (result instanceof SuccessResult) {
                                PollOutcome outcome = (PollOutcome) ((SuccessResult) result).value;
                                // Pending skips to the wait below. Any other success value must be
                                // a ChallengeResult, or the job throws.
                                if (!Equality.safeEquals(outcome, Pending.INSTANCE)) {
                                    // A success value that is neither Pending nor a
                                    // ChallengeResult throws. The catch below posts cleanup and
                                    // rethrows.
                                    if (!(outcome instanceof ChallengeResult)) {
                                        throw new IllegalStateFailure();
                                    }
                                    char[] key;
                                    try {
                                        // The chars are copied before the ChallengeResult is
                                        // closed in the finally. An empty array throws, which
                                        // still triggers cleanup.
                                        char[] keyArray = ((ChallengeResult) outcome).chars;
                                        boolean keyValid = keyArray.length != 0;
                                        if (keyValid) {
                                            key = Arrays.copyOf(keyArray, keyArray.length);
                                        } else {
                                            throw new IllegalStateException("Check failed.");
                                        }
                                    } finally {
                                        ((ChallengeResult) outcome).close();
                                    }
                                    // Posts the copied key and ends polling. Cleanup is then
                                    // posted after the loop.
                                    activity.runOnUiThread(new ActivationCodeDelivery(context, activity, generation, token, key));
                                    break;
                                }
                            } else if (result instanceof RateLimitedOutcome) {
                                // A null retryAfter leaves the current 1500 ms in place as the
                                // candidate delay.
                                Long retryAfter = ((RateLimitedOutcome) result).value;
                                long override = retryAfter != null ? retryAfter.longValue() : pollDelay;
                                // The candidate delay is passed to FloatArrays.clamp together with
                                // the bounds 1500 and 10000 ms.
                                pollDelay = FloatArrays.clamp(override, 1500L, 10000L);
                            } else if (!result.equals(EmptyOutcome.INSTANCE)) {
                                // Reached for any error other than EmptyOutcome. EmptyOutcome
                                // skips this chain, waits 1500 ms and polls again.
                                if (result.equals(CancelledMarker.INSTANCE)) {
                                    break;
                                }
                                // UpdateRequiredState calls showUpdateRequired on the activity and
                                // also posts its own LoginErrorTask message, then stops polling.
                                if (result.equals(UpdateRequiredState.INSTANCE)) {
                                    activity.showUpdateRequired();
                                    activity.runOnUiThread(new LoginErrorTask(activity, generation, token,
                                        "\u0414\u043b\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u043e\u0433\u043e \u0432\u0445\u043e\u0434\u0430 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f."));
                                    break;
                                }
                                // Only UnauthorizedOutcome, AccessRequiredOutcome and ErrorOutcome
                                // end with the expiry message. Any other result aborts the job
                                // with IllegalStateFailure.
                                if (!result.equals(UnauthorizedOutcome.INSTANCE) && !result.equals(AccessRequiredOutcome.INSTANCE) && !(result instanceof ErrorOutcome)) {
                                    throw new IllegalStateFailure();
                                }
                                // These three error types share the expiry message used when the
                                // deadline passes.
                                activity.runOnUiThread(new LoginErrorTask(activity, generation, token,
                                    "\u0417\u0430\u043f\u0440\u043e\u0441 \u0432\u0445\u043e\u0434\u0430 \u0438\u0441\u0442\u0451\u043a. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0412\u043e\u0439\u0442\u0438 \u0447\u0435\u0440\u0435\u0437 Telegram\u00bb \u0435\u0449\u0451 \u0440\u0430\u0437."));
                                break;
                            }
                            // Wait in short slices so cancellation is noticed quickly.
                            long delayEnd = System.currentTimeMillis() + pollDelay;
                            boolean completed = true;
                            while (true) {
                                if (!context.isCancelled() && System.currentTimeMillis() < delayEnd) {
                                    try {
                                        // Sleeps at most 250 ms at a time. With pollDelay 1500
                                        // that is about six slices, and cancellation is seen
                                        // within one slice.
                                        long delay = Math.min(250L, delayEnd - System.currentTimeMillis());
                                        // The remaining time can be zero or negative by the time
                                        // it is recomputed. A floor of 1 ms keeps Thread.sleep
                                        // from getting a negative argument.
                                        if (delay < 1L) {
                                            delay = 1L;
                                        }
                                        Thread.sleep(delay);
                                    } catch (InterruptedException e) {
                                        // Restores the interrupt flag that Thread.sleep cleared,
                                        // so code above this job can still see it. The outer loop
                                        // then stops.
                                        Thread.currentThread().interrupt();
                                        completed = false;
                                        break;
                                    }
                                } else {
                                    // An expired delay lets polling continue, unless cancellation
                                    // arrived at the same moment.
                                    completed = !context.isCancelled();
                                    break;
                                }
                            }
                            // An interrupt or cancellation during the wait stops polling without a
                            // message and goes straight to cleanup.
                            if (!completed) {
                                break;
                            }
                        }
                    } catch (Throwable throwable) {
                        // Posts the same cleanup task as the normal exit before rethrowing, so the
                        // UI is updated on every exit path from this try.
                        Runnable cleanup = new FlowStepTask(activity, generation, token, 2);
                        activity.runOnUiThread(cleanup);
                        throw throwable;
                    }
                    // Reached after any break, whether the job delivered a key, showed an error or
                    // was cancelled.
                    Runnable cleanup = new FlowStepTask(activity, generation, token, 2);
                    activity.runOnUiThread(cleanup);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // sneakyThrow always throws, so the throw keyword here never runs. It only tells the
            // compiler that this path ends.
            throw sneakyThrow(error);
        }
    }

    /**
     * Takes the kind directly. A value of 0, 1 or 2 picks a specific flow, and any other value
     * runs the default branch, which needs an AuthToken payload.
     */
    public ActivityJob(long generation, MainActivity activity, Closeable payload, int kind) {
        this.kind = kind;
        this.generation = generation;
        this.activity = activity;
        this.payload = payload;
    }

    // Rethrows checked exceptions from callees without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and no
        // ClassCastException can occur.
        throw (T) thrown;
    }
}
