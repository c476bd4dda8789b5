package unnamed;

import java.util.Arrays;

/**
 * A response that reached the client: the status, the Retry-After delay in milliseconds (or null)
 * and a private copy of the body. Every read returns a fresh copy that the caller may wipe; close()
 * wipes the copy kept here.
 */
public class ClosableResponse implements HttpOutcome, AutoCloseable {
    public final int status;
    public final int statusCode;
    public final int contract;
    public final Long retryAfterMillis;
    public final byte[] body;

    public ClosableResponse(int status, Long retryAfterMillis, byte[] body) {
        this.status = status;
        this.statusCode = status;
        this.contract = status;
        this.retryAfterMillis = retryAfterMillis;
        // The caller wipes its array as soon as this returns, so the body is copied.
        this.body = body == null ? new byte[0] : Arrays.copyOf(body, body.length);
    }

    /** Returns a copy of the body; the caller owns it and should wipe it after use. */
    public final byte[] readBody() {
        return Arrays.copyOf(this.body, this.body.length);
    }

    public final byte[] body() {
        return readBody();
    }

    public final byte[] readBytes() {
        return readBody();
    }

    @Override
    public final void close() {
        Arrays.fill(this.body, (byte) 0);
    }

    @Override
    public String toString() {
        return "HttpResponse(status=" + this.status + ", retryAfterMillis=" + this.retryAfterMillis
                + ", bytes=" + this.body.length + ")";
    }
}
