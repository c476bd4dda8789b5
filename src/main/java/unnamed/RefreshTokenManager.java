package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;

public final class RefreshTokenManager {
    public final SessionStore store;
    public final SessionRefreshStore tokenStorage;
    public final ResponseHandler cipher;
    public final LockHandle mutex;
    public final ClickAction clock;
    /** The session store under the names callers read it by (whether a session is held). */
    public final SessionStore account;
    public final SessionStore session;
    public final SessionStore config;
    public final SessionStore transport;
    public final SessionStore settings;

    public RefreshTokenManager(SessionStore sessionStore, SessionRefreshStore refreshStore, ResponseHandler handler) {
        LockHandle guard = new LockHandle();
        CurrentTimeMillisRef currentTimeMillisRef = CurrentTimeMillisRef.CURRENT_TIME;
        sessionStore.getClass();
        refreshStore.getClass();
        handler.getClass();
        this.store = sessionStore;
        this.tokenStorage = refreshStore;
        this.cipher = handler;
        this.mutex = guard;
        this.clock = currentTimeMillisRef;
        this.account = sessionStore;
        this.session = sessionStore;
        this.config = sessionStore;
        this.transport = sessionStore;
        this.settings = sessionStore;
    }

    public static AuthResult useSecret(SecretSession secretSession, ActivityLog action) {
        char[] secret = secretSession.prefixA;
        char[] copyOf = Arrays.copyOf(secret, secret.length);
        try {
            return (AuthResult) action.apply(copyOf);
        } catch (Exception e) {
            return UnavailableOutcome.INSTANCE;
        } finally {
            Arrays.fill(copyOf, 0, copyOf.length, '\u0000');
        }
    }

    public static String hashToken(char[] token) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            for (char c : token) {
                if (c > 127) {
                    Preconditions.fail("Refresh token is not ASCII");
                    return null;
                }
                instance.update((byte) c);
            }
            byte[] digest = instance.digest();
            String encoded;
            try {
                digest.getClass();
                encoded = ArrayStrings.joinToString(digest, new LazyFactory(22));
            } catch (Throwable th) {
                digest.getClass();
                Arrays.fill(digest, 0, digest.length, (byte) 0);
                throw th;
            }
            Arrays.fill(digest, 0, digest.length, (byte) 0);
            return encoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final synchronized AuthResult getToken(CallContext context, ActivityLog action) {
        context.getClass();
        AuthResult fetched = fetchFromServer(false, context);
        if (!(fetched instanceof SuccessResult)) {
            return fetched;
        }
        SecretSession secretSession = (SecretSession) ((SuccessResult) fetched).value;
        AuthResult result;
        try {
            result = useSecret(secretSession, action);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closer.closeFinally(secretSession, th);
            }
        }
        Closer.closeFinally(secretSession, null);
        // A rejected token forces one refresh and a single retry
        if (ComposeInternals.safeEquals(result, UnauthorizedOutcome.INSTANCE) && !context.isCancelled()) {
            AuthResult refetched = fetchFromServer(true, context);
            if (!(refetched instanceof SuccessResult)) {
                return refetched;
            }
            AutoCloseable retried = (AutoCloseable) ((SuccessResult) refetched).value;
            AuthResult retryResult;
            try {
                retryResult = useSecret((SecretSession) retried, action);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    Closer.closeFinally(retried, th);
                }
            }
            Closer.closeFinally(retried, null);
            return retryResult;
        }
        return result;
    }

    /** The same as getToken. */
    public final AuthResult execute(CallContext context, ActivityLog action) {
        return getToken(context, action);
    }

    /** The same as getToken. */
    public final AuthResult send(CallContext context, ActivityLog action) {
        return getToken(context, action);
    }

    /** The same as getToken. */
    public final AuthResult dispatch(CallContext context, ActivityLog action) {
        return getToken(context, action);
    }

    /** The same as getToken. */
    public final AuthResult fetch(CallContext context, ActivityLog action) {
        return getToken(context, action);
    }

    /** refreshIfNeeded as ProfileSyncTask spells it: the stored token only, no refresh, no lock. */
    public final AuthResult fetch(CancellableToken token, ProfileTask task) {
        return refreshIfNeeded(token, task);
    }

    /** The same as getToken. */
    public final AuthResult probe(CallContext context, ActivityLog action) {
        return getToken(context, action);
    }

    /** The same as getToken. */
    public final AuthResult run(CallContext context, ActivityLog action) {
        return getToken(context, action);
    }

    /** The same as getToken. */
    public final AuthResult fetchAccessToken(CallContext context, ActivityLog action) {
        return getToken(context, action);
    }

    public final AuthResult refreshIfNeeded(CancellableToken token, ProfileTask task) {
        AuthResult authResult = UnavailableOutcome.INSTANCE;
        boolean cancelled = token.isCancelled();
        CancelledMarker cancelledMarker = CancelledMarker.INSTANCE;
        if (cancelled) {
            return cancelledMarker;
        }
        SecretSession secretSession;
        try {
            if (false) {
                throw (SessionException) null;
            }
            secretSession = this.store.load();
            if (secretSession == null) {
                return authResult;
            }
        } catch (SessionException e) {
            return authResult;
        }
        try {
            long now = ((Number) this.clock.invoke()).longValue();
            if (!token.isCancelled()) {
                if (secretSession.end > now && secretSession.start > now + 30000L) {
                    authResult = useSecret(secretSession, task);
                    if (token.isCancelled()) {
                        authResult = cancelledMarker;
                    }
                }
            } else {
                authResult = cancelledMarker;
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closer.closeFinally(secretSession, th);
            }
        }
        Closer.closeFinally(secretSession, null);
        return authResult;
    }

    public final AuthResult fetchFromServer(boolean force, CallContext context) {
        try {
            AuthResult authResult = UnavailableOutcome.INSTANCE;
            SessionStore sessionStore = this.store;
            if (context.isCancelled()) {
                return CancelledMarker.INSTANCE;
            }
            SecretSession session;
            try {
                if (false) {
                    throw (SessionException) null;
                }
                session = sessionStore.load();
            } catch (SessionException e) {
                return authResult;
            }
            UnauthorizedOutcome expired = UnauthorizedOutcome.INSTANCE;
            if (session != null) {
                char[] refreshToken = session.prefixR;
                long now = ((Number) this.clock.invoke()).longValue();
                long end = session.end;
                SessionRefreshStore refreshStore = this.tokenStorage;
                if (end > now) {
                    if (!force && session.start > now + 30000L) {
                        return new SuccessResult(session);
                    }
                    char[] copyOf = Arrays.copyOf(refreshToken, refreshToken.length);
                    String sessionId = session.uuid;
                    String tokenHash;
                    try {
                        tokenHash = hashToken(copyOf);
                    } finally {
                        Arrays.fill(copyOf, 0, copyOf.length, '\u0000');
                    }
                    HeaderRecord record;
                    try {
                        if (false) {
                            throw (SessionJournalException) null;
                        }
                        record = refreshStore.load();
                    } catch (SessionJournalException e) {
                        session.close();
                        return authResult;
                    }
                    // A new key is bound whenever the stored one belongs to another session or token
                    if (record == null || !ComposeInternals.safeEquals(record.sessionId, sessionId) || !record.tokenHash.equals(tokenHash)) {
                        record = new HeaderRecord(sessionId, tokenHash, this.mutex.generate());
                        try {
                            refreshStore.save(record);
                        } catch (SessionJournalException e) {
                            session.close();
                            return authResult;
                        }
                    }
                    MobileMutationIdentity key = record.key;
                    ResponseHandler responseHandler = this.cipher;
                    responseHandler.getClass();
                    char[] tokenCopy = Arrays.copyOf(refreshToken, refreshToken.length);
                    byte[] body = null;
                    AuthResult response;
                    try {
                        Pattern2 pattern = AuthMessageCodec.URL_SAFE_TOKEN_PATTERN;
                        body = AuthMessageCodec.buildRefreshBody(key.signingKey, tokenCopy);
                        response = responseHandler.sendLenient(new HttpRequest(ApiEndpoints.SESSION_REFRESH_URI, HttpMethod.POST, body, null, key.keyId, false, null, null, context, 232));
                    } catch (CodecException e) {
                        response = new ErrorOutcome("invalid_request");
                    } finally {
                        Arrays.fill(tokenCopy, 0, tokenCopy.length, '\u0000');
                        if (body != null) {
                            Arrays.fill(body, 0, body.length, (byte) 0);
                        }
                    }
                    if (response instanceof SuccessResult) {
                        try {
                            sessionStore.save((SecretSession) ((SuccessResult) response).value);
                            try {
                                refreshStore.clear();
                            } catch (Throwable e) {
                            }
                            return new SuccessResult(((SuccessResult) response).value);
                        } catch (SessionException e) {
                            ((SecretSession) ((SuccessResult) response).value).close();
                        } finally {
                            session.close();
                        }
                    } else {
                        if (response.equals(expired)) {
                            try {
                                refreshStore.clear();
                            } catch (Throwable e) {
                            }
                            try {
                                sessionStore.clear();
                            } catch (Throwable e) {
                            }
                        }
                        session.close();
                        authResult = response;
                    }
                    return authResult;
                }
                session.close();
                try {
                    refreshStore.clear();
                } catch (Throwable e) {
                }
                try {
                    sessionStore.clear();
                } catch (Throwable e) {
                }
            }
            return expired;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
