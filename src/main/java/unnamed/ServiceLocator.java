/*
 * Holds the app's shared services for one application instance. Three stores are created in the
 * constructor and lifecycleBinder is a LazyHolder; each Lazy field is a synchronized Kotlin lazy,
 * built on first getValue by a provider object or lambda. Getters force and cast these lazies.
 * openSession creates or reuses a stored session under the activation manager's lock, and
 * submitRequest obtains a token and saves the returned resource. enrollDevice and
 * verifyConfirmation post codec-built bodies, map HTTP outcomes to result objects and zero their
 * buffers afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Unit;
import ru.galbemex.app.GalbeMexApplication;

public final class ServiceLocator implements RouteDiscoveryServices {
    public final Lazy configRepository;
    public final Lazy tokenHolder;
    public final Lazy protocolClient;
    public final Lazy featureFlags;
    public final Lazy loginGate;
    public final Lazy vpnController;
    public final Lazy licenseChecker;
    public final Lazy statusPoller;
    public final Lazy clockSource;
    public final Lazy tunnelFactory;
    public final Lazy routeCache;
    public final Lazy notificationRouter;
    public final Lazy deviceInfo;
    public final Lazy cryptoProvider;
    public final Lazy sessionManager;
    public final Lazy endpointUrl;
    public final Lazy httpClient;
    public final Lazy pendingTokenHolder;
    public final Lazy pairingStore;
    public final Lazy sessionRegistry;
    public final Lazy vpnStateHolder;
    public final Lazy diagnosticsClient;
    public final Lazy telemetryClient;
    public final Lazy regionHolder;
    public final Lazy consentStore;
    public final Lazy supportChat;
    public final Lazy billingClient;
    public final Lazy requestBuilder;
    public final Lazy packageInfoHolder;
    public final Lazy deviceSync;
    /** The TV pairing (QR login) API: the API client bound to this installation's id. */
    public final Lazy qrLoginApi;
    /** The MAX sign-in requests (quick request and status poll): SessionConfig on the API with the installation id. */
    public final Lazy configFlow;
    /** The Yandex sign-in requests (web request and status poll): InstallationRequester on the API with the installation id. */
    public final Lazy requesterFlow;
    /** The Apple sign-in status poll (ActivityJob kind 1): AppleLoginClient on the API. */
    public final Lazy sessionStoreFlow;
    /** The same lazy as sessionRegistry (the ActivationCodeManager). */
    public final Lazy activationCodeManagerLazy;

    /**
     * These three stores are created from the application in the constructor, before any lazy is
     * set up.
     */
    public final SessionStore settingsStore;
    public final PendingMutationStore appStateHolder;
    public final LazyHolder lifecycleBinder;
    public final ActivationStore keyStore;

    public ServiceLocator(GalbeMexApplication application) {
        this.keyStore = new ActivationStore(application);
        this.settingsStore = new SessionStore(application);
        this.appStateHolder = new PendingMutationStore(application);
        // SYNCHRONIZED makes each lazy run its provider at most once; concurrent first callers
        // wait for that single result.
        LazyThreadSafetyMode synchronized_ = LazyThreadSafetyMode.SYNCHRONIZED;
        this.sessionManager = BitUtils.lazy(synchronized_, new AppStateSupplier(application, 1));
        this.packageInfoHolder = BitUtils.lazy(synchronized_, new AppStateSupplier(application, 2));
        this.regionHolder = BitUtils.lazy(synchronized_, new AppStateSupplier(application, 3));
        this.lifecycleBinder = new LazyHolder(25, this);
        this.vpnStateHolder = BitUtils.lazy(synchronized_, new AppStateSupplier(application, 4));
        this.clockSource = BitUtils.lazy(synchronized_, new TunnelFactory(application, this, 1));
        this.configRepository = BitUtils.lazy(synchronized_, new LazyProvider(this, 12));
        this.tokenHolder = BitUtils.lazy(synchronized_, new LazyProvider(this, 13));
        this.endpointUrl = BitUtils.lazy(synchronized_, new AppStateSupplier(application, 5));
        this.pendingTokenHolder = BitUtils.lazy(synchronized_, new LazyProvider(this, 15));
        this.tunnelFactory = BitUtils.lazy(synchronized_, new TunnelFactory(application, this, 0));
        this.protocolClient = BitUtils.lazy(synchronized_, new LazyProvider(this, 14));
        this.vpnController = BitUtils.lazy(synchronized_, new LazyProvider(this, 16));
        this.statusPoller = BitUtils.lazy(synchronized_, new LazyProvider(this, 17));
        this.licenseChecker = BitUtils.lazy(synchronized_, new LazyProvider(this, 18));
        this.featureFlags = BitUtils.lazy(synchronized_, new LazyProvider(this, 0));
        this.pairingStore = BitUtils.lazy(synchronized_, new LazyProvider(this, 1));
        this.notificationRouter = BitUtils.lazy(synchronized_, new LazyProvider(this, 2));
        this.routeCache = BitUtils.lazy(synchronized_, new LazyProvider(this, 3));
        this.telemetryClient = BitUtils.lazy(synchronized_, new LazyProvider(this, 4));
        this.consentStore = BitUtils.lazy(synchronized_, new LazyProvider(this, 5));
        this.diagnosticsClient = BitUtils.lazy(synchronized_, new LazyProvider(this, 6));
        this.sessionRegistry = BitUtils.lazy(synchronized_, new LazyProvider(this, 7));
        // Aliasing the field keeps one ActivationCodeManager, so both names return the same
        // instance once it is built.
        this.activationCodeManagerLazy = this.sessionRegistry;
        this.deviceInfo = BitUtils.lazy(synchronized_, new LazyProvider(this, 11));
        this.supportChat = BitUtils.lazy(synchronized_, new LazyProvider(this, 8));
        this.deviceSync = BitUtils.lazy(synchronized_, new LazyProvider(this, 20));
        this.httpClient = BitUtils.lazy(synchronized_, new LazyProvider(this, 21));
        this.cryptoProvider = BitUtils.lazy(synchronized_, new LazyProvider(this, 22));
        this.loginGate = BitUtils.lazy(synchronized_, new LazyProvider(this, 9));
        this.billingClient = BitUtils.lazy(synchronized_, new LazyProvider(this, 10));
        this.requestBuilder = BitUtils.lazy(synchronized_, new LazyProvider(this, 19));
        // These four lambdas call the getters, so first use of any of them also builds
        // configRepository and, for the first three, endpointUrl.
        this.qrLoginApi = BitUtils.lazy(synchronized_,
                (kotlin.jvm.functions.Function0<Object>) () -> new ValidatedName(getConfigRepository(), getEndpointUrl()));
        this.configFlow = BitUtils.lazy(synchronized_,
                (kotlin.jvm.functions.Function0<Object>) () -> new SessionConfig(getConfigRepository(), getEndpointUrl()));
        this.requesterFlow = BitUtils.lazy(synchronized_,
                (kotlin.jvm.functions.Function0<Object>) () -> new InstallationRequester(getConfigRepository(), getEndpointUrl()));
        this.sessionStoreFlow = BitUtils.lazy(synchronized_,
                (kotlin.jvm.functions.Function0<Object>) () -> new AppleLoginClient(getConfigRepository()));
    }

    /**
     * Starts activation with the given key under the activation manager's lock, so concurrent
     * calls run one at a time. An already verified manager yields session_already_present. Any
     * Exception thrown inside, including a rethrown store failure, becomes NoResult.
     */
    public final AuthResult openSession(char[] publicKey, CallContext cancellable) {
        // getClass serves only as a null check: a null cancellable throws NullPointerException
        // before any lock is taken.
        cancellable.getClass();
        ActivationCodeManager registry = (ActivationCodeManager) sessionRegistry.getValue();
        long now = System.currentTimeMillis();
        synchronized(registry) {
            try {
                if (!registry.remoteVerifier.isVerified()) {
                    // Only Session instances among the loaded values count, and the first one
                    // found is reused.
                    Iterable values = registry.store.load();
                    ArrayList filtered = new ArrayList();
                    for (Object item : values) {
                        if (item instanceof Session) {
                            filtered.add(item);
                        }
                    }
                    // An empty filtered list leads to the null branch, which creates a new
                    // session.
                    Session existing = (Session) CollectionUtils.firstOrNull(filtered);
                    Session session;
                    if (existing == null) {
                        ConfigurableHandler mutex = registry.mutex;
                        // A new session records now as both of its times and expires ten minutes
                        // later; with now = 1,000,000 ms, the limit is 1,600,000.
                        session = new Session(
                                new RequestMeta(mutex.requireValidUuid(), now, now, 0),
                                ((LockHandle) mutex.primary).createIdentity(),
                                now + 10 * 60 * 1000);
                        // The key is saved before the session is stored. If storing fails, the
                        // saved key is cleared again, any clearing error is ignored and the
                        // original exception propagates.
                        registry.secretProvider.save(publicKey);
                        try {
                            registry.store.put(session);
                        } catch (Exception exception) {
                            try {
                                registry.secretProvider.clear();
                            } catch (Throwable ignored) {}
                            throw exception;
                        }
                    } else {
                        session = existing;
                        // Reusing a session requires the key to match the saved secret; a
                        // different key gives activation_conflict without attempting activation.
                        if (!registry.secretMatches(publicKey)) {
                            return new ErrorResult("activation_conflict");
                        }
                    }
                    // New and reused sessions both go through attemptActivation with the current
                    // time and true.
                    return registry.attemptActivation(session, now, cancellable, true);
                }
                return new ErrorResult("session_already_present");
            } catch (Exception exception) {
                return NoResult.INSTANCE;
            }
        }
    }

    public final AuthResult submitRequest(CallContext cancellable, MobileMutationIdentity identity, char[] publicKey) {
        AuthResult result;
        // A client whose store has entries obtains the token through getToken with a callback;
        // otherwise the protocol client exchanges the key directly.
        if (getHttpClient().store.hasEntries()) {
            result = getHttpClient().getToken(cancellable,
                    new TokenRequestCallback(this, publicKey, identity, cancellable, 9));
        } else {
            result = ((ProtocolClient) protocolClient.getValue())
                    .exchangeKeys(publicKey, identity, cancellable, null);
        }
        // Failures pass through unchanged, as do successes whose value is not a ClosableHolder.
        if (!(result instanceof Success)) {
            return result;
        }
        Object value = ((Success) result).value;
        ClosableHolder holder = value instanceof ClosableHolder ? (ClosableHolder) value : null;
        if (holder == null) return result;
        try {
            // The held resource is saved to settingsStore. If saving throws, the resource is
            // closed and NoResult is returned, so the success is dropped.
            settingsStore.save(holder.resource);
            return result;
        } catch (Exception exception) {
            holder.resource.close();
            return NoResult.INSTANCE;
        }
    }

    /** openSession as AccountKeyTask spells it: starts the activation with the access code. */
    public final AuthResult prepareSession(char[] code, CallContext cancellable) {
        return openSession(code, cancellable);
    }

    /** The token-holding client that runs a call with the current access token (getHttpClient). */
    public final RefreshTokenManager executor() {
        return getHttpClient();
    }

    /** The activation manager (pending activation, stored activation value). */
    public final ActivationCodeManager activation() {
        return (ActivationCodeManager) sessionRegistry.getValue();
    }

    /** The signed-in session: authenticated calls and whether a session is held. */
    public final RefreshTokenManager session() {
        return getHttpClient();
    }

    /** The same as session. */
    public final RefreshTokenManager snapshot() {
        return getHttpClient();
    }

    /** The same as session. */
    public final RefreshTokenManager current() {
        return getHttpClient();
    }

    /** The same as session. */
    public final RefreshTokenManager remote() {
        return getHttpClient();
    }

    /** The same as session. */
    public final RefreshTokenManager getClient() {
        return getHttpClient();
    }

    /**
     * Each getter here forces its lazy on first call and casts the result.
     */
    public final ModelRequester getCryptoProvider() {
        return (ModelRequester) cryptoProvider.getValue();
    }

    public final MutationExecutor getDeviceInfo() {
        return (MutationExecutor) deviceInfo.getValue();
    }

    /** getDeviceInfo(): the mutation executor, under the name the account screens use. */
    public final MutationExecutor mutationExecutor() {
        return getDeviceInfo();
    }

    public final String getEndpointUrl() {
        return (String) endpointUrl.getValue();
    }

    public final RefreshTokenManager getHttpClient() {
        return (RefreshTokenManager) httpClient.getValue();
    }

    public final ConfigRepository getConfigRepository() {
        return (ConfigRepository) configRepository.getValue();
    }

    /** The same as getConfigRepository. */
    public final ConfigRepository configRepository() {
        return getConfigRepository();
    }

    /**
     * Posts a start body built from the token, the client's base URL and a fresh nonce to the
     * login status endpoint. Status 200 carries a confirmed activation and 202 yields Pending.
     * Other status codes and error responses are mapped by ReportSchema.
     */
    public final AuthResult enrollDevice(AuthToken token, CallContext cancellable) {
        token.getClass();
        MobileMutationIdentity identity = new LockHandle().createIdentity();
        ActivationClient client = (ActivationClient) requestBuilder.getValue();
        String nonce = identity.clientNonceBase64Url;
        client.getClass();
        byte[] body;
        try {
            // A codec failure returns invalid_request before any request is made, so there is no
            // body to clear.
            body = AuthMessageCodec.buildTelegramStartBody(token.token, client.baseUrl, nonce);
        } catch (AuthCodecException exception) {
            return new ErrorResult("invalid_request");
        }
        try {
            AuthResult result;
            HttpOutcome raw = client.client.execute(new HttpRequest(ApiUrls.LOGIN_REQUESTS_STATUS_URI, HttpMethod.POST, body, null, null, true, null, null, cancellable, 216));
            if (raw instanceof ClosableResponse) {
                AutoCloseable closeable = (AutoCloseable) raw;
                try {
                    ClosableResponse response = (ClosableResponse) closeable;
                    int statusCode = response.statusCode;
                    if (statusCode != 200) {
                        // For example, 202 gives SuccessResult(Pending.INSTANCE), while 401 or 500
                        // go to ReportSchema.fromResponse.
                        result = statusCode != 202 ? ReportSchema.fromResponse(response) : new SuccessResult(Pending.INSTANCE);
                    } else {
                        byte[] payload = response.body();
                        try {
                            // A payload the codec cannot parse becomes contract_mismatch; the
                            // payload bytes are zeroed either way.
                            result = new SuccessResult(AuthMessageCodec.parseConfirmedActivation(payload));
                        } catch (AuthCodecException ignored) {
                            result = new ErrorResult("contract_mismatch");
                        } finally {
                            Arrays.fill(payload, 0, payload.length, (byte) 0);
                        }
                    }
                } catch (Throwable throwable) {
                    // On any throw, the response is closed with the throwable attached as
                    // suppressed, then the throwable propagates. On normal completion it is closed
                    // with null.
                    ArrayListUtils.closeWithSuppressed(closeable, throwable);
                    throw throwable;
                }
                ArrayListUtils.closeWithSuppressed(closeable, null);
            } else if (raw instanceof ErrorResponse) {
                result = ReportSchema.fromErrorResponse(((ErrorResponse) raw).error);
            } else {
                throw new IllegalResponseException();
            }
            return result;
        } finally {
            // Runs on every path once the body exists, including thrown exceptions.
            Arrays.fill(body, 0, body.length, (byte) 0);
        }
    }

    /**
     * Builds a CompatBuilder from a binding check, a primary transport with the default dispatch
     * policy, and a session transport using the clockSource lazy's value, which is built here if
     * needed. With useTunnel, both transports are wrapped in PlatformSettings: the primary routed
     * to TUNNEL and the session to UNKNOWN.
     */
    public final CompatBuilder createAuthFlow(RequestPolicy requestPolicy, boolean useTunnel) {
        OwnedBindingCheck instance = OwnedBindingCheck.INSTANCE;
        // The dispatcher refers to OwnedBindingCheck.hasOwnedBinding by name and signature.
        TaskDispatcher checker = new TaskDispatcher(0, instance, OwnedBindingCheck.class, "hasOwnedBinding", "hasOwnedBinding()Z", 0, 28);
        HttpTransport transport = new HttpTransport(requestPolicy, new DefaultDispatchPolicy());
        ApiClient primary = useTunnel
                ? new PlatformSettings(transport, new PriorityWrapper(0, RouteTarget.TUNNEL))
                : transport;
        HttpTransport session = new HttpTransport(requestPolicy, (ClockSource) clockSource.getValue());
        ApiClient sessionClient = useTunnel
                ? new PlatformSettings(session, new PriorityWrapper(0, RouteTarget.UNKNOWN))
                : session;
        return new CompatBuilder(checker, primary, sessionClient);
    }

    /**
     * Posts a device-limit revoke request using a copy of the access code, a fresh identity's
     * nonce and the device name. A 200 response is then checked against that device name.
     */
    public final AuthResult verifyConfirmation(ActivationCode clientNonce, String deviceName, CallContext cancellable) {
        clientNonce.getClass();
        deviceName.getClass();
        cancellable.getClass();
        ProtocolClient client = (ProtocolClient) protocolClient.getValue();
        MobileMutationIdentity identity = new LockHandle().createIdentity();
        client.getClass();
        char[] token;
        try {
            token = clientNonce.key;
            // An empty code is rejected as invalid_request through the local IllegalStateException
            // catch.
            if (token.length == 0) throw new IllegalStateException("Check failed.");
            // Working on a copy lets the finally block zero it without clearing the caller's
            // ActivationCode key.
            token = Arrays.copyOf(token, token.length);
        } catch (IllegalStateException exception) {
            return new ErrorResult("invalid_request");
        }
        byte[] body;
        try {
            body = AuthMessageCodec.buildManagementTokenBody(client.endpoint, deviceName, identity.clientNonceBase64Url, token);
        } catch (AuthCodecException exception) {
            // The copy is cleared here as well, since this return happens before the try whose
            // finally would clear it.
            Arrays.fill(token, 0, token.length, '\0');
            return new ErrorResult("invalid_request");
        }
        try {
            AuthResult result;
            // The request carries the identity's idempotency key along with the body.
            HttpOutcome response = client.client.execute(new HttpRequest(ApiUrls.DEVICE_LIMIT_REVOKE_URI, HttpMethod.POST, body, null, identity.idempotencyKey, false, null, null, cancellable, 232));
            if (response instanceof ClosableResponse) {
                AutoCloseable execution = (AutoCloseable) response;
                try {
                    ClosableResponse closable = (ClosableResponse) execution;
                    if (closable.statusCode != 200) {
                        // Any status other than 200, including 202, is mapped by
                        // ReportSchema.fromResponse here.
                        result = ReportSchema.fromResponse(closable);
                    } else {
                        byte[] payload = closable.body();
                        try {
                            // A 200 counts as success only if checkRevokedDevice accepts the
                            // payload for this device name; otherwise the result is
                            // contract_mismatch.
                            AuthMessageCodec.checkRevokedDevice(payload, deviceName);
                            result = new SuccessResult(Unit.INSTANCE);
                        } catch (AuthCodecException ignored) {
                            result = new ErrorResult("contract_mismatch");
                        } finally {
                            Arrays.fill(payload, 0, payload.length, (byte) 0);
                        }
                    }
                } catch (Throwable throwable) {
                    ArrayListUtils.closeWithSuppressed(execution, throwable);
                    throw throwable;
                }
                ArrayListUtils.closeWithSuppressed(execution, null);
            } else if (response instanceof ErrorResponse) {
                result = ReportSchema.fromErrorResponse(((ErrorResponse) response).error);
            } else {
                throw new IllegalResponseException();
            }
            return result;
        } finally {
            Arrays.fill(token, 0, token.length, '\0');
            Arrays.fill(body, 0, body.length, (byte) 0);
        }
    }

    /** The same as takePendingToken: the device-limit conflict of the last sign-in, once. */
    public final ActivationCode takeDeviceLimit() {
        return takePendingToken();
    }

    /**
     * Reads and clears the conflict under the holder's lock, so a conflict is handed out once and
     * later calls get null until it is set again.
     */
    public final ActivationCode takePendingToken() {
        ResponseHandler holder = (ResponseHandler) pendingTokenHolder.getValue();
        synchronized(holder) {
            ActivationCode pending = holder.conflict;
            holder.conflict = null;
            return pending;
        }
    }
}
