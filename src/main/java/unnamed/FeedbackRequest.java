package unnamed;

/** Sends the "Ваш отзыв" answer (POST feedback): its kind and, for a written problem, the text. */
public final class FeedbackRequest extends MutationRequest {
    public final MobileMutationIdentity identity;
    public final ContentType feedback;
    public final String message;

    public FeedbackRequest(RequestMeta meta, MobileMutationIdentity identity, ContentType feedback, String message) {
        super(meta);
        this.identity = identity;
        this.feedback = feedback;
        this.message = message;
    }
}
