/*
 * Sends one GET or POST control request as an HttpsURLConnection. The body collects in
 * requestBuffer and the headers in requestProperties; connect() then opens a socket to a loopback
 * port, runs ParcelHelper.performSocksHandshake toward the URI's host, layers TLS with HTTPS host
 * checking on top, writes the request and reads the whole response into memory. Response accessors
 * call connect() first and read the stored ControlResponse or SSLSession. ensureCurrent() runs
 * between steps so that disconnect() or lost ownership halts the exchange, each outcome goes to
 * eventLogger and eventSink, and request bytes, headers and response body are wiped.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public final class TunnelConnection extends HttpsURLConnection {
    public final URI uri;
    public final ProbeEndpoint endpoint;
    public final EventLogger eventLogger;
    public final EventSink eventSink;
    public final OwnershipCheck ownershipCheck;
    /**
     * Set only by disconnect() and never cleared, so once it is set every later ensureCurrent()
     * fails.
     */
    public final AtomicBoolean disconnected = new AtomicBoolean(false);
    /**
     * Holds the socket carrying the exchange, first the plain loopback socket and then the TLS
     * socket over it, so disconnect() can close it from outside connect() to break off blocking
     * I/O.
     */
    public final AtomicReference activeSocket = new AtomicReference<>(null);
    public final LinkedHashMap requestProperties = new LinkedHashMap<>();
    public final int maxRequestBytes;
    public final RequestBuffer requestBuffer;
    public ControlResponse response;
    public SSLSession session;
    /**
     * Body length declared through setFixedLengthStreamingMode; while it is null, connect() sends
     * whatever the buffer holds.
     */
    public Long fixedLength;

    public TunnelConnection(URI uri, ProbeEndpoint endpoint, EventLogger eventLogger, EventSink eventSink, OwnershipCheck ownershipCheck) throws MalformedURLException {
        super(uri.toURL());
        this.uri = uri;
        this.endpoint = endpoint;
        this.eventLogger = eventLogger;
        this.eventSink = eventSink;
        this.ownershipCheck = ownershipCheck;
        // The request body limit depends on the target endpoint
        URI reportsUri = ApiUrls.DIAGNOSTICS_REPORTS_URI;
        // The diagnostics reports URI, given directly or resolved against the primary and
        // secondary hosts, gets 790528 bytes; an attachment upload URI gets 10485760; any other
        // URI gets 8192.
        maxRequestBytes = (uri.equals(reportsUri) || uri.equals(ApiHosts.resolve(reportsUri, (URI) ApiUrls.hosts.primary, (URI) ApiUrls.hosts.secondary)))
                ? 790528
                : (ApiUrls.isAttachmentUploadUri(uri) ? 10485760 : 8192);
        requestBuffer = new RequestBuffer(maxRequestBytes);
        // Only an https URI with a host, no user info, no fragment and port 443 or unset (-1)
        // passes; connect() relies on this because it always opens TLS to port 443.
        if (!ValueChecks.areEqual(uri.getScheme(), "https") || uri.getHost() == null || !SetHelpers.toSet(new Integer[]{-1, 443}).contains(uri.getPort()) || uri.getRawUserInfo() != null || uri.getFragment() != null) {
            Requirements.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    public final void ensureCurrent() {
        // Passes only while disconnect() has not run and ownershipCheck still returns true;
        // otherwise fails through Requirements.illegalState.
        if (!disconnected.get() && ((Boolean) ownershipCheck.invoke()).booleanValue()) {
            return;
        }
        Requirements.illegalState("Owned tunnel control path is no longer current");
    }

    @Override
    public synchronized void connect() {
        try {
            // Synchronized and guarded by connected, so the exchange runs once and later accessors
            // reuse its response; after a failure disconnect() has set the flag, so a retry stops
            // at ensureCurrent().
            if (connected) {
                return;
            }
            ensureCurrent();
            if (!SetHelpers.toSet(new String[]{"GET", "POST"}).contains(getRequestMethod())) {
                throw new IOException("Control method rejected");
            }
            // The body bytes are taken before any network step; this array is zeroed in the
            // finally block on every path.
            byte[] requestBytes = requestBuffer.toByteArray();
            Socket socket = new Socket();
            ResultHolder stage = new ResultHolder();
            // stage names the step in progress (LOOPBACK, then TLS, then HTTP) so a failure is
            // logged and reported against the step where it happened.
            stage.value = ProbeStage.LOOPBACK;
            long startNanos = System.nanoTime();
            this.activeSocket.set(socket);
            try {
                try {
                    ensureCurrent();
                    int connectTimeoutRaw = getConnectTimeout();
                    Integer connectTimeout = connectTimeoutRaw > 0 ? connectTimeoutRaw : null;
                    // A connect timeout of 0 or less counts as unset and falls back to 5000 ms;
                    // the same value bounds the TCP connect and is the read timeout during the
                    // loopback handshake.
                    int timeoutMs = connectTimeout != null ? connectTimeout.intValue() : 5000;
                    long deadlineNanos = System.nanoTime() + (timeoutMs * 1000000L);
                    socket.setTcpNoDelay(true);
                    socket.setSoTimeout(timeoutMs);
                    socket.connect(new InetSocketAddress("127.0.0.1", this.endpoint.port), timeoutMs);
                    ParcelHelper.performSocksHandshake(socket, this.endpoint, this.uri.getHost(), new ProgressListener(stage, 0));
                    ensureCurrent();
                    stage.value = ProbeStage.TLS;
                    // Wraps the already-tunneled socket with autoClose true and names the URI
                    // host, which the HTTPS identification set below checks the server certificate
                    // against.
                    SSLSocket tlsSocket = (SSLSocket) getSSLSocketFactory().createSocket(socket, this.uri.getHost(), 443, true);
                    this.activeSocket.set(tlsSocket);
                    ensureCurrent();
                    long durationNs = System.nanoTime();
                    // The TLS handshake gets only what remains of the connect budget, clamped to
                    // 1..timeoutMs: with 5000 ms and 1200 ms already spent it gets 3800 ms, and
                    // past the deadline it still gets 1 ms, since 0 would mean no timeout.
                    tlsSocket.setSoTimeout((int) Bounds.coerceIn((deadlineNanos - durationNs) / 1000000L, 1L, timeoutMs));
                    SSLParameters sslParams = tlsSocket.getSSLParameters();
                    sslParams.setEndpointIdentificationAlgorithm("HTTPS");
                    tlsSocket.setSSLParameters(sslParams);
                    tlsSocket.startHandshake();
                    ensureCurrent();
                    this.session = tlsSocket.getSession();
                    int soTimeoutRaw = getReadTimeout();
                    Integer soTimeout = soTimeoutRaw > 0 ? soTimeoutRaw : null;
                    // From here the read timeout governs the HTTP exchange, again 5000 ms when
                    // unset or not positive.
                    tlsSocket.setSoTimeout(soTimeout != null ? soTimeout.intValue() : 5000);
                    Long length = this.fixedLength;
                    // A declared fixed length must equal the buffered body exactly; a declared 100
                    // with 99 bytes written fails here before any byte is sent.
                    if (length != null && length.longValue() != requestBytes.length) {
                        throw new IOException("Control request length mismatch");
                    }
                    stage.value = ProbeStage.HTTP;
                    VpnControlHelpers.writeHttpRequest(tlsSocket.getOutputStream(), this.uri, getRequestMethod(), this.requestProperties, requestBytes);
                    // Headers and buffered body are dropped as soon as the request is written,
                    // before the response is read.
                    this.requestProperties.clear();
                    requestBuffer.wipe();
                    this.response = VpnControlHelpers.readControlResponse(new BufferedInputStream(tlsSocket.getInputStream()));
                    ensureCurrent();
                    // connected turns true only after the full response is read and ownership is
                    // rechecked, so a cancelled exchange never appears connected.
                    connected = true;
                    this.eventLogger.log("CONTROL_HTTP_" + (this.response != null ? Integer.valueOf(this.response.status) : null));
                    ControlResponse reported = this.response;
                    if (reported == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    int status = reported.status;
                    // Any 2xx status reports FailureReason.NONE and anything else HTTP_REJECTED;
                    // the status and elapsed milliseconds are reported alongside.
                    DiagnosticDetail callReport = new DiagnosticDetail(ApiKind.CONTROL_API, (ProbeStage) stage.value, (200 <= status && status < 300) ? FailureReason.NONE : FailureReason.HTTP_REJECTED, null, null, 56);
                    long elapsedMs = (System.nanoTime() - startNanos) / 1000000L;
                    ControlResponse finalResponse = this.response;
                    if (finalResponse == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    this.eventSink.report(callReport, elapsedMs, finalResponse.status);
                } catch (Exception exception) {
                    String name;
                    EventLogger logger = this.eventLogger;
                    // SocketTimeoutException and SSLException are both IOExceptions, so they are
                    // tested first; a timeout during the TLS step logs CONTROL_TLS_TIMEOUT.
                    if (exception instanceof SocketTimeoutException) {
                        name = "TIMEOUT";
                    } else if (exception instanceof SSLException) {
                        name = "TLS_REJECTED";
                    } else {
                        name = exception instanceof IOException ? "IO_REJECTED" : "REJECTED";
                    }
                    logger.log("CONTROL_" + ((ProbeStage) stage.value).name() + "_" + name);
                    // A TunnelException's own reason wins; otherwise a disconnect or lost
                    // ownership counts as CANCELLED, and only then does FailureClassifier decide.
                    // 0 is passed in place of a status.
                    this.eventSink.report(new DiagnosticDetail(ApiKind.CONTROL_API, (ProbeStage) stage.value, exception instanceof TunnelException ? ((TunnelException) exception).reason : (this.disconnected.get() || !((Boolean) this.ownershipCheck.invoke()).booleanValue()) ? FailureReason.CANCELLED : FailureClassifier.classify(exception), null, null, 56), (System.nanoTime() - startNanos) / 1000000L, 0);
                    // Marks the connection dead and wipes its state before the exception is
                    // rethrown to the caller.
                    disconnect();
                    throw exception;
                }
            } finally {
                // Runs on success too: the response is already in memory, so the request bytes are
                // zeroed and both the raw socket and whichever socket is still active are closed.
                Arrays.fill(requestBytes, 0, requestBytes.length, (byte) 0);
                requestBuffer.wipe();
                try {
                    socket.close();
                } catch (Throwable ignored) {
                }
                try {
                    Socket s = (Socket) this.activeSocket.getAndSet(null);
                    if (s != null) {
                        s.close();
                    }
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the socket and TLS calls escape through sneakyThrow, because
            // the overridden connect() declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void disconnect() {
        // Not synchronized, so it can run while connect() holds the lock; setting the flag first
        // makes the next ensureCurrent() inside connect() fail, and closing the socket breaks off
        // a blocking read or handshake.
        this.disconnected.set(true);
        try {
            Socket s = (Socket) this.activeSocket.getAndSet(null);
            if (s != null) {
                s.close();
            }
        } catch (Throwable ignored) {
        }
        this.requestBuffer.wipe();
        this.requestProperties.clear();
        ControlResponse controlResponse = this.response;
        if (controlResponse != null) {
            // The body is zeroed in place before the reference is dropped, so a
            // ByteArrayInputStream already handed out over it then reads zeros.
            Arrays.fill(controlResponse.body, 0, controlResponse.body.length, (byte) 0);
        }
        this.response = null;
    }

    @Override
    public String getCipherSuite() {
        connect();
        SSLSession sslSession = this.session;
        if (sslSession != null) {
            return sslSession.getCipherSuite();
        }
        Requirements.illegalArgument("Required value was null.");
        return null;
    }

    @Override
    public int getContentLength() {
        // The body is held as a byte array, so its length, or -1, fits in an int.
        return (int) getContentLengthLong();
    }

    @Override
    public long getContentLengthLong() {
        connect();
        ControlResponse controlResponse = this.response;
        // Gives -1 when no response is held, as after a successful connect() followed by
        // disconnect().
        return controlResponse != null ? controlResponse.body.length : -1L;
    }

    @Override
    public String getContentType() {
        return getHeaderField("content-type");
    }

    @Override
    public InputStream getErrorStream() {
        connect();
        ControlResponse controlResponse = this.response;
        // Only a held non-2xx response yields an error stream; a success or no response gives
        // null.
        if (controlResponse == null || 200 <= controlResponse.status && controlResponse.status < 300) {
            return null;
        }
        return new ByteArrayInputStream(controlResponse.body);
    }

    @Override
    public String getHeaderField(String name) {
        connect();
        ControlResponse controlResponse = this.response;
        if (controlResponse != null) {
            // The name is lowered with Locale.ROOT before lookup, so a match needs the stored
            // header keys in lower case; a null name looks up the null key.
            return (String) controlResponse.headers.get(name == null ? null : name.toLowerCase(Locale.ROOT));
        }
        return null;
    }

    @Override
    public InputStream getInputStream() {
        connect();
        ControlResponse controlResponse = this.response;
        if (controlResponse != null) {
            // A non-2xx response fails here, so its body is read through getErrorStream() instead.
            if (200 <= controlResponse.status && controlResponse.status < 300) {
                return new ByteArrayInputStream(controlResponse.body);
            }
            Requirements.illegalState("Control response was not successful");
            return null;
        }
        Requirements.illegalState("Control response closed");
        return null;
    }

    @Override
    public Certificate[] getLocalCertificates() {
        connect();
        SSLSession sslSession = this.session;
        if (sslSession != null) {
            return sslSession.getLocalCertificates();
        }
        return null;
    }

    @Override
    public OutputStream getOutputStream() {
        ensureCurrent();
        // The request buffer itself is handed out, only before connecting and only for POST with
        // doOutput set; writes land directly in the body connect() sends.
        if (!connected && ValueChecks.areEqual(getRequestMethod(), "POST") && getDoOutput()) {
            return this.requestBuffer;
        }
        Requirements.checkFailed("Check failed.");
        return null;
    }

    @Override
    public String getRequestProperty(String key) {
        Object match = null;
        Iterator it = this.requestProperties.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            String entryKey = (String) ((Map.Entry) next).getKey();
            // Searches linearly and ignores case, returning the first match in insertion order;
            // setRequestProperty keys entries by exact spelling, so differently cased duplicates
            // can coexist.
            if (entryKey == null ? false : entryKey.equalsIgnoreCase(key)) {
                match = next;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) match;
        if (entry != null) {
            return (String) entry.getValue();
        }
        return null;
    }

    @Override
    public int getResponseCode() {
        connect();
        ControlResponse controlResponse = this.response;
        if (controlResponse != null) {
            return controlResponse.status;
        }
        Requirements.illegalState("Control response closed");
        return 0;
    }

    @Override
    public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        connect();
        SSLSession sslSession = this.session;
        if (sslSession != null) {
            return sslSession.getPeerCertificates();
        }
        Requirements.illegalArgument("Required value was null.");
        return null;
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        setFixedLengthStreamingMode((long) contentLength);
    }

    @Override
    public void setFixedLengthStreamingMode(long contentLength) {
        if (!connected) {
            // Accepts 0 through maxRequestBytes, such as up to 8192 for an ordinary control URI;
            // the value is only compared with the real body inside connect().
            if (0 <= contentLength && contentLength <= this.maxRequestBytes) {
                this.fixedLength = Long.valueOf(contentLength);
                return;
            } else {
                Requirements.illegalArgument("Failed requirement.");
                return;
            }
        }
        Requirements.checkFailed("Check failed.");
    }

    @Override
    public void setRequestProperty(String key, String value) {
        // Headers are frozen once the exchange has run or a response is held.
        if (connected || this.response != null) {
            Requirements.checkFailed("Check failed.");
            return;
        }
        // Names are limited to 1 to 128 letters, digits or hyphens.
        if (!RegexUtils.matches("^[A-Za-z0-9-]{1,128}$", key)) {
            Requirements.illegalArgument("Failed requirement.");
            return;
        }
        if (value.length() > 20480) {
            Requirements.illegalArgument("Failed requirement.");
            return;
        }
        String s = value;
        int index = 0;
        // CR, LF and NUL are refused so that a value cannot end its header line and start another.
        while (index < value.length()) {
            char c = s.charAt(index);
            index++;
            if (c == '\r' || c == '\n' || c == 0) {
                Requirements.illegalArgument("Failed requirement.");
                return;
            }
        }
        // These four names are refused in any letter case; an accepted name replaces an earlier
        // value only when spelled identically.
        if (!SetHelpers.toSet(new String[]{"host", "content-length", "connection", "transfer-encoding"}).contains(key.toLowerCase(Locale.ROOT))) {
            this.requestProperties.put(key, value);
        } else {
            Requirements.illegalArgument("Failed requirement.");
        }
    }

    @Override
    public boolean usingProxy() {
        // Reports true because traffic always goes through the loopback endpoint rather than
        // straight to the host.
        return true;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
