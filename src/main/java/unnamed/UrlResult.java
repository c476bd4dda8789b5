package unnamed;

/** The result of UrlValidator.parse; the same type as {@link ParsedSite}. */
public interface UrlResult extends ParsedSite {
}
