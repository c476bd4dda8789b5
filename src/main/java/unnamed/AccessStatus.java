package unnamed;

/**
 * What a profile sync knows about access: {@link FullAccessStatus} (a usable signed profile),
 * {@link LimitedAccessStatus} (none for now, with the reason) or {@link RejectedResult} (the
 * profile offered was refused).
 */
public interface AccessStatus {
}
