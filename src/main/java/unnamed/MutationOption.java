package unnamed;

/** The option a flagged mutation carries with its flag; MutationRetryer hands it on unread. */
public interface MutationOption {
}
