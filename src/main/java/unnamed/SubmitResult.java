package unnamed;

/**
 * A site check result ({@link SiteAccepted} or {@link UrlFailure}); the same type as
 * {@link ParsedSite}.
 */
public interface SubmitResult extends UrlResult {
}
