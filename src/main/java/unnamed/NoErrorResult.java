package unnamed;

/**
 * Signed in, but the account has no full access, which Android TV needs: the screen asks to buy
 * or renew and to refresh access.
 */
public final class NoErrorResult implements LoginState {
    public static final NoErrorResult INSTANCE = new NoErrorResult();
    public static final NoErrorResult a = INSTANCE;

    private NoErrorResult() {
    }

    @Override
    public String toString() {
        return "NoFullAccess";
    }
}
