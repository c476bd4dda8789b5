package unnamed;

import java.util.Map;

/**
 * One HTTP/1.x response read from a tunnel control connection: the status, the headers (names in
 * lower case) and the whole body. The connection wipes the body when it is closed.
 */
public final class ControlResponse {
    public final int status;
    public final Map headers;
    public final byte[] body;

    public ControlResponse(int status, Map headers, byte[] body) {
        this.status = status;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final String toString() {
        return "ControlResponse(status=" + status + ", body=" + body.length + " bytes)";
    }
}
