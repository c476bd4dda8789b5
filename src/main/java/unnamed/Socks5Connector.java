package unnamed;

import android.net.ConnectivityManager;
import android.os.SystemClock;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import ru.galbemex.app.vpn.GalbeMexVpnService;

public final class Socks5Connector implements ConnectionService {
    public final GalbeMexVpnService service;
    public final ProbeEndpoint endpoint;
    public final int timeoutMillis;
    public final long deadlineMillis;
    public final ConnectivityManager connectivity;
    public final ExecutorService executor;

    public Socks5Connector(
            GalbeMexVpnService service,
            ProbeEndpoint endpoint,
            int timeoutMillis,
            long deadlineMillis) {
        endpoint.getClass();
        this.service = service;
        this.endpoint = endpoint;
        this.timeoutMillis = timeoutMillis;
        this.deadlineMillis = deadlineMillis;
        if (100 > timeoutMillis || timeoutMillis >= 8001) {
            Checks.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        if (timeoutMillis > deadlineMillis || deadlineMillis >= 10001L) {
            Checks.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        Object systemService = service.getApplicationContext().getSystemService("connectivity");
        systemService.getClass();
        this.connectivity = (ConnectivityManager) systemService;
        this.executor = Executors.newFixedThreadPool(4);
    }

    public static ProbeResult failureFrom(
            Socks5Connector connector, String code, ProbeStage stage, FailureReason reason, Long startMillis, int mask) {
        return connector.failure(code, stage, reason, (mask & 8) != 0 ? null : startMillis, 0);
    }

    /** failureFrom under the name DirectProbeTask calls it by (the stage comes from the shared cell). */
    public static ProbeResult failureWithDefaults(
            Socks5Connector connector, String code, Object stage, FailureReason reason, Long startMillis, int mask) {
        return failureFrom(connector, code, (ProbeStage) stage, reason, startMillis, mask);
    }

    public final ProbeResult proofResult(long startMillis) {
        return new ProbeResult(
                true,
                (int) FloatArrays.C(SystemClock.elapsedRealtime() - startMillis, 0L, this.deadlineMillis),
                null,
                new DiagnosticDetail(ApiKind.CONTROL_PROOF, ProbeStage.PROOF, null, null, null, 60),
                FloatArrays.C(SystemClock.elapsedRealtime() - startMillis, 0L, this.deadlineMillis),
                0);
    }

    public final ProbeResult awaitResult(
            Future future, long deadline, z20 holder, long startMillis) {
        long remaining = deadline - SystemClock.elapsedRealtime();
        long waitMillis = remaining < 1L ? 1L : remaining;
        try {
            Object value = future.get(waitMillis, TimeUnit.MILLISECONDS);
            value.getClass();
            return (ProbeResult) value;
        } catch (Exception e) {
            future.cancel(true);
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            return failureFrom(
                    this, "PAIR_DEADLINE", (ProbeStage) holder.a, ContainerNode.reasonFor(e), startMillis, 16);
        }
    }

    @Override
    public final void close() {
        this.executor.shutdownNow();
    }

    public final AdaptivePathPair probe(HostPort target) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ProbeStage dnsStage = ProbeStage.DNS;
        z20 dnsHolder = new z20();
        dnsHolder.a = dnsStage;
        ProbeStage loopbackStage = ProbeStage.LOOPBACK;
        z20 loopbackHolder = new z20();
        loopbackHolder.a = loopbackStage;
        Future future = this.executor.submit(new DirectProbeTask(this, target, dnsHolder, 0));
        Future future1 = this.executor.submit(new DirectProbeTask(this, target, loopbackHolder, 1));
        long deadline = SystemClock.elapsedRealtime() + this.deadlineMillis;
        future.getClass();
        ProbeResult dnsResult = awaitResult(future, deadline, dnsHolder, elapsedRealtime);
        future1.getClass();
        ProbeResult loopbackResult =
                awaitResult(future1, deadline, loopbackHolder, elapsedRealtime);
        return new AdaptivePathPair(dnsResult, loopbackResult);
    }

    public final ProbeResult connectThroughProxy(
            HostPort target, boolean useTls, boolean telegramCheck, z20 holder) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            holder.a = ProbeStage.LOOPBACK;
            char[] passwordChars = this.endpoint.password;
            // The password copy is wiped on every exit path below.
            char[] passwordCopy = Arrays.copyOf(passwordChars, passwordChars.length);
            ProbeResult result;
            l1: {
                Throwable e;
                l2: {
                    ServiceException serviceFailure;
                    l3: {
                        Exception e1;
                        l4: {
                            Socket socket;
                            try {
                                try {
                                    if (false) {
                                        throw (ServiceException) null;
                                    }
                                    socket = new Socket();
                                } catch (ServiceException failure) {
                                    serviceFailure = failure;
                                    break l3;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break l4;
                                }
                            } catch (Throwable e2) {
                                e = e2;
                                break l2;
                            }
                            ProbeResult blockResult;
                            l5: {
                                l6: {
                                    try {
                                        socket.setSoTimeout(this.timeoutMillis);
                                        try {
                                            socket.connect(
                                                    new InetSocketAddress("", this.endpoint.port),
                                                    this.timeoutMillis);
                                        } catch (Exception e2) {
                                            blockResult =
                                                    failureFrom(
                                                            this,
                                                            "LOCAL_SOCKS_CONNECT",
                                                            (ProbeStage) holder.a,
                                                            ContainerNode.reasonFor(e2),
                                                            elapsedRealtime,
                                                            16);
                                            break l6;
                                        }
                                        socksHandshake(
                                                socket,
                                                target,
                                                passwordCopy,
                                                new StageListener(holder, 1));
                                        if (telegramCheck) {
                                            holder.a = ProbeStage.PROOF;
                                            try {
                                                InputStream inputStream = socket.getInputStream();
                                                inputStream.getClass();
                                                OutputStream outputStream = socket.getOutputStream();
                                                outputStream.getClass();
                                                RemoteChecks.verifyRemoteReply(inputStream, outputStream);
                                            } catch (Exception e2) {
                                                blockResult =
                                                        failureFrom(
                                                                this,
                                                                "TELEGRAM_REMOTE_REPLY",
                                                                (ProbeStage) holder.a,
                                                                ContainerNode.reasonFor(e2),
                                                                elapsedRealtime,
                                                                16);
                                                break l6;
                                            }
                                        }
                                        if (useTls) {
                                            try {
                                                tlsUpgrade(
                                                        socket,
                                                        target,
                                                        new StageListener(holder, 2));
                                            } catch (ProbeFailure rejected) {
                                                blockResult =
                                                        failure(
                                                                "TUNNEL_HTTP_" + rejected.statusCode,
                                                                ProbeStage.HTTP,
                                                                FailureReason.HTTP_REJECTED,
                                                                elapsedRealtime,
                                                                rejected.statusCode);
                                                break l6;
                                            } catch (Exception e2) {
                                                blockResult =
                                                        failureFrom(
                                                                this,
                                                                e2 instanceof SocketTimeoutException
                                                                        ? "TUNNEL_TIMEOUT"
                                                                        : "TUNNEL_TLS",
                                                                (ProbeStage) holder.a,
                                                                ContainerNode.reasonFor(e2),
                                                                elapsedRealtime,
                                                                16);
                                                break l6;
                                            }
                                        }
                                    } catch (Throwable e2) {
                                        try {
                                            throw e2;
                                        } catch (Throwable e3) {
                                            try {
                                                try {
                                                    mq0.k(socket, e2);
                                                    throw e3;
                                                } catch (ServiceException failure) {
                                                    serviceFailure = failure;
                                                    break l3;
                                                } catch (Exception e4) {
                                                    e1 = e4;
                                                    break l4;
                                                }
                                            } catch (Throwable e4) {
                                                e = e4;
                                                break l2;
                                            }
                                        }
                                    }
                                    // Every step passed: close the socket and report success.
                                    try {
                                        try {
                                            if (false) {
                                                throw (ServiceException) null;
                                            }
                                            socket.close();
                                            blockResult = proofResult(elapsedRealtime);
                                            break l5;
                                        } catch (ServiceException failure) {
                                            serviceFailure = failure;
                                            break l3;
                                        } catch (Exception e2) {
                                            e1 = e2;
                                            break l4;
                                        }
                                    } catch (Throwable e2) {
                                        e = e2;
                                        break l2;
                                    }
                                }
                                // A step failed: close the socket and report that failure.
                                try {
                                    try {
                                        if (false) {
                                            throw (ServiceException) null;
                                        }
                                        socket.close();
                                    } catch (ServiceException failure) {
                                        serviceFailure = failure;
                                        break l3;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                } catch (Throwable e2) {
                                    e = e2;
                                    break l2;
                                }
                            }
                            Arrays.fill(passwordCopy, 0, passwordCopy.length, '\u0000');
                            return blockResult;
                        }
                        try {
                            result = failureFrom(this, "TUNNEL_IO", (ProbeStage) holder.a, ContainerNode.reasonFor(e1), elapsedRealtime, 16);
                            break l1;
                        } catch (Throwable e2) {
                            e = e2;
                            break l2;
                        }
                    }
                    try {
                        result = failureFrom(this, serviceFailure.reason, serviceFailure.payload, serviceFailure.meta, elapsedRealtime, 16);
                        break l1;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                Arrays.fill(passwordCopy, 0, passwordCopy.length, '\u0000');
                throw e;
            }
            Arrays.fill(passwordCopy, 0, passwordCopy.length, '\u0000');
            return result;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    public final ProbeResult connectAsync(
            HostPort target, boolean useTls, boolean telegramCheck) {
        target.getClass();
        if (telegramCheck) {
            if (useTls
                    || target.port != 443
                    || !g92.a0(new String[]{"", ""})
                            .contains(target.host)) {
                Checks.throwIllegalArgument("Failed requirement.");
                return null;
            }
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ProbeStage stage = ProbeStage.LOOPBACK;
        z20 holder = new z20();
        holder.a = stage;
        ExecutorService pool = this.executor;
        z20 holder2 = holder;
        Future future =
                pool.submit(
                        () -> connectThroughProxy(target, useTls, telegramCheck, holder2));
        future.getClass();
        return awaitResult(future, this.deadlineMillis + elapsedRealtime, holder2, elapsedRealtime);
    }

    public final void socksHandshake(
            Socket socket, HostPort target, char[] passwordCopy, StageListener listener)
            throws IOException, ServiceException {
        try {
            InputStream inputStream = socket.getInputStream();
            DataInputStream dataIn = new DataInputStream(inputStream);
            OutputStream outputStream = socket.getOutputStream();
            DataOutputStream dataOut = new DataOutputStream(outputStream);
            ProbeStage greeting = ProbeStage.SOCKS_GREETING;
            listener.h(greeting);
            dataOut.write(new byte[]{5, 1, 2});
            dataOut.flush();
            int version = dataIn.readUnsignedByte();
            FailureReason failureReason = FailureReason.PROTOCOL_ERROR;
            if (version != 5 || dataIn.readUnsignedByte() != 2) {
                throw new ServiceException("SOCKS_GREETING", greeting, failureReason);
            }
            String username = this.endpoint.username;
            Charset charset = ao.a;
            byte[] userBytes = username.getBytes(charset);
            userBytes.getClass();
            String passwordString = new String(passwordCopy);
            Charset charset2 = charset;
            byte[] passBytes = passwordString.getBytes(charset2);
            passBytes.getClass();
            ProbeStage authStage;
            int authStatus;
            Throwable e;
            l1: {
                try {
                    int length = userBytes.length;
                    if (1 <= length && length < 256) {
                        int length1 = passBytes.length;
                        if (1 <= length1 && length1 < 256) {
                            authStage = ProbeStage.SOCKS_AUTH;
                            listener.h(authStage);
                            dataOut.writeByte(1);
                            dataOut.writeByte(userBytes.length);
                            dataOut.write(userBytes);
                            dataOut.writeByte(passBytes.length);
                            dataOut.write(passBytes);
                            dataOut.flush();
                            authStatus = dataIn.readUnsignedByte();
                            break l1;
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                } catch (Throwable e1) {
                    e = e1;
                    Arrays.fill(userBytes, 0, userBytes.length, (byte) 0);
                    Arrays.fill(passBytes, 0, passBytes.length, (byte) 0);
                    throw e;
                }
            }
            FailureReason failureReason1 = FailureReason.SOCKS_REJECTED;
            try {
                if (authStatus != 1 || dataIn.readUnsignedByte() != 0) {
                    throw new ServiceException("SOCKS_AUTH", authStage, failureReason1);
                }
                byte[] hostBytes = target.host.getBytes(ao.b);
                hostBytes.getClass();
                int length = hostBytes.length;
                if (1 > length || length >= 256) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ProbeStage routeStage = ProbeStage.SOCKS_ROUTE;
                listener.h(routeStage);
                dataOut.write(new byte[]{5, 1, 0, 3});
                dataOut.writeByte(hostBytes.length);
                dataOut.write(hostBytes);
                dataOut.writeShort(target.port);
                dataOut.flush();
                if (dataIn.readUnsignedByte() != 5) {
                    throw new ServiceException("SOCKS_REPLY", routeStage, failureReason);
                }
                int replyCode = dataIn.readUnsignedByte();
                if (replyCode != 0) {
                    if (replyCode != 3) {
                        if (replyCode != 4) {
                            if (replyCode != 5) {
                                if (replyCode == 6) {
                                    failureReason1 = FailureReason.SOCKS_TTL_EXPIRED;
                                }
                            } else {
                                failureReason1 = FailureReason.SOCKS_CONNECTION_REFUSED;
                            }
                        } else {
                            failureReason1 = FailureReason.SOCKS_HOST_UNREACHABLE;
                        }
                    } else {
                        failureReason1 = FailureReason.SOCKS_NETWORK_UNREACHABLE;
                    }
                    throw new ServiceException("SOCKS_ROUTE", routeStage, failureReason1);
                }
                dataIn.readUnsignedByte();
                // Skip the bound address (IPv4, domain or IPv6) and port of the reply.
                int addrType = dataIn.readUnsignedByte();
                if (addrType != 1) {
                    if (addrType != 3) {
                        if (addrType != 4) {
                            throw new ServiceException("SOCKS_REPLY", routeStage, failureReason);
                        }
                        for (int i = 0; i < 16; i++) {
                            dataIn.readUnsignedByte();
                        }
                    } else {
                        int domainLen = dataIn.readUnsignedByte();
                        for (int i = 0; i < domainLen; i++) {
                            dataIn.readUnsignedByte();
                        }
                    }
                } else {
                    for (int i = 0; i < 4; i++) {
                        dataIn.readUnsignedByte();
                    }
                }
                for (int i = 0; i < 2; i++) {
                    dataIn.readUnsignedByte();
                }
            } catch (Throwable e1) {
                e = e1;
                Arrays.fill(userBytes, 0, userBytes.length, (byte) 0);
                Arrays.fill(passBytes, 0, passBytes.length, (byte) 0);
                throw e;
            }
            Arrays.fill(userBytes, 0, userBytes.length, (byte) 0);
            Arrays.fill(passBytes, 0, passBytes.length, (byte) 0);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    public final ProbeResult failure(
            String code, ProbeStage stage, FailureReason reason, Long startMillis, int httpStatus) {
        DiagnosticDetail detail = new DiagnosticDetail(ApiKind.CONTROL_PROOF, stage, reason, null, null, 56);
        long elapsed;
        if (startMillis != null) {
            long longValue = startMillis.longValue();
            elapsed =
                    FloatArrays.C(SystemClock.elapsedRealtime() - longValue, 0L, this.deadlineMillis);
        } else {
            elapsed = 0L;
        }
        return new ProbeResult(false, null, code, detail, elapsed, httpStatus);
    }

    public final void tlsUpgrade(Socket socket, HostPort target, ug0 log) throws IOException {
        SocketFactory factory = SSLSocketFactory.getDefault();
        factory.getClass();
        SSLSocketFactory sslFactory = (SSLSocketFactory) factory;
        target.getClass();
        String host = target.host;
        int port = target.port;
        int timeout = this.timeoutMillis;
        if (100 <= timeout && timeout < 8001) {
            if (port == 443) {
                log.h(ProbeStage.TLS);
                Socket wrapped = sslFactory.createSocket(socket, host, port, false);
                wrapped.getClass();
                SSLSocket sslSocket = (SSLSocket) wrapped;
                try {
                    sslSocket.setSoTimeout(timeout);
                    SSLParameters sslParameters = sslSocket.getSSLParameters();
                    sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
                    sslSocket.setSSLParameters(sslParameters);
                    sslSocket.startHandshake();
                    log.h(ProbeStage.HTTP);
                    AppHelpers.checkHttpResponse(sslSocket, host);
                } finally {
                    try {
                        socket.close();
                    } catch (Throwable e) {
                    }
                    try {
                        sslSocket.close();
                    } catch (Throwable e) {
                    }
                }
            }
            return;
        }
        Checks.throwIllegalArgument("Failed requirement.");
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
