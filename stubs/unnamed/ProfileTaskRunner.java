// Stand-in for a suspend lambda of the image box JsonValidator.LoadingBox (scrambled name ProfileTaskRunner).
package unnamed;

/**
 * Holds what the lambda captures: the request, the completion and its label. Its body is not in
 * the code; the stand-in image painter (ImageUtils.createPainter) never runs it.
 */
public final class ProfileTaskRunner {
    public final ClientRequest request;
    public final Object completion;
    public final int label;

    public ProfileTaskRunner(ClientRequest request, Object completion, int label) {
        this.request = request;
        this.completion = completion;
        this.label = label;
    }
}
