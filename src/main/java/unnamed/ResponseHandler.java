/*
 * Sends a request through the client and turns the outcome into an AuthResult. A 200 body is
 * parsed as session tokens, while other statuses and transport failures are mapped to errors. send
 * also treats 409 as a device-limit conflict; sendLenient does not. Bodies are zeroed after
 * parsing, and each response is closed whether handling returns or throws. The client request id
 * must be a UUID.
 */
package unnamed;

import java.util.Arrays;

public final class ResponseHandler {
    /**
     * Set only by send, on a 409 whose body parses. Nothing here clears it, so it keeps the last
     * such value.
     */
    public ActivationCode conflict;
    public final ApiClient httpClient;
    public final String clientRequestId;

    public ResponseHandler(ConfigRepository configRepository, String str) {
        this.httpClient = configRepository;
        this.clientRequestId = str;
        // A non-UUID id fails construction. The throw null after illegalArgument raises a
        // NullPointerException if that call ever returns.
        if (!FormatChecks.isUuid(str)) {
            Preconditions.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    /**
     * For example, a 409 with a parseable body yields AccessRequiredOutcome, and a 409 with an
     * unparseable body falls back to ErrorMapping. A 500 goes straight to that mapping.
     */
    public final AuthResult send(HttpRequest httpRequest) {
        HttpOutcome outcome = this.httpClient.execute(httpRequest);
        if (outcome instanceof HttpResponse) {
            AutoCloseable autoCloseable = (AutoCloseable) outcome;
            AuthResult result;
            try {
                HttpResponse httpResponse = (HttpResponse) autoCloseable;
                int status = httpResponse.status;
                if (status == 409) {
                    byte[] a = httpResponse.readBody();
                    try {
                        this.conflict = AuthMessageCodec.parseDeviceLimitError(a);
                        result = AccessRequiredOutcome.INSTANCE;
                    } catch (CodecException e) {
                        // A malformed 409 body is mapped like any other error response instead of
                        // surfacing as a codec error.
                        result = ErrorMapping.fromResponse(httpResponse);
                    } finally {
                        // the body is wiped as soon as it has been read
                        Arrays.fill(a, 0, a.length, (byte) 0);
                    }
                } else if (status != 200) {
                    result = ErrorMapping.fromResponse(httpResponse);
                } else {
                    byte[] a2 = httpResponse.readBody();
                    try {
                        result = new SuccessResult(AuthMessageCodec.parseSessionTokens(a2));
                    } catch (CodecException e2) {
                        // A 200 whose body is not valid session tokens is reported as
                        // contract_mismatch rather than thrown.
                        result = new ErrorOutcome("contract_mismatch");
                    } finally {
                        Arrays.fill(a2, 0, a2.length, (byte) 0);
                    }
                }
            } catch (Throwable e) {
                // The exception is rethrown after the response is closed with that exception
                // passed along as the cause.
                try {
                    throw e;
                } finally {
                    Closer.closeFinally(autoCloseable, e);
                }
            }
            // On the normal path the response is closed with no cause before the result is
            // returned.
            Closer.closeFinally(autoCloseable, null);
            return result;
        }
        // A failure that produced no response is mapped from its error value.
        if (outcome instanceof HttpFailure) {
            return ErrorMapping.fromFailure(((HttpFailure) outcome).error);
        }
        // Reached only for an outcome that is neither a response nor a failure.
        Preconditions.noWhenBranch();
        return null;
    }

    /**
     * Same as send except that only 200 is special-cased. A 409 goes to ErrorMapping and leaves
     * conflict untouched.
     */
    public final AuthResult sendLenient(HttpRequest httpRequest) {
        HttpOutcome outcome = this.httpClient.execute(httpRequest);
        if (outcome instanceof HttpResponse) {
            AutoCloseable autoCloseable = (AutoCloseable) outcome;
            AuthResult result;
            try {
                HttpResponse httpResponse = (HttpResponse) autoCloseable;
                if (httpResponse.status != 200) {
                    result = ErrorMapping.fromResponse(httpResponse);
                } else {
                    byte[] a = httpResponse.readBody();
                    try {
                        result = new SuccessResult(AuthMessageCodec.parseSessionTokens(a));
                    } catch (CodecException e) {
                        result = new ErrorOutcome("contract_mismatch");
                    } finally {
                        Arrays.fill(a, 0, a.length, (byte) 0);
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Closer.closeFinally(autoCloseable, e);
                }
            }
            Closer.closeFinally(autoCloseable, null);
            return result;
        }
        if (outcome instanceof HttpFailure) {
            return ErrorMapping.fromFailure(((HttpFailure) outcome).error);
        }
        Preconditions.noWhenBranch();
        return null;
    }
}
