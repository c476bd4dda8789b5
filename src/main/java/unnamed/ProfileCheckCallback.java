package unnamed;

/**
 * What the sign-out wipe hands to SwitchRunnable 16: the server's answer to the sign-out and
 * whether every local credential store ended up empty.
 */
public class ProfileCheckCallback {
    public final AuthResult result;
    public final boolean allDone;

    public ProfileCheckCallback(AuthResult result, boolean allDone) {
        this.result = result;
        this.allDone = allDone;
    }
}
