package unnamed;

/** Fetches the signed personal profile that an access token entitles to. */
public interface AccessStateSource {
    AccessState fetchAccessState(char[] accessToken, CallContext callContext);
}
