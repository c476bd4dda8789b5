package unnamed;

/** What the access-state endpoint answered for a personal access token. */
public interface AccessState {
}
