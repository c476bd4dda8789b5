package unnamed;

/** Why a TV sign-in could not be finished (a) and what the screen offers next (b). */
public class LoginFailure {
    public final String a;
    public final MessageCode b;

    public LoginFailure(String message, MessageCode next) {
        this.a = message;
        this.b = next;
    }

    @Override
    public String toString() {
        return "LoginFailure(message=" + this.a + ", next=" + this.b + ')';
    }
}
