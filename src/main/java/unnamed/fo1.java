package unnamed;

/**
 * A sign-in request waiting for confirmation, in the pending mutation journal (R8 name; read by
 * LoginRequestHandler): the request bookkeeping (a), the request identity (b) and the deadline
 * after which it is dropped (c). There is at most one at a time.
 */
public final class fo1 extends PendingMutation {
    public static final String TARGET_KEY = "login_request";

    public final RequestMeta a;
    public final MobileMutationIdentity b;
    public final long c;

    public fo1(RequestMeta a, MobileMutationIdentity b, long c) {
        super(a);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Target getTarget() {
        return new Target(TARGET_KEY);
    }
}
