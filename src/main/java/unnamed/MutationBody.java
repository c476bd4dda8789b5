package unnamed;

/** The body a create or confirm mutation carries; MutationRetryer hands it on unread. */
public interface MutationBody {
}
