/*
 * Runs one queued account mutation against the server and decides, from the outcome, whether to
 * drop it from the encrypted journal or store it again with a later retry time. executeSafely
 * writes the request to the journal first, then calls execute, so a failure part-way through
 * leaves the entry to be retried. execute picks the request kind, builds and sends its body, and
 * normalises the reply through remapContract. It then classifies the outcome as settled or
 * retryable, with a confirmed order also registered in the order poller's cache. newRequestId
 * builds the metadata new requests start with, from the injected id supplier.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

public final class MutationExecutor {
    /**
     * Holds pending mutations keyed by meta id; execute removes settled entries and upserts
     * rescheduled copies, and executeSafely writes each request before sending it.
     */
    public final EncryptedMutationJournal journal;
    public final RequestExecutor requestExecutor;
    public final MobileApiClient apiClient;
    public final ModelRequester deviceClient;
    /**
     * Confirmed orders from a successful confirm-submit are looked up or added in this poller's
     * cache while holding its monitor.
     */
    public final OrderPoller orderRegistry;
    public final LockHandle lockHandle;
    public final SuspendBody dispatcher;
    /**
     * Called by newRequestId for each new id; it must return a canonical UUID string.
     */
    public final ClickAction requestIdSupplier;
    /** The identity maker under the name the feedback screen reads (same object as lockHandle). */
    public final LockHandle taskQueue;
    /** The identity maker under the name CreateKeyAction reads (same object as lockHandle). */
    public final LockHandle lock;
    /** The identity maker under the name the receipt-email and preferences mutations read (same object as lockHandle). */
    public final LockHandle identitySource;

    public MutationExecutor(EncryptedMutationJournal encryptedMutationJournal, RequestExecutor requestExecutor, MobileApiClient mobileApiClient, ModelRequester modelRequester, OrderPoller orderPoller) {
        // One LockHandle instance is built here and stored in four fields, so all four names refer
        // to the same object.
        LockHandle lockHandle = new LockHandle();
        SuspendBody coroutineDispatcher = new SuspendBody(9);
        DefaultValueProvider idSupplier = new DefaultValueProvider(13);
        this.journal = encryptedMutationJournal;
        this.requestExecutor = requestExecutor;
        this.apiClient = mobileApiClient;
        this.deviceClient = modelRequester;
        this.orderRegistry = orderPoller;
        this.lockHandle = lockHandle;
        this.taskQueue = lockHandle;
        this.lock = lockHandle;
        this.identitySource = lockHandle;
        this.dispatcher = coroutineDispatcher;
        this.requestIdSupplier = idSupplier;
    }

    /**
     * Success values are rebuilt through the given mapper into a new SuccessResult, and every
     * other known outcome is passed back unchanged. The mapper therefore only affects successful
     * replies; for example, an UnauthorizedOutcome comes back as the same singleton whatever
     * mapper is passed.
     */
    public static AuthResult remapContract(AuthResult response, ActivityLog activityLog) {
        if (response instanceof AuthResultSuccess) {
            return new SuccessResult(activityLog.map(((AuthResultSuccess) response).value));
        }
        if (response.equals(UnauthorizedOutcome.INSTANCE)) {
            return UnauthorizedOutcome.INSTANCE;
        }
        if (response.equals(AccessRequiredOutcome.INSTANCE)) {
            return AccessRequiredOutcome.INSTANCE;
        }
        if (response.equals(UpdateRequiredState.INSTANCE)) {
            return UpdateRequiredState.INSTANCE;
        }
        // RetryAfter and ErrorOutcome instances carry data (a delay or a code), so the original
        // object is returned rather than a singleton.
        if (response instanceof RetryAfter) {
            return response;
        }
        if (response instanceof ErrorOutcome) {
            return response;
        }
        if (response.equals(UnavailableOutcome.INSTANCE)) {
            return UnavailableOutcome.INSTANCE;
        }
        if (response.equals(CancelledMarker.INSTANCE)) {
            return CancelledMarker.INSTANCE;
        }
        // Reached only for an outcome type outside those checked above; null is returned if this
        // call returns.
        PredictiveBackBottomSheetKt.noWhenBranchMatched();
        return null;
    }

    /**
     * The argument order is (code, mutationId), but the attempt is built as (mutationId, outcome).
     * For example, errorResult("mutation_expired", id) yields an attempt for id with
     * ErrorOutcome("mutation_expired").
     */
    public static DurableAuthenticatedMutationAttempt errorResult(String str, String str2) {
        return new DurableAuthenticatedMutationAttempt(str2, new ErrorOutcome(str));
    }

    /**
     * Every request kind except AvailableEvent ends in one journal write: removal when the outcome
     * is settled or the attempt cap is reached, otherwise an upsert with a new next-attempt time.
     * The returned attempt always carries the remapped server result, never the order-registration
     * outcome. Example: created 8 days before nowMillis means 691200000 ms have passed, which is
     * over 604800000, so the request is removed and reported as expired without any network call.
     */
    public final DurableAuthenticatedMutationAttempt execute(char[] apiKey, MutationRequest mutationRequest, long nowMillis, CallContext callContext) {
        DurableAuthenticatedMutationAttempt attempt;
        AuthResult result;
        boolean success;
        boolean outcome;
        OrderOutcome orderOutcome;
        // Mutations older than seven days are dropped.
        if (nowMillis - mutationRequest.meta().createdAtMillis > 604800000) {
            this.journal.remove4(mutationRequest.meta().id);
            attempt = errorResult("mutation_expired", mutationRequest.meta().id);
            return attempt;
        }
        // The flag is kept because the rescheduling step below tests it again to rebuild a
        // ConfirmSubmitRequest.
        boolean confirm = mutationRequest instanceof ConfirmSubmitRequest;
        if (confirm) {
            RequestExecutor requestExecutor = this.requestExecutor;
            String str = ((ConfirmSubmitRequest) mutationRequest).reference;
            String oid = ((ConfirmSubmitRequest) mutationRequest).orderId;
            MobileMutationIdentity mobileMutationIdentity = ((ConfirmSubmitRequest) mutationRequest).identity;
            boolean confirmed = ((ConfirmSubmitRequest) mutationRequest).confirmed;
            // Each labelled block exits early with ErrorOutcome("invalid_request") when encoding
            // fails. Because that code is not "contract_mismatch", such a request is classed as
            // settled and removed from the journal rather than retried.
            confirmSubmit: {
                byte[] body;
                try {
                    body = OrderParser.buildPaymentBody(str, oid, mobileMutationIdentity.mutationId, confirmed);
                } catch (CodecException e) {
                    result = new ErrorOutcome("invalid_request");
                    break confirmSubmit;
                }
                try {
                    // Only statuses 200 and 201 count as success here. The mutation's idempotency
                    // key goes with the request, so a retried send reuses the same key.
                    result = requestExecutor.send(new HttpRequest(ApiUrls.CONFIRM_SUBMIT_URI, HttpMethod.POST, body, apiKey, mobileMutationIdentity.idempotencyKey, false, null, null, callContext, 224), SetHelpers.setOf(new Integer[]{200, 201}));
                } finally {
                    // The encoded payment body is zeroed whether the send returns or throws.
                    Arrays.fill(body, 0, body.length, (byte) 0);
                }
            }
            // Each kind passes its own mapper, which only transforms the success value.
            result = remapContract(result, new ErrorCodeMapper(26));
        } else if (mutationRequest instanceof PreferencesRequest) {
            PreferencesRequest request = (PreferencesRequest) mutationRequest;
            preferences: {
                ProtocolMessages codec;
                byte[] body;
                try {
                    codec = ProtocolMessages.INSTANCE;
                    body = ProtocolMessages.encodePreferences(request.preferences, request.identity.mutationId);
                } catch (CodecException e) {
                    result = new ErrorOutcome("invalid_request");
                    break preferences;
                }
                // The decoder reference tells sendMutation how to turn the response body into a
                // result; statuses 200 and 202 are accepted for this kind.
                result = this.apiClient.sendMutation(ApiUrls.PREFERENCES_URI, apiKey, request.identity.idempotencyKey, body, callContext, SetHelpers.setOf(new Integer[]{200, 202}),
                        new MethodReference(1, codec, ProtocolMessages.class, "decodePreferencesMutation",
                        "decodePreferencesMutation([B)Lru/galbemex/core/api/MobileAccountMutationResult;", 0, 22),
                        null);
            }
            result = remapContract(result, new ErrorCodeMapper(27));
        } else if (mutationRequest instanceof ReceiptEmailRequest) {
            ReceiptEmailRequest request = (ReceiptEmailRequest) mutationRequest;
            receiptEmail: {
                ProtocolMessages codec;
                byte[] body;
                try {
                    codec = ProtocolMessages.INSTANCE;
                    body = ProtocolMessages.encodeReceiptEmail(request.email, request.identity.mutationId);
                } catch (CodecException e) {
                    result = new ErrorOutcome("invalid_request");
                    break receiptEmail;
                }
                result = this.apiClient.sendMutation(ApiUrls.RECEIPT_EMAIL_URI, apiKey, request.identity.idempotencyKey, body, callContext, SetHelpers.setOf(new Integer[]{200, 202}),
                        new MethodReference(1, codec, ProtocolMessages.class, "decodeReceiptEmailMutation",
                        "decodeReceiptEmailMutation([B)Lru/galbemex/core/api/MobileAccountMutationResult;", 0, 23),
                        133);
            }
            result = remapContract(result, new ErrorCodeMapper(28));
        } else if (mutationRequest instanceof FeedbackRequest) {
            FeedbackRequest request = (FeedbackRequest) mutationRequest;
            feedback: {
                ProtocolMessages codec;
                byte[] body;
                try {
                    codec = ProtocolMessages.INSTANCE;
                    body = ProtocolMessages.encodeFeedback(request.feedback, request.message, request.identity.mutationId);
                } catch (CodecException e) {
                    result = new ErrorOutcome("invalid_request");
                    break feedback;
                }
                // Feedback and referral payout accept 201 as well as 200 and 202.
                result = this.apiClient.sendMutation(ApiUrls.FEEDBACK_URI, apiKey, request.identity.idempotencyKey, body, callContext, SetHelpers.setOf(new Integer[]{200, 201, 202}),
                        new MethodReference(1, codec, ProtocolMessages.class, "decodeFeedbackMutation",
                        "decodeFeedbackMutation([B)Lru/galbemex/core/api/MobileAccountMutationResult;", 0, 24),
                        null);
            }
            result = remapContract(result, new ErrorCodeMapper(29));
        } else if (mutationRequest instanceof ReferralPayoutRequest) {
            ReferralPayoutRequest request = (ReferralPayoutRequest) mutationRequest;
            referralPayout: {
                ProtocolMessages codec;
                byte[] body;
                try {
                    codec = ProtocolMessages.INSTANCE;
                    body = ProtocolMessages.encodeReferralPayout(request.identity.mutationId);
                } catch (CodecException e) {
                    result = new ErrorOutcome("invalid_request");
                    break referralPayout;
                }
                result = this.apiClient.sendMutation(ApiUrls.REFERRAL_PAYOUT_URI, apiKey, request.identity.idempotencyKey, body, callContext, SetHelpers.setOf(new Integer[]{200, 201, 202}),
                        new MethodReference(1, codec, ProtocolMessages.class, "decodeReferralPayoutMutation",
                        "decodeReferralPayoutMutation([B)Lru/galbemex/core/api/MobileAccountMutationResult;", 0,
                        21), null);
            }
            result = remapContract(result, new LazyFactory(0));
        } else if (mutationRequest instanceof DeviceDeleteRequest) {
            ModelRequester deviceClient = this.deviceClient;
            String deviceId = ((DeviceDeleteRequest) mutationRequest).deviceId;
            deviceDelete: {
                URI uri;
                try {
                    // An id that cannot form a valid URI raises IllegalArgumentException and
                    // becomes invalid_request, which removes the request.
                    uri = ApiUrls.resolve("/api/mobile/v1/devices/", deviceId, ApiUrls.API_BASE);
                } catch (IllegalArgumentException e) {
                    result = new ErrorOutcome("invalid_request");
                    break deviceDelete;
                }
                // The DELETE carries no body and no idempotency key, only the key for
                // authorisation and the call context.
                HttpResult httpResult = deviceClient.client.execute(new HttpRequest(uri, HttpMethod.DELETE, null, apiKey, null, false, null, null, callContext, 244));
                if (httpResult instanceof HttpResponse) {
                    HttpResponse response = (HttpResponse) httpResult;
                    try {
                        // Only exactly 200 is treated as success. Any other status is mapped from
                        // the error response, and its outcome decides whether the delete is
                        // retried.
                        if (response.statusCode != 200) {
                            result = ResponseMapping.fromErrorResponse(response);
                        } else {
                            byte[] body = response.body();
                            try {
                                DeviceRecord device = DeviceCodec.decode(body);
                                // The server must echo the deleted device. If it returns a
                                // different id, the result is contract_mismatch, which the
                                // classification below treats as retryable.
                                result = !device.id.equals(deviceId) ? new ErrorOutcome("contract_mismatch") : new SuccessResult(device);
                            } catch (CodecException e) {
                                result = new ErrorOutcome("contract_mismatch");
                            } finally {
                                Arrays.fill(body, 0, body.length, (byte) 0);
                            }
                        }
                    } catch (Throwable t) {
                        // On any throw the response is closed with the error attached and the
                        // throwable is rethrown. executeSafely then turns it into
                        // UnavailableOutcome.
                        ResourceUtils.closeFinally(response, t);
                        throw t;
                    }
                    // Normal path: the response is closed once the result has been built.
                    ResourceUtils.closeFinally(response, null);
                } else {
                    if (!(httpResult instanceof HttpFailure)) {
                        PredictiveBackBottomSheetKt.noWhenBranchMatched();
                        return null;
                    }
                    // Transport failures without an HTTP response are mapped from the failure's
                    // error value.
                    result = ResponseMapping.fromFailure(((HttpFailure) httpResult).error);
                }
            }
            result = remapContract(result, new LazyFactory(1));
        } else {
            if (!(mutationRequest instanceof AvailableEvent)) {
                PredictiveBackBottomSheetKt.noWhenBranchMatched();
                return null;
            }
            // This event is answered with UnavailableOutcome without touching the journal, so its entry
            // stays as it was.
            return new DurableAuthenticatedMutationAttempt(((AvailableEvent) mutationRequest).meta.id, UnavailableOutcome.INSTANCE);
        }
        // A settled outcome removes the mutation from the journal; otherwise it is rescheduled.
        success = result instanceof AuthResultSuccess;
        // A success is not automatically settled. The value's variant decides, so some successes
        // are rescheduled after a short delay.
        if (success) {
            Object error = ((AuthResultSuccess) result).value;
            if (error instanceof ResultOk) {
                OrderPoller orderPoller = this.orderRegistry;
                Order order = ((ResultOk) error).order;
                // The load, search and put on the poller's cache run under the poller's monitor,
                // so other code locking the same poller cannot interleave between them.
                synchronized (orderPoller) {
                    try {
                        // An order failing the consistency check is settled as invalid_order and
                        // is not added to the cache.
                        if (!PaymentStateRules.isConsistent(order, nowMillis)) {
                            orderOutcome = OrderPoller.errorResult("00000000-0000-0000-0000-000000000000", "invalid_order");
                        } else if (PaymentStateRules.pendingStates.contains(order.status)) {
                            Iterable<?> values = orderPoller.cache.load();
                            ArrayList<OrderEntry> arrayList = new ArrayList<>();
                            for (Object item : values) {
                                if (item instanceof OrderEntry) {
                                    arrayList.add((OrderEntry) item);
                                }
                            }
                            // Only a single matching entry counts; duplicates are treated as no match.
                            OrderEntry entry = null;
                            boolean found = false;
                            for (OrderEntry candidate : arrayList) {
                                if (Equality.areEqual(candidate.orderId, order.id)) {
                                    if (found) {
                                        entry = null;
                                        break;
                                    }
                                    found = true;
                                    entry = candidate;
                                }
                            }
                            // Trace of the loop above: with two entries for the same order id, the
                            // second match clears entry, so the code falls through to creating a
                            // new token and putting it in the cache.
                            if (!found) {
                                entry = null;
                            }
                            if (entry != null) {
                                // A cached entry whose createdAt differs from order.identity gives
                                // order_identity_conflict. That outcome is still settled, because
                                // only UnavailableOutcome leads to a retry.
                                if (entry.createdAt != order.identity) {
                                    orderOutcome = OrderPoller.errorResult(entry.meta.id, "order_identity_conflict");
                                } else {
                                    orderOutcome = new OrderOutcome(entry.meta.id, new SuccessResult(order));
                                }
                            } else {
                                // The new token is built from the order and nowMillis, then
                                // stored, so a later execute for the same order finds it.
                                OrderEntry created = orderPoller.backoff.createToken(order, nowMillis);
                                orderPoller.cache.put(created);
                                orderOutcome = new OrderOutcome(created.meta.id, new SuccessResult(order));
                            }
                        } else {
                            orderOutcome = new OrderOutcome("00000000-0000-0000-0000-000000000000", new SuccessResult(order));
                        }
                    } catch (IllegalArgumentException e2) {
                        orderOutcome = OrderPoller.errorResult("00000000-0000-0000-0000-000000000000", "invalid_order");
                    } catch (Exception e3) {
                        orderOutcome = new OrderOutcome("00000000-0000-0000-0000-000000000000", UnavailableOutcome.INSTANCE);
                    }
                }
                // An unexpected failure while registering the order yields UnavailableOutcome, which
                // leaves the mutation unsettled so it is retried.
                outcome = !orderOutcome.result.equals(UnavailableOutcome.INSTANCE);
            } else if (error instanceof ResultVariantV) {
                // For these variants only a CompletedValue payload settles the mutation; any other
                // payload is a success that gets rescheduled.
                outcome = ((ResultVariantV) error).value instanceof CompletedValue;
            } else if (error instanceof ResultVariantW) {
                outcome = ((ResultVariantW) error).value instanceof CompletedValue;
            } else if (error instanceof ResultVariantU) {
                outcome = ((ResultVariantU) error).value instanceof CompletedValue;
            } else if (error instanceof ResultVariantX) {
                outcome = ((ResultVariantX) error).value instanceof CompletedValue;
            } else {
                if (!(error instanceof ResultVariantT)) {
                    PredictiveBackBottomSheetKt.noWhenBranchMatched();
                    return null;
                }
                // A ResultVariantT success is always treated as settled.
                outcome = true;
            }
        } else if (!(result instanceof ErrorOutcome) || Equality.areEqual(((ErrorOutcome) result).code, "contract_mismatch")) {
            outcome = false;
        } else {
            outcome = true;
        }
        // Once attempts reaches 1000, an unsettled mutation is removed instead of rescheduled.
        if (!outcome && mutationRequest.meta().attempts < 1000) {
            EncryptedMutationJournal journal = this.journal;
            RequestMeta meta = mutationRequest.meta();
            // The default retry delay is 30 seconds; the branches below override it in order.
            long millis = 30000;
            // A server-supplied delay replaces the default. For example, delayMillis 12000 gives a
            // next attempt at nowMillis + 12000, and a null delay keeps the 30 seconds.
            if (result instanceof RetryAfter) {
                Long retryAfter = ((RetryAfter) result).delayMillis;
                if (retryAfter != null) {
                    millis = retryAfter.longValue();
                }
            } else if (result.equals(UpdateRequiredState.INSTANCE)) {
                millis = 86400000;
            } else if (result.equals(CancelledMarker.INSTANCE)) {
                millis = 5000;
            } else if (success) {
                // A success that was not settled, such as an order registration that ended as
                // unavailable, is retried after 2 seconds.
                millis = 2000;
            }
            // Only the metadata changes; the request's payload and identity are copied unchanged
            // into the rebuilt request below.
            RequestMeta nextMeta = meta.withNextAttemptAt(nowMillis + millis);
            // The copy keeps the original identity, so its mutation id and idempotency key stay
            // the same across retries.
            MutationRequest mutationRequest2 = confirm ? new ConfirmSubmitRequest(nextMeta, ((ConfirmSubmitRequest) mutationRequest).identity, ((ConfirmSubmitRequest) mutationRequest).reference, ((ConfirmSubmitRequest) mutationRequest).orderId, ((ConfirmSubmitRequest) mutationRequest).confirmed) : mutationRequest instanceof PreferencesRequest ? new PreferencesRequest(nextMeta, ((PreferencesRequest) mutationRequest).identity, ((PreferencesRequest) mutationRequest).preferences) : mutationRequest instanceof ReceiptEmailRequest ? new ReceiptEmailRequest(nextMeta, ((ReceiptEmailRequest) mutationRequest).identity, ((ReceiptEmailRequest) mutationRequest).email) : mutationRequest instanceof FeedbackRequest ? new FeedbackRequest(nextMeta, ((FeedbackRequest) mutationRequest).identity, ((FeedbackRequest) mutationRequest).feedback, ((FeedbackRequest) mutationRequest).message) : mutationRequest instanceof ReferralPayoutRequest ? new ReferralPayoutRequest(nextMeta, ((ReferralPayoutRequest) mutationRequest).identity) : mutationRequest instanceof DeviceDeleteRequest ? new DeviceDeleteRequest(nextMeta, ((DeviceDeleteRequest) mutationRequest).deviceId) : mutationRequest instanceof AvailableEvent ? AvailableEvent.withMeta((AvailableEvent) mutationRequest, nextMeta) : null;
            if (mutationRequest2 == null) {
                PredictiveBackBottomSheetKt.noWhenBranchMatched();
                return null;
            }
            // The upsert replaces the stored entry for the same mutation with the one carrying the
            // new next-attempt time.
            journal.upsert(mutationRequest2);
        } else {
            this.journal.remove4(mutationRequest.meta().id);
        }
        return new DurableAuthenticatedMutationAttempt(mutationRequest.meta().id, result);
    }

    /**
     * The third argument is passed straight to execute, which uses it as the current time for the
     * expiry check and retry scheduling.
     */
    public final DurableAuthenticatedMutationAttempt executeSafely(char[] bearerToken, MutationRequest mutationRequest, long timeoutMillis, CallContext callContext) {
        try {
            // The request is persisted before anything is sent. If that write fails, the mutation
            // is neither sent nor queued, and local_persistence_failed is returned.
            this.journal.upsert(mutationRequest);
        } catch (Exception e) {
            return errorResult("local_persistence_failed", mutationRequest.meta().id);
        }
        try {
            // On a normal return, execute has already removed or rescheduled the entry written
            // above.
            return execute(bearerToken, mutationRequest, timeoutMillis, callContext);
        } catch (Exception e2) {
            // Any exception becomes UnavailableOutcome. The entry written above stays in the journal,
            // so the mutation is retried later.
            return new DurableAuthenticatedMutationAttempt(mutationRequest.meta().id, UnavailableOutcome.INSTANCE);
        }
    }

    /** newRequestId(createdAtMillis), as the account screens call it. */
    public final RequestMeta requestMeta(long createdAtMillis) {
        return newRequestId(createdAtMillis);
    }

    /** errorResult(code, mutationId), as the account screens call it. */
    public static DurableAuthenticatedMutationAttempt error(String code, String mutationId) {
        return errorResult(code, mutationId);
    }

    public final RequestMeta newRequestId(long createdAtMillis) {
        // Each call takes a fresh id from the supplier set up in the constructor.
        String id = (String) this.requestIdSupplier.invoke();
        // Request ids must be canonical UUID strings.
        if (id.length() != 36 || !Equality.areEqual(UUID.fromString(id).toString(), id)) {
            // Reached for a wrong length or a non-canonical form. For example, an uppercase UUID
            // string has length 36, but UUID.toString returns lowercase, so the equality check
            // fails.
            PredictiveBackBottomSheetKt.require("Failed requirement.");
            return null;
        }
        // Both time arguments start as createdAtMillis, and the last argument is 0.
        return new RequestMeta(id, createdAtMillis, createdAtMillis, 0);
    }
}
