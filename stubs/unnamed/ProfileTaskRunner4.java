// Stand-in for a lambda of the image box JsonValidator.LoadingBox (scrambled name ProfileTaskRunner4).
package unnamed;

/**
 * Holds what the lambda captures: the request and its kind. Its body is not in the code; the
 * stand-in image painter (ImageUtils.createPainter) never runs it.
 */
public final class ProfileTaskRunner4 {
    public final ClientRequest request;
    public final int kind;

    public ProfileTaskRunner4(ClientRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }
}
