/*
 * Sends one checked HTTPS request per call and turns each result into an HttpResponse or an
 * HttpFailure carrying an ErrorCode. execute asks the RequestPolicy for a decision, checks the
 * request's shape with isValidRequest, opens a connection through the ConnectionFactory to the
 * endpoint named by the allowed rule, sets headers, writes any body and reads a size-capped
 * response. The CallContext is polled for cancellation before connecting, after the cancellation
 * hook is registered, and between read chunks. Activation events and failure kinds go to the two
 * ActivityLog fields, with most logging calls wrapped in try blocks.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

public final class HttpTransport implements ApiClient {
    /**
     * Used for idempotency keys: 16 to 64 characters, each an ASCII letter, digit, underscore or
     * hyphen.
     */
    public static final TextPattern TOKEN_PATTERN = new TextPattern("^[A-Za-z0-9_-]{16,64}$");
    public final RequestPolicy policy;
    public final ConnectionFactory connectionFactory;
    public final ActivityLog activityLog;
    public final ActivityLog failureMetrics;

    public HttpTransport(RequestPolicy policy, ConnectionFactory connectionFactory) {
        // Both log fields are built here, so callers supply only the policy and the connection
        // factory.
        LazyFactory activityLog = new LazyFactory(25);
        LazyFactory failureMetrics = new LazyFactory(26);
        this.policy = policy;
        this.connectionFactory = connectionFactory;
        this.activityLog = activityLog;
        this.failureMetrics = failureMetrics;
    }

    /**
     * Builds the Authorization value straight from the char array without first turning the token
     * into a String. The capacity adds 7 for "Bearer ", so a 49-char token gives an exact 56-char
     * buffer.
     */
    public static String bearerValue(char[] token) {
        int capacity = token.length + 7;
        StringBuilder builder = new StringBuilder(capacity);
        builder.append("Bearer ");
        for (char c : token) {
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * Purely structural checks that run before any network work. Any false result makes execute
     * return INVALID_REQUEST.
     */
    public static boolean isValidRequest(HttpRequest request) {
        IntegrityAttestation integrity = request.integrity;
        byte[] body = request.body;
        URI uri = request.uri;
        HttpMethod method = request.method;
        // An integrity attestation is only accepted on a POST to the auth endpoint constant. Any
        // other method or URI is refused outright.
        if (integrity != null) {
            if (!CoreUtils.equal(uri, ApiEndpoints.GOOGLE_AUTH_URI) || method != HttpMethod.POST) {
                return false;
            }
            String requestHash = integrity.requestHash;
            // The challenge must be 16 to 2048 long. The request hash must be exactly 43
            // characters, each one checked by the loop below.
            if (!BitUtils.isLengthWithin(integrity.challenge, 16, 2048) || requestHash.length() != 43) {
                return false;
            }
            for (int i = 0; i < requestHash.length(); i++) {
                char c = requestHash.charAt(i);
                if (!Character.isLetterOrDigit(c) && c != '-' && c != '_') {
                    return false;
                }
            }
            // The integrity token itself must be 32 to 16384 long.
            if (!BitUtils.isLengthWithin(integrity.playIntegrityToken, 32, 16384)) {
                return false;
            }
        }
        // GET and DELETE requests must not carry a body.
        if (ArrayConversions.toList(new HttpMethod[]{HttpMethod.GET, HttpMethod.DELETE}).contains(method) && body != null) {
            return false;
        }
        // Picks the POST body limit. Diagnostics reports get 790528 bytes, whether addressed at
        // the default host or at the form relocated between the two ApiHosts entries. Attachment
        // uploads get 10485760, and everything else 8192.
        URI diagnosticsUri = ApiEndpoints.DIAGNOSTICS_REPORTS_URI;
        int maxBodyBytes;
        if (uri.equals(diagnosticsUri)) {
            maxBodyBytes = 790528;
        } else {
            ApiHosts hosts = ApiEndpoints.HOSTS;
            if (uri.equals(ApiHosts.relocate(diagnosticsUri, (URI) hosts.first, (URI) hosts.second))) {
                maxBodyBytes = 790528;
            } else {
                maxBodyBytes = ApiEndpoints.isAttachmentUploadUri(uri) ? 10485760 : 8192;
            }
        }
        if (method == HttpMethod.POST) {
            // The range runs from 1 to maxBodyBytes, so a POST needs a body of at least one byte.
            // For example, an ordinary POST with 8193 bytes, or with an empty array, is rejected.
            NumberProgression allowedLength = new NumberRange(1, maxBodyBytes, 1);
            if (body == null) {
                return false;
            }
            int length = body.length;
            if (1 > length || length > allowedLength.last) {
                return false;
            }
        }
        String idempotencyKey = request.idempotencyKey;
        if (idempotencyKey != null && !TOKEN_PATTERN.matches(idempotencyKey)) {
            return false;
        }
        // A null version code is allowed and simply omits its header later. A present one must be
        // positive.
        Integer appVersionCode = request.appVersionCode;
        if (appVersionCode != null) {
            int versionCode = appVersionCode;
            if (1 > versionCode || versionCode > Integer.MAX_VALUE) {
                return false;
            }
        }
        char[] accessToken = request.accessToken;
        if (accessToken != null) {
            // A token is the fixed prefix followed by URL-safe characters.
            if (accessToken.length != 49) {
                // 49 is the 6-char prefix plus 43 characters checked by the second loop.
                return false;
            }
            String prefix = "sam1a_";
            for (int k = 0; k < 6; k++) {
                if (accessToken[k] != prefix.charAt(k)) {
                    return false;
                }
            }
            for (int k = 6; k < accessToken.length; k++) {
                char c = accessToken[k];
                // Each clause excludes one ASCII range: '[' follows 'Z', '{' follows 'z' and ':'
                // follows '9'. A character fails only if it is outside all three ranges and is
                // neither '_' nor '-'.
                if (('A' > c || c >= '[') && ('a' > c || c >= '{') && ('0' > c || c >= ':')
                        && c != '_' && c != '-') {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reduces a normalised media type to a coarse label, so wire-trace messages carry a category
     * rather than the raw header. For example "text/plain" gives "text", "" gives "empty" and
     * "image/png" gives "other".
     */
    public static String mediaKind(String mediaType) {
        if (mediaType.length() == 0) {
            return "empty";
        }
        if (mediaType.equals("application/json")) {
            return "json";
        }
        if (mediaType.equals("text/html")) {
            return "html";
        }
        if (mediaType.startsWith("text/")) {
            return "text";
        }
        return "other";
    }

    /**
     * Reads Retry-After as whole seconds and returns milliseconds. A null header, or a value
     * toLongOrNull cannot parse (such as an HTTP date), yields null.
     */
    public static Long parseRetryAfter(String value) {
        if (value != null) {
            Long seconds = NumberParserKt.toLongOrNull(value);
            if (seconds != null) {
                long delay = seconds;
                // Only delays between one second and one day are honoured.
                if (1L > delay || delay >= 86401L) {
                    seconds = null;
                }
                if (seconds != null) {
                    // For example "120" gives 120000. "0" and "86401" both fell outside the range
                    // and became null above.
                    return seconds * 1000L;
                }
            }
        }
        return null;
    }

    /**
     * Only requests to the activation endpoint are logged. Any throwable from the log is swallowed
     * so it cannot alter execute's result.
     */
    public final void logActivation(HttpRequest request, String message) {
        if (CoreUtils.equal(request.uri, ApiEndpoints.ACTIVATE_URI)) {
            try {
                this.activityLog.log("activation ".concat(message));
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Callers receive an HttpFailure rather than an exception for policy, validation,
     * cancellation, redirect, content-type, size, timeout and I/O problems. Other throwables
     * escape through the outer catch unchanged.
     */
    @Override
    public final HttpOutcome execute(HttpRequest request) {
        try {
            byte[] body = request.body;
            CallContext callContext = request.callContext;
            URI uri = request.uri;
            HttpMethod method = request.method;
            // The policy runs first, so a rejected URI and method pair returns POLICY_REJECTED
            // before validation or any I/O.
            PolicyDecision decision = this.policy.decide(uri, method);
            if (!(decision instanceof AllowedDecision)) {
                return new HttpFailure(ErrorCode.POLICY_REJECTED);
            }
            if (!isValidRequest(request)) {
                return new HttpFailure(ErrorCode.INVALID_REQUEST);
            }
            if (callContext.isCancelled()) {
                return new HttpFailure(ErrorCode.CANCELLED);
            }
            // The allowed rule supplies the real endpoint, the expected media type, the response
            // size cap and both timeouts. The connection goes to the rule's endpoint, not to
            // request.uri.
            EndpointRule endpointRule = ((AllowedDecision) decision).rule;
            URI endpointUri = endpointRule.endpoint;
            Closeable connectionCloser = null;
            HttpsURLConnection connection = null;
            try {
                String acceptedMediaType = endpointRule.responseMediaType;
                int maxResponseBytes = endpointRule.maxResponseBytes;
                connection = this.connectionFactory.open(endpointUri);
                // Refuses to proceed if the factory opened anything other than the rule's
                // endpoint. The finally block still disconnects the connection.
                if (!CoreUtils.equal(connection.getURL().toURI(), endpointUri)) {
                    return new HttpFailure(ErrorCode.POLICY_REJECTED);
                }
                connection.setRequestMethod(method.name());
                // With redirects off, a 3xx reaches the status check below and becomes
                // REDIRECT_REJECTED instead of being followed elsewhere.
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(endpointRule.connectTimeoutMillis);
                connection.setReadTimeout(endpointRule.readTimeoutMillis);
                connection.setUseCaches(false);
                connection.setDoInput(true);
                // Only a POST opens an output stream.
                connection.setDoOutput(method == HttpMethod.POST);
                connection.setRequestProperty("Accept", acceptedMediaType);
                connection.setRequestProperty("Cache-Control", "no-cache");
                connection.setRequestProperty("User-Agent", "GalbeMexAndroid/0.4");
                String idempotencyKey = request.idempotencyKey;
                if (idempotencyKey != null) {
                    connection.setRequestProperty("Idempotency-Key", idempotencyKey);
                }
                IntegrityAttestation integrity = request.integrity;
                if (integrity != null) {
                    connection.setRequestProperty("X-Safe-Access-Integrity-Challenge",
                            new String(integrity.challenge));
                    connection.setRequestProperty("X-Safe-Access-Integrity-Request-Hash", integrity.requestHash);
                    connection.setRequestProperty("X-Safe-Access-Play-Integrity-Token",
                            new String(integrity.playIntegrityToken));
                }
                Number appVersionCode = request.appVersionCode;
                if (appVersionCode != null) {
                    connection.setRequestProperty("X-Safe-Access-App-Version-Code",
                            String.valueOf(appVersionCode.intValue()));
                }
                char[] accessToken = request.accessToken;
                if (accessToken != null) {
                    connection.setRequestProperty("Authorization", bearerValue(accessToken));
                }
                if (method == HttpMethod.POST) {
                    if (body == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    connection.setRequestProperty("Content-Type",
                            ApiEndpoints.isAttachmentUploadUri(uri) ? "application/octet-stream" : "application/json");
                    connection.setFixedLengthStreamingMode(body.length);
                }
                // The hook is registered before any bytes move, so a cancellation during the write
                // or read can reach this connection. The returned Closeable is closed in the
                // finally block.
                connectionCloser = callContext.registerCancellation(new TaskDispatcher(connection));
                // Checks again, since cancellation may have happened before the hook existed.
                if (callContext.isCancelled()) {
                    return new HttpFailure(ErrorCode.CANCELLED);
                }
                if (body != null) {
                    OutputStream outputStream = connection.getOutputStream();
                    try {
                        outputStream.write(body);
                    } catch (Throwable e) {
                        CoreUtils.closeFinally(outputStream, e);
                        throw e;
                    }
                    CoreUtils.closeFinally(outputStream, null);
                }
                // This call sends the request if it has not gone yet and reads the status line.
                int responseCode = connection.getResponseCode();
                logActivation(request, "http_status=" + responseCode);
                if (300 <= responseCode && responseCode < 400) {
                    return new HttpFailure(ErrorCode.REDIRECT_REJECTED);
                }
                String contentType = connection.getContentType();
                String mimeType;
                // Strips parameters, trims and lower-cases. For example "Application/JSON;
                // charset=utf-8" becomes "application/json".
                if (contentType != null) {
                    mimeType = StringHelpers.trim(StringHelpers.substringBefore(contentType, ';')).toString()
                            .toLowerCase(Locale.ROOT);
                } else {
                    mimeType = null;
                }
                if (mimeType == null) {
                    mimeType = "";
                }
                // The match must be exact. A missing header becomes "", which never equals a
                // non-empty expected type.
                boolean mediaTypeMatches = CoreUtils.equal(mimeType, acceptedMediaType);
                if (!mediaTypeMatches) {
                    String message = "wire phase=unexpected_content_type status=" + responseCode
                            + " media=" + mediaKind(mimeType);
                    // Diagnostic messages are written only for requests to the wire-trace
                    // endpoint.
                    if (CoreUtils.equal(uri, ApiEndpoints.WIRE_TRACE_URI)) {
                        try {
                            this.activityLog.log(message);
                        } catch (Throwable ignored) {
                        }
                    }
                    return new HttpFailure(ErrorCode.UNEXPECTED_CONTENT_TYPE);
                }
                // This is -1 when the server sends no length, which passes the check. The read
                // loop then enforces the cap.
                long contentLength = connection.getContentLengthLong();
                if (contentLength > (long) maxResponseBytes) {
                    return new HttpFailure(ErrorCode.RESPONSE_TOO_LARGE);
                }
                InputStream inputStream;
                // Non-2xx bodies are read from the error stream, so error responses with the right
                // media type still return an HttpResponse. That stream can be null.
                if (200 <= responseCode && responseCode < 300) {
                    inputStream = connection.getInputStream();
                } else {
                    inputStream = connection.getErrorStream();
                }
                if (inputStream == null) {
                    String message = "wire phase=missing_response_stream status=" + responseCode + " media=json";
                    if (CoreUtils.equal(uri, ApiEndpoints.WIRE_TRACE_URI)) {
                        try {
                            this.activityLog.log(message);
                        } catch (Throwable ignored) {
                        }
                    }
                    return new HttpFailure(ErrorCode.UNEXPECTED_CONTENT_TYPE);
                }
                HttpFailure earlyExit = null;
                byte[] responseBytes = null;
                try {
                    // The initial capacity never exceeds the cap, so small limits do not allocate
                    // a full 8 KiB up front.
                    ByteArrayOutputStream responseBuffer = new ByteArrayOutputStream(Math.min(maxResponseBytes, 8192));
                    byte[] buffer = new byte[8192];
                    try {
                        // Read in chunks, stopping on cancellation or once the size limit is exceeded.
                        int total = 0;
                        while (true) {
                            if (callContext.isCancelled()) {
                                earlyExit = new HttpFailure(ErrorCode.CANCELLED);
                                break;
                            }
                            int count = inputStream.read(buffer);
                            if (count < 0) {
                                responseBytes = responseBuffer.toByteArray();
                                break;
                            }
                            total += count;
                            // The total is checked before the write, so the buffer never holds
                            // more than the cap. For example, with a cap of 10000 and two
                            // 8192-byte reads, the second makes total 16384 and stops with only
                            // 8192 bytes stored.
                            if (total > maxResponseBytes) {
                                earlyExit = new HttpFailure(ErrorCode.RESPONSE_TOO_LARGE);
                                break;
                            }
                            responseBuffer.write(buffer, 0, count);
                        }
                    } finally {
                        // Clears the scratch chunk whether the loop ends normally, early or by an
                        // exception.
                        MemoryUtils.wipe(buffer);
                    }
                } catch (Throwable e) {
                    CoreUtils.closeFinally(inputStream, e);
                    throw e;
                }
                CoreUtils.closeFinally(inputStream, null);
                // Early exits are returned only after the stream has been closed.
                if (earlyExit != null) {
                    return earlyExit;
                }
                try {
                    // The response carries the status, the Retry-After delay in milliseconds or
                    // null, and the body. The body array is wiped once construction finishes.
                    return new HttpResponse(responseCode,
                            parseRetryAfter(connection.getHeaderField("Retry-After")), responseBytes);
                } finally {
                    MemoryUtils.wipe(responseBytes);
                }
            } catch (SocketTimeoutException e) {
                try {
                    this.failureMetrics.log(FailureKind.TIMEOUT);
                } catch (Throwable t) {
                    DebugLog.wrapFailure(t);
                }
                logActivation(request, "failure=timeout");
                return new HttpFailure(ErrorCode.TIMED_OUT);
            } catch (InterruptedIOException e) {
                logActivation(request, "failure=interrupted_io");
                return callContext.isCancelled() ? new HttpFailure(ErrorCode.CANCELLED)
                        : new HttpFailure(ErrorCode.NETWORK_UNAVAILABLE);
            } catch (IOException e) {
                // TLS and DNS failures are recorded separately from other I/O errors, and the kind
                // is also attached to the NETWORK_UNAVAILABLE failure.
                FailureKind failureKind = e instanceof SSLException ? FailureKind.TLS
                        : e instanceof UnknownHostException ? FailureKind.DNS : FailureKind.IO;
                try {
                    this.failureMetrics.log(failureKind);
                } catch (Throwable t) {
                    DebugLog.wrapFailure(t);
                }
                logActivation(request, "failure=io type=" + e.getClass().getSimpleName());
                return callContext.isCancelled() ? new HttpFailure(ErrorCode.CANCELLED)
                        : new HttpFailure(ErrorCode.NETWORK_UNAVAILABLE, failureKind);
            } catch (RuntimeException e) {
                logActivation(request, "failure=internal");
                return new HttpFailure(ErrorCode.INTERNAL_FAILURE);
            } finally {
                // Release the cancellation hook and the connection on every path.
                if (connectionCloser != null) {
                    connectionCloser.close();
                }
                if (connection != null) {
                    try {
                        connection.disconnect();
                    } catch (RuntimeException ignored) {
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows anything not handled above unchanged, including checked exceptions from
            // toURI or the closer's close.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as is, and no
        // RuntimeException is ever actually returned.
        throw (T) thrown;
    }
}
