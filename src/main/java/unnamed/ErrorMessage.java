package unnamed;

/**
 * Two uses under one name. As a {@link LoginState} (message, flag): the TV is signed in and can
 * connect; a is an extra message (null shows the default confirmation) and the boolean b says
 * that full access is ready, so the screen offers to connect it. As a {@link LoginFailure}
 * (message, next step): a sign-in failure, shown through {@link ErrorResponse}. The boolean b of
 * the first use hides the next step b of the second.
 */
public final class ErrorMessage extends LoginFailure implements LoginState {
    public final boolean b;

    public ErrorMessage(String message, boolean fullAccessReady) {
        super(message, null);
        this.b = fullAccessReady;
    }

    public ErrorMessage(String message, MessageCode next) {
        super(message, next);
        this.b = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorMessage)) return false;
        ErrorMessage that = (ErrorMessage) other;
        return this.b == that.b && ((LoginFailure) this).b == ((LoginFailure) that).b
                && java.util.Objects.equals(this.a, that.a);
    }

    @Override
    public int hashCode() {
        int result = this.a == null ? 0 : this.a.hashCode();
        result = 31 * result + Boolean.hashCode(this.b);
        MessageCode next = ((LoginFailure) this).b;
        return 31 * result + (next == null ? 0 : next.hashCode());
    }

    @Override
    public String toString() {
        return "ErrorMessage(message=" + this.a + ", fullAccessReady=" + this.b + ", next="
                + ((LoginFailure) this).b + ')';
    }
}
