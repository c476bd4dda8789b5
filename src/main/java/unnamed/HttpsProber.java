/*
 * Performs one HTTPS GET, over a given Android Network, against an endpoint that a RequestPolicy
 * approves, and turns the outcome into a FetchSuccess or a FetchFailed carrying a ProbeError.
 * fetchStatus checks the policy and resolves the host on the shared executor under a deadline. It
 * orders the addresses so the families alternate, then tries each one on port 443 with TCP, a TLS
 * handshake with HTTPS host name checks, writeRequest and fetchResponse. fetchResponse reads the
 * status line, headers and body through readLine, readHeaders and readChunkedBody, each of which
 * returns null on malformed or oversized input. A CancelToken is polled throughout, and handlers
 * registered with it receive the lookup future and an AtomicReference holding the socket in use.
 */
package unnamed;

import android.net.Network;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.SocketFactory;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Every field is final and set in the constructor, and all per-call state lives in locals of
 * fetchStatus, so one instance can serve several probes.
 */
public final class HttpsProber implements Prober {
    // Resolves host names off the calling thread.
    public static final ThreadPoolExecutor executor;

    static {
        // A SynchronousQueue holds no tasks, so a submit succeeds only when one of at most two
        // threads is free or can be started; otherwise AbortPolicy throws
        // RejectedExecutionException, which fetchStatus treats as no address.
        final SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        // Core size zero with a 30 second keep-alive lets idle lookup threads end, so the pool
        // holds no threads between probes.
        executor = new ThreadPoolExecutor(
                0,
                2,
                30,
                TimeUnit.SECONDS,
                queue,
                new WorkerThreadFactory(8),
                new ThreadPoolExecutor.AbortPolicy()
        );
        // This requires a keep-alive above zero, which the 30 seconds meets.
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Decides whether a URI may be fetched and supplies the EndpointRule with the endpoint,
     * timeouts, media type and size limit.
     */
    public final RequestPolicy router;
    /**
     * Creates plain sockets bound to the given Network, so connections go out through it rather
     * than the default network.
     */
    public final SocketFactory socketFactory;
    /**
     * Refers to Network.getAllByName of the same Network, so lookups made through it use that
     * network's resolver.
     */
    public final BoundMethodReference resolver;
    /**
     * Layers TLS over an already connected plain socket; the process default factory supplies the
     * trust and protocol settings.
     */
    public final SSLSocketFactory sslSocketFactory;

    /**
     * Only stores factories and the resolver reference; no connection or lookup happens here.
     */
    public HttpsProber(final Network network, final RequestPolicy router) {
        final SocketFactory rawSocketFactory = network.getSocketFactory();

        this.router = router;
        socketFactory = rawSocketFactory;
        resolver = new BoundMethodReference(1, network, Network.class, "getAllByName",
                "getAllByName(Ljava/lang/String;)[Ljava/net/InetAddress;", 0, 25);
        sslSocketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
    }

    /**
     * Gives cancellation priority over the given error, so a failure that comes after the token
     * was set reports CANCELLED rather than a network fault.
     */
    public static FetchFailed resultFor(
            final CancelToken cancelSignal,
            final FetchError error
    ) {
        return new FetchFailed(cancelSignal.isCancelled() ? ProbeError.CANCELLED : error);
    }

    /**
     * Converts a System.nanoTime deadline into milliseconds: 0 once the deadline has passed, at
     * least 1 while any time remains, and capped at Integer.MAX_VALUE. With 500,000 ns left, the
     * division gives 0 and it is raised to 1, so callers neither treat a live deadline as spent
     * nor pass 0, which socket timeouts read as infinite.
     */
    public static int remainingMillis(final long deadlineNanos) {
        final long remainingNanos = deadlineNanos - System.nanoTime();

        if (remainingNanos <= 0) {
            return 0;
        }

        long remaining = remainingNanos / 1_000_000;

        if (remaining < 1) {
            remaining = 1;
        }

        return (int) (remaining > Integer.MAX_VALUE ? Integer.MAX_VALUE : remaining);
    }

    /**
     * Decodes a chunked body: each round reads a hex size line, drops any ';' extension, reads
     * that many bytes and then requires an empty line. A zero-size chunk ends the body after the
     * trailer lines, which are discarded, up to the blank line. Any malformed line, early end of
     * stream, cancellation or total above maxBytes returns null.
     */
    public static byte[] readChunkedBody(
            final BufferedInputStream inputStream,
            final int maxBytes,
            final CancelToken cancelSignal
    ) throws IOException {
        // Initial capacity is capped at 8192 so a large limit does not reserve that much memory up
        // front.
        final var output = new ByteArrayOutputStream(Math.min(maxBytes, 8192));

        while (true) {
            final var chunkHeader = readLine(inputStream);

            if (chunkHeader == null) {
                return null;
            }

            final var chunkSizeToken = StringHelpers
                    .trim(StringHelpers.substringBefore(chunkHeader, ';'))
                    .toString();
            // Parsed in base 16, so a size line of "1a;name=v" gives 26.
            final var chunkSize = StringParsing.toIntOrNull(16, chunkSizeToken);

            if (chunkSize != null) {
                final var sizeValue = (int) chunkSize;

                // Written as size > maxBytes - sizeValue rather than a sum so nothing can overflow
                // int; with maxBytes 100, 90 bytes held and a chunk of 20, 90 > 80 rejects it. A
                // negative parsed size is refused too.
                if (sizeValue < 0 || output.size() > maxBytes - sizeValue) {
                    return null;
                }

                if (sizeValue == 0) {
                    var trailerLines = 0;

                    while (true) {
                        // Counts every trailer line including the closing blank one, so at most 63
                        // trailer fields are accepted before null.
                        if (trailerLines++ >= 64) {
                            return null;
                        }

                        final var trailerLine = readLine(inputStream);

                        if (trailerLine == null) {
                            return null;
                        }

                        if (trailerLine.isEmpty()) {
                            return output.toByteArray();
                        }
                    }
                }

                // The whole chunk buffer is allocated at once; its size is already bounded by
                // maxBytes minus what is held.
                final var payload = new byte[sizeValue];
                var offset = 0;

                while (offset < sizeValue) {
                    // Cancellation is polled only between reads; a read already blocked ends on
                    // the socket timeout or when the socket is closed.
                    if (cancelSignal.isCancelled()) {
                        return null;
                    }

                    final var readCount = inputStream.read(payload, offset, sizeValue - offset);

                    if (readCount < 0) {
                        return null;
                    }

                    offset += readCount;
                }

                output.write(payload);

                // Each chunk's data must be followed directly by CRLF; readLine returns "" for
                // exactly that, and null or any other text rejects the body.
                if (!Objects.equals(readLine(inputStream), "")) {
                    return null;
                }
            } else {
                // A size token that does not parse as hex ends decoding with null.
                return null;
            }
        }
    }

    /**
     * Accepts a status line such as "HTTP/1.1 204 No Content": the first token must start with
     * HTTP/ and the second must parse as a decimal from 100 to 599. A null line, a line with no
     * whitespace or any other shape gives null.
     */
    public static Integer parseStatusCode(
            final String statusLine
    ) {
        if (statusLine == null) {
            return null;
        }

        final String trimmed = StringHelpers.trim(statusLine).toString();

        // Splits into at most three parts: version, status code and reason.
        final Pattern whitespace = Pattern.compile("\\s+");
        StringHelpers.requireNonNegativeLimit(3);
        final Matcher matcher = whitespace.matcher(trimmed);
        final List parts;

        if (matcher.find()) {
            final ArrayList<String> pieces = new ArrayList<>(3);
            int start = 0;

            // Stops after two separators so the rest, including spaces inside the reason phrase,
            // stays in the third part; "HTTP/1.1 404 Not Found" yields ["HTTP/1.1", "404", "Not
            // Found"].
            do {
                pieces.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (pieces.size() != 2 && matcher.find());

            // Adds the text after the last separator used; for "HTTP/1.1 200" this is "200", and
            // since the line was trimmed it is never empty.
            pieces.add(trimmed.subSequence(start, trimmed.length()).toString());
            parts = pieces;
        } else {
            parts = ListFactory.listOf(trimmed);
        }

        if (parts.size() < 2) {
            return null;
        }

        if (!StringParsing.startsWith((String) parts.get(0), "HTTP/")) {
            return null;
        }

        final var statusCode = StringParsing.toIntOrNull(10, (String) parts.get(1));

        if (statusCode == null || statusCode < 100 || statusCode >= 600) {
            return null;
        }

        return statusCode;
    }

    /**
     * Reads header lines up to the blank line into a map keyed by lower-cased name, in arrival
     * order. It returns null for more than 64 lines counting the blank one, more than 16384
     * characters in total, a colon at the start or end of a line, an empty name, a value with
     * characters outside printable ASCII, or a repeated name.
     */
    public static LinkedHashMap readHeaders(
            final BufferedInputStream inputStream
    ) throws IOException {
        final var headers = new LinkedHashMap();
        var headerBytes = 0;
        var lineCount = 0;

        while (lineCount++ < 64) {
            final var line = readLine(inputStream);

            if (line == null) {
                return null;
            }

            // Counts the characters of each line without its CRLF, so the limit applies to header
            // text rather than raw bytes on the wire.
            headerBytes += line.length();

            if (headerBytes > 16384) {
                return null;
            }

            if (line.isEmpty()) {
                return headers;
            }

            final var separatorIndex = StringHelpers.indexOf(line, ':', 0, 6);

            // Rejects a missing colon, a colon in first position (no name) or in last position
            // (nothing after it), e.g. ":x" or "Host:".
            if (separatorIndex <= 0 || separatorIndex >= line.length() - 1) {
                return null;
            }

            final var lowerCaseKey = StringHelpers
                    .trim(line.substring(0, separatorIndex))
                    .toString()
                    .toLowerCase(Locale.ROOT);
            final var value = StringHelpers
                    .trim(line.substring(separatorIndex + 1))
                    .toString();

            // The name can still be empty after trimming when only spaces precede the colon.
            if (lowerCaseKey.isEmpty()) {
                return null;
            }

            for (int i = 0; i < value.length(); i++) {
                final var c = value.charAt(i);
                // readLine already limits lines to printable ASCII but lets a carriage return
                // through inside a line; this check refuses a value that still holds one.
                if (c < 32 || c > 126) {
                    return null;
                }
            }

            // Duplicate names, even ones differing only in case, fail the whole response instead
            // of being merged, so each lookup in fetchResponse sees one value.
            if (headers.containsKey(lowerCaseKey)) {
                return null;
            }

            headers.put(lowerCaseKey, value);
        }

        // Reached when no blank line arrives within 64 lines.
        return null;
    }

    /**
     * Maps the response to a result: the status must be 2xx, with 3xx, 429 and other codes given
     * their own errors. The headers must then declare the rule's media type, no content coding
     * other than identity, and a length or transfer coding this reader can follow. The body is
     * read by chunks, by Content-Length, or to end of stream, and the limit is the rule's
     * maxResponseBytes.
     */
    public static FetchResult fetchResponse(
            final SSLSocket socket,
            final EndpointRule rule,
            final CancelToken cancelSignal
    ) throws IOException {
        // Closing the buffered stream closes the socket's input stream, which for a socket also
        // closes the socket itself.
        try (final BufferedInputStream inputStream = new BufferedInputStream(socket.getInputStream())) {
            final Integer statusCode = parseStatusCode(readLine(inputStream));

            if (statusCode == null) {
                return new FetchFailed(ProbeError.NETWORK_UNAVAILABLE);
            }

            // Redirects are not followed; any 3xx ends the probe with REDIRECT_REJECTED.
            if (300 <= statusCode && statusCode < 400) {
                return new FetchFailed(ProbeError.REDIRECT_REJECTED);
            }

            if (statusCode == 429) {
                return new FetchFailed(ProbeError.RATE_LIMITED);
            }

            // Lets only 200 to 299 through; e.g. 503 gives SERVER_UNAVAILABLE, and 1xx codes land
            // here too.
            if (statusCode < 200 || statusCode >= 300) {
                return new FetchFailed(ProbeError.SERVER_UNAVAILABLE);
            }

            final LinkedHashMap headers = readHeaders(inputStream);

            if (headers == null) {
                return new FetchFailed(ProbeError.NETWORK_UNAVAILABLE);
            }

            final String contentTypeHeader = (String) headers.get("content-type");
            String mediaType = null;

            if (contentTypeHeader != null) {
                // Parameters are dropped and case is folded: "Application/JSON; charset=utf-8"
                // becomes "application/json" before the exact comparison with the rule.
                mediaType = StringHelpers
                        .trim(StringHelpers.substringBefore(contentTypeHeader, ';'))
                        .toString()
                        .toLowerCase(Locale.ROOT);
            }

            if (mediaType == null) {
                mediaType = "";
            }

            final int maxBytes = rule.maxResponseBytes;

            if (!mediaType.equals(rule.responseMediaType)) {
                return new FetchFailed(ProbeError.UNEXPECTED_CONTENT_TYPE);
            }

            final String contentEncodingHeader = (String) headers.get("content-encoding");
            String contentEncoding = null;

            if (contentEncodingHeader != null) {
                contentEncoding = StringHelpers
                        .trim(contentEncodingHeader)
                        .toString()
                        .toLowerCase(Locale.ROOT);
            }

            if (contentEncoding == null) {
                contentEncoding = "";
            }

            // Only an absent or identity Content-Encoding passes, matching the Accept-Encoding:
            // identity that writeRequest sends; compressed bodies are reported as
            // UNEXPECTED_CONTENT_TYPE.
            if (!contentEncoding.isEmpty() && !contentEncoding.equals("identity")) {
                return new FetchFailed(ProbeError.UNEXPECTED_CONTENT_TYPE);
            }

            final String contentLengthHeader = (String) headers.get("content-length");
            Integer contentLength = null;

            if (contentLengthHeader != null) {
                final Long parsedLength = StringParsing.toLongOrNull(contentLengthHeader);

                // Accepts 0 through 1,048,576; a value that does not parse, is negative or is
                // larger fails the response outright, regardless of maxBytes.
                if (parsedLength != null && 0L <= parsedLength && parsedLength < 1_048_577L) {
                    contentLength = (int) (long) parsedLength;
                }

                if (contentLength == null) {
                    return new FetchFailed(ProbeError.NETWORK_UNAVAILABLE);
                }
            }

            // A declared length above the rule's limit is refused before any body byte is read.
            if (contentLength != null && contentLength > maxBytes) {
                return new FetchFailed(ProbeError.RESPONSE_TOO_LARGE);
            }

            final String transferEncodingHeader = (String) headers.get("transfer-encoding");
            String transferEncoding = "";

            if (transferEncodingHeader != null) {
                transferEncoding = StringHelpers
                        .trim(transferEncodingHeader)
                        .toString()
                        .toLowerCase(Locale.ROOT);
            }

            // Only chunked is understood; a list such as "gzip, chunked" is refused.
            if (!transferEncoding.isEmpty() && !transferEncoding.equals("chunked")) {
                return new FetchFailed(ProbeError.NETWORK_UNAVAILABLE);
            }

            byte[] body = null;

            // Chunked takes precedence over Content-Length when both headers are present.
            if (transferEncoding.equals("chunked")) {
                body = readChunkedBody(inputStream, maxBytes, cancelSignal);
            } else if (contentLength != null) {
                final int length = contentLength;
                final byte[] buffer = new byte[length];
                int offset = 0;

                // body stays null unless all bytes of the declared length arrive; cancellation or
                // an early end of stream leaves it null.
                while (true) {
                    if (offset >= length) {
                        body = buffer;
                        break;
                    }

                    if (cancelSignal.isCancelled()) {
                        break;
                    }

                    final int readCount = inputStream.read(buffer, offset, length - offset);

                    if (readCount < 0) {
                        break;
                    }

                    offset += readCount;
                }
            } else {
                // No length given: read until the peer closes, within the size limit.
                final ByteArrayOutputStream output = new ByteArrayOutputStream(Math.min(maxBytes, 8192));
                final byte[] buffer = new byte[8192];

                while (!cancelSignal.isCancelled()) {
                    final int readCount = inputStream.read(buffer);

                    if (readCount < 0) {
                        body = output.toByteArray();
                        break;
                    }

                    // Overflow-safe form of size + readCount > maxBytes; going over the limit
                    // leaves body null, which gives NETWORK_UNAVAILABLE (or CANCELLED) rather than
                    // RESPONSE_TOO_LARGE.
                    if (output.size() > maxBytes - readCount) {
                        break;
                    }

                    output.write(buffer, 0, readCount);
                }
            }

            // Reached on cancellation, truncation, a malformed chunk or an over-limit read;
            // resultFor reports CANCELLED if the token was set.
            if (body == null) {
                return resultFor(cancelSignal, ProbeError.NETWORK_UNAVAILABLE);
            }

            if (body.length > maxBytes) {
                return new FetchFailed(ProbeError.RESPONSE_TOO_LARGE);
            }

            // The returned media type is the normalized one, lower-case and without parameters.
            return new FetchSuccess(body, mediaType);
        }
    }

    /**
     * Reads one CRLF-terminated line and returns it without the CRLF, with at most 4095 bytes
     * counted up to and including the CR. A byte outside printable ASCII other than CR, end of
     * stream before LF, a bare LF, or reaching 4096 buffered bytes gives null.
     */
    public static String readLine(
            final BufferedInputStream inputStream
    ) throws IOException {
        final var bytes = new ByteArrayOutputStream();

        while (bytes.size() < 4096) {
            final var value = inputStream.read();

            if (value < 0) {
                return null;
            }

            if (value == '\n') {
                final var byteArray = bytes.toByteArray();

                // An empty buffer or a last byte other than CR (13) means a bare LF, which is
                // rejected; for "OK\r\n" the buffer is 'O', 'K', CR and the result is "OK".
                if (byteArray.length == 0 || byteArray[byteArray.length - 1] != 13) {
                    return null;
                }

                return new String(
                        byteArray,
                        0,
                        byteArray.length - 1,
                        TextEncodings.DEFAULT_CHARSET
                );
            }

            // CR is kept in the buffer so the LF check can see it; a CR elsewhere in the line also
            // passes and stays in the returned text.
            if (value < 32 || value > 126) {
                if (value != '\r') {
                    return null;
                }
            }

            bytes.write(value);
        }

        return null;
    }

    /**
     * Sends a minimal HTTP/1.1 GET for the rule's endpoint, with Host, Accept set to the expected
     * media type, identity encoding, no-cache and Connection: close, then flushes. Connection:
     * close is what lets fetchResponse read a body without a length until the server ends the
     * stream.
     */
    public static void writeRequest(
            final SSLSocket socket,
            final EndpointRule rule
    ) throws IOException {
        final var location = rule.endpoint;
        final var requestPath = location.getRawPath();

        // Uses the raw path so percent-escapes go out unchanged; a null, empty or blank path
        // becomes "/". Only the path is sent, so any query in the URI is left out.
        final String path = requestPath == null ? "/" : Objects.toString(StringHelpers.isBlank(requestPath) ? null : requestPath, "/");
        final String host = location.getHost();

        // A URI without a host cannot produce a Host header, and nothing is written in that case.
        if (host == null) {
            Failures.illegalState("Required value was null.");
            return;
        }

        final StringBuilder append = new StringBuilder().
                append("GET ").
                append(path).
                append(" HTTP/1.1").
                append("\r\n").
                append("Host: ").
                append(host).
                append("\r\n").
                append("Accept: ").
                append(rule.responseMediaType).
                append("\r\n").
                append("Accept-Encoding: identity").
                append("\r\n").
                append("Cache-Control: no-cache").
                append("\r\n").
                append("Connection: close").
                append("\r\n").
                append("User-Agent: GalbeMexAndroid/0.3").
                append("\r\n").
                append("\r\n");

        final var outputStream = socket.getOutputStream();

        // The request goes out as one buffer and is flushed so all of it is sent before
        // fetchResponse starts reading.
        outputStream.write(append.toString()
                .getBytes(TextEncodings.DEFAULT_CHARSET));
        outputStream.flush();
    }

    @Override
    public final FetchResult fetchStatus(final URI uri1, final CancelToken cancelSignal) {
        try {
            final var rejected = router.evaluate(uri1, HttpMethod.GET);

            // Anything other than an AllowedDecision, including null, counts as a policy
            // rejection.
            if (!(rejected instanceof AllowedDecision)) {
                return new FetchFailed(ProbeError.POLICY_REJECTED);
            }

            if (cancelSignal.isCancelled()) {
                return new FetchFailed(ProbeError.CANCELLED);
            }

            final var fetchUri = ((AllowedDecision) rejected).rule;
            final var uri = fetchUri.endpoint;
            final var readTimeoutMillis = fetchUri.readTimeoutMillis;
            final String host = uri.getHost();

            if (host == null) {
                return new FetchFailed(ProbeError.POLICY_REJECTED);
            }

            // One deadline, taken from the rule's connect timeout, covers the lookup and every
            // connect and handshake; the read timeout applies separately once TLS is up. With a
            // 5000 ms connect timeout and a 300 ms lookup, the attempts share about 4700 ms.
            final var deadlineNanos = System.nanoTime() + fetchUri.connectTimeoutMillis * 1_000_000L;

            Object addressResult;

            if (!cancelSignal.isCancelled()) {
                // The lookup waits at most 1000 ms, less if the deadline is nearer; with 400 ms
                // left it waits 400 ms.
                final var dnsTimeoutMillis = Math.min(1_000, remainingMillis(deadlineNanos));

                if (dnsTimeoutMillis > 0) {
                    Future<?> resolutionFuture;

                    try {
                        // Submitting is rejected when both pool threads are busy, since the
                        // SynchronousQueue queues nothing; that case is treated like a failed
                        // lookup.
                        resolutionFuture = executor.submit(new BoundCallable(this, host, 2));
                    } catch (RejectedExecutionException _) {
                        resolutionFuture = null;
                    }

                    if (resolutionFuture != null) {
                        // The handler registered with the token receives the lookup future while
                        // the wait lasts; the registration is closed in finally so it does not
                        // outlive the wait.
                        final Closeable registration = cancelSignal.onCancel(new FutureCanceler(resolutionFuture, 2));

                        try {
                            final var resolvedAddresses = (InetAddress[]) resolutionFuture.get(dnsTimeoutMillis, TimeUnit.MILLISECONDS);
                            addressResult = new ResolvedAddresses(resolvedAddresses);
                        } catch (TimeoutException _) {
                            // Cancelling with interruption asks the pool thread to stop working on
                            // a slow lookup.
                            resolutionFuture.cancel(true);
                            addressResult = TimeoutResult.INSTANCE;
                        } catch (CancellationException _) {
                            addressResult = NoAddressResult.INSTANCE;
                        } catch (InterruptedException _) {
                            // Restores the interrupt flag so code further up the call stack still
                            // sees it.
                            Thread.currentThread().interrupt();
                            addressResult = NoAddressResult.INSTANCE;
                        } catch (ExecutionException _) {
                            addressResult = NoAddressResult.INSTANCE;
                        } finally {
                            registration.close();
                            // Cancelling a finished future has no effect, so this call makes sure
                            // no lookup keeps running on any exit path.
                            resolutionFuture.cancel(true);
                        }
                    } else {
                        addressResult = NoAddressResult.INSTANCE;
                    }
                } else {
                    addressResult = TimeoutResult.INSTANCE;
                }
            } else {
                addressResult = NoAddressResult.INSTANCE;
            }

            // Only TimeoutResult and NoAddressResult reach here; resultFor still turns either into
            // CANCELLED if the token was set during the wait.
            if (!(addressResult instanceof ResolvedAddresses)) {
                if (addressResult.equals(TimeoutResult.INSTANCE)) {
                    return resultFor(
                            cancelSignal,
                            ProbeError.TIMED_OUT
                    );
                } else if (addressResult.equals(NoAddressResult.INSTANCE)) {
                    return resultFor(
                            cancelSignal,
                            ProbeError.NETWORK_UNAVAILABLE
                    );
                } else {
                    Failures.noWhenBranchMatched();
                    return null;
                }
            }

            final InetAddress[] resolved = ((ResolvedAddresses) addressResult).addresses;

            // An empty answer is reported the same way as a failed lookup.
            if (resolved.length == 0) {
                return resultFor(
                        cancelSignal,
                        ProbeError.NETWORK_UNAVAILABLE
                );
            }

            List<InetAddress> orderedAddresses = Arrays.asList(resolved);

            // Alternates address families, starting with the family of the first address.
            if (orderedAddresses.size() >= 2) {
                final boolean firstIsV6 = ListAccess.first(orderedAddresses) instanceof Inet6Address;
                final ArrayList<InetAddress> sameFamily = new ArrayList<>();

                for (InetAddress candidate : orderedAddresses) {
                    if (candidate instanceof Inet6Address == firstIsV6) {
                        sameFamily.add(candidate);
                    }
                }

                final ArrayList<InetAddress> otherFamily = new ArrayList<>();

                for (InetAddress candidate : orderedAddresses) {
                    if (candidate instanceof Inet6Address != firstIsV6) {
                        otherFamily.add(candidate);
                    }
                }

                if (!otherFamily.isEmpty()) {
                    final AppendableList interleaved = new AppendableList(orderedAddresses.size());
                    // Example: [v4a, v4b, v4c, v6a] gives same family [v4a, v4b, v4c] and other
                    // family [v6a], and the loop yields v4a, v6a, v4b, v4c, skipping slots past
                    // the end of the shorter list.
                    final int pairs = Math.max(sameFamily.size(), otherFamily.size());

                    for (int i = 0; i < pairs; i++) {
                        final InetAddress first = (InetAddress) ListAccess.getOrNull(i, sameFamily);

                        if (first != null) {
                            interleaved.add(first);
                        }

                        final InetAddress second = (InetAddress) ListAccess.getOrNull(i, otherFamily);

                        if (second != null) {
                            interleaved.add(second);
                        }
                    }

                    orderedAddresses = ListFactory.build(interleaved);
                }
            }

            // Holds the socket in use, first the plain one and then the TLS one, so the cancel
            // handler registered next and the cleanup below act on the same reference.
            final var switcher = new AtomicReference<Socket>(null);
            final Closeable registration = cancelSignal.onCancel(new SocketCloser(this, switcher));
            FetchResult result;
            boolean responded = false;

            try {
                FetchFailed errorResult = null;
                final Iterator<InetAddress> iterator = orderedAddresses.iterator();
                // attempt counts the addresses already tried; it sets how many attempts are left
                // when the time is shared out.
                int attempt = 0;

                while (true) {
                    if (!iterator.hasNext()) {
                        // When every address has failed, the last recorded error is returned; if
                        // none was recorded, the result is a timeout.
                        result = errorResult == null
                                ? resultFor(cancelSignal, ProbeError.TIMED_OUT)
                                : errorResult;
                        break;
                    }

                    final int nextAttempt = attempt + 1;
                    final InetAddress address = iterator.next();

                    if (cancelSignal.isCancelled()) {
                        result = new FetchFailed(ProbeError.CANCELLED);
                        break;
                    }

                    final var remainingMillis = remainingMillis(deadlineNanos);

                    // The deadline ran out before this address was tried, so the probe stops with
                    // the last error rather than trying more.
                    if (remainingMillis <= 0) {
                        result = errorResult == null
                                ? resultFor(cancelSignal, ProbeError.TIMED_OUT)
                                : errorResult;
                        break;
                    }

                    // E.g. with 3000 ms left, 3 addresses and 1 already tried, perSocketTimeout
                    // receives 3000 and 2.
                    final int attemptsLeft = orderedAddresses.size() - attempt;
                    final int connectTimeout = BitUtils.perSocketTimeout(remainingMillis, attemptsLeft);

                    Socket socket;
                    try {
                        // A socket that cannot even be created ends the whole probe instead of
                        // moving on to the next address.
                        socket = socketFactory.createSocket();
                    } catch (IOException _) {
                        result = resultFor(
                                cancelSignal,
                                ProbeError.NETWORK_UNAVAILABLE
                        );
                        break;
                    }

                    // Published before connect so the cancel handler can reach this socket during
                    // connect.
                    switcher.set(socket);

                    Socket activeSocket = socket;
                    FetchResult response = null;
                    Throwable fatal = null;

                    try {
                        // Nagle's algorithm is disabled so the small request is sent without
                        // delay.
                        socket.setTcpNoDelay(true);
                        socket.connect(new InetSocketAddress(address, 443), connectTimeout);
                        // The host name, not the address, is passed so TLS can name the server and
                        // check its certificate against it; autoClose true makes closing the TLS
                        // socket close the plain one.
                        final var sslSock = sslSocketFactory.createSocket(socket, host, 443, true);
                        final SSLSocket sslSocket = (SSLSocket) sslSock;
                        activeSocket = sslSocket;
                        switcher.set(sslSocket);

                        final FetchResult fetched;

                        try (sslSocket) {
                            // The handshake timeout is the smaller of the rule's read timeout and
                            // a fresh share of the time left, recomputed because connect used part
                            // of it; Math.max(1, ...) keeps the share positive even once the
                            // deadline has passed.
                            final var perSocketTimeout2 = BitUtils.perSocketTimeout(Math.max(1, remainingMillis(deadlineNanos)), attemptsLeft);

                            sslSocket.setSoTimeout(Math.min(readTimeoutMillis, perSocketTimeout2));
                            final SSLParameters sslParameters = sslSocket.getSSLParameters();
                            // Turns on host name checks against the certificate, which SSLSocket
                            // does not perform by default.
                            sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
                            sslSocket.setSSLParameters(sslParameters);
                            sslSocket.startHandshake();
                            // After the handshake the full read timeout applies to the request and
                            // response and is no longer tied to the connect deadline.
                            sslSocket.setSoTimeout(readTimeoutMillis);
                            writeRequest(sslSocket, fetchUri);
                            fetched = fetchResponse(
                                    sslSocket,
                                    fetchUri,
                                    cancelSignal
                            );
                        }

                        response = fetched;
                    } catch (SocketTimeoutException _) {
                        // A timeout is recorded and the next address is tried; the last recorded
                        // error is returned if no address succeeds.
                        errorResult = new FetchFailed(ProbeError.TIMED_OUT);
                    } catch (InterruptedIOException _) {
                        // resultFor turns this and the cases below into CANCELLED when the token
                        // was set, so failures that happen after a cancel report cancellation.
                        errorResult = resultFor(cancelSignal, ProbeError.NETWORK_UNAVAILABLE);
                    } catch (IOException _) {
                        errorResult = resultFor(cancelSignal, ProbeError.NETWORK_UNAVAILABLE);
                    } catch (RuntimeException _) {
                        // Runtime exceptions from the socket or TLS layers count as a network
                        // failure for this address only.
                        errorResult = resultFor(cancelSignal, ProbeError.NETWORK_UNAVAILABLE);
                    } catch (Throwable throwable) {
                        // Anything else, such as an Error, is kept and rethrown only after this
                        // attempt's sockets are closed.
                        fatal = throwable;
                    }

                    if (response == null) {
                        // Failed attempt: release the sockets quietly and try the next address.
                        while (!switcher.compareAndSet(activeSocket, null) && switcher.get() == activeSocket) {
                        }

                        // Closing the TLS socket also closes the plain one through autoClose; the
                        // separate socket.close covers the case where wrapping never happened, and
                        // closing a socket twice has no further effect.
                        if (activeSocket != socket) {
                            try {
                                activeSocket.close();
                            } catch (Throwable _) {
                            }
                        }

                        try {
                            socket.close();
                        } catch (Throwable _) {
                        }

                        // A fatal throwable propagates only after cleanup; the outer catch then
                        // closes any socket still held.
                        if (fatal != null) {
                            throw fatal;
                        }

                        attempt = nextAttempt;
                        continue;
                    }

                    // Same release as on the failure path, but here errors from close are not
                    // caught and reach the outer handler.
                    while (!switcher.compareAndSet(activeSocket, null) && switcher.get() == activeSocket) {
                    }

                    if (activeSocket != socket) {
                        activeSocket.close();
                    }

                    socket.close();
                    // The first address that produces any FetchResult decides the outcome,
                    // including failures such as REDIRECT_REJECTED; later addresses are not tried.
                    result = response;
                    responded = true;
                    break;
                }
            } catch (Throwable throwable) {
                // Unregisters cancellation, closes whatever socket the holder still has while
                // ignoring close errors, and rethrows.
                registration.close();
                try {
                    final var leftover = switcher.getAndSet(null);
                    if (leftover != null) {
                        leftover.close();
                    }
                } catch (Throwable _) {
                }
                throw throwable;
            }

            // On the normal path the registration is closed before the final check of the holder.
            registration.close();

            // After a response the holder is normally already empty; only the path without a
            // response swallows close errors here.
            if (responded) {
                final var leftover = switcher.getAndSet(null);
                if (leftover != null) {
                    leftover.close();
                }
            } else {
                try {
                    final var leftover = switcher.getAndSet(null);
                    if (leftover != null) {
                        leftover.close();
                    }
                } catch (Throwable _) {
                }
            }

            return result;
        } catch (Throwable throwable) {
            // Checked exceptions pass out unchanged even though the method declares none;
            // sneakyThrow throws itself, and the throw keyword here only marks the branch as
            // ending.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so any Throwable passes through without a
        // ClassCastException.
        throw (T) thrown;
    }
}
