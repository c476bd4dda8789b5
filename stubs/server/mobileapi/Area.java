// Part of the stand-in for the app's own server (mobile-api.example): one area of its paths.
package mobileapi;

/**
 * An area of the replacement's paths (auth, account, orders, support, diagnostics, tunnel, ...):
 * a class {@code mobileapi.<Area>Handler} with a constructor taking the {@link ServerState}.
 * {@link #answer} answers the calls whose method and path belong to it and returns false for the rest.
 */
public abstract class Area {
    protected final ServerState state;

    protected Area(ServerState state) {
        this.state = state;
    }

    public abstract boolean answer(Call call) throws Exception;

    /** The live session of the call's bearer token; null after answering "unauthorized". */
    protected ServerState.Session session(Call call) throws java.io.IOException {
        ServerState.Session session = call.bearer == null ? null : state.byAccessToken(call.bearer);
        if (session == null) {
            call.unauthorized();
        }
        return session;
    }
}
