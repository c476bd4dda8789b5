package unnamed;

/** A fetched body with the response's media type (parameters dropped, lower-cased). */
public final class FetchSuccess implements FetchResult {
    public final byte[] body;
    public final String mimeType;

    public FetchSuccess(byte[] body, String mimeType) {
        this.body = body;
        this.mimeType = mimeType;
    }
}
