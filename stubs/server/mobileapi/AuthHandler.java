// Part of the stand-in for the app's own server (mobile-api.example): the sign-in paths.
package mobileapi;

/**
 * Sign-in: activation codes (always refused: the licence check stays with the real server) and
 * login requests.
 */
public final class AuthHandler extends Area {
    public AuthHandler(ServerState state) {
        super(state);
    }

    @Override
    public boolean answer(Call call) throws Exception {
        if (call.is("POST", "activate")) {
            // Every activation code is refused, as the server refuses a code it does not know: an
            // error code ErrorMapping passes on as a rejected code. (Not a 401: the JVM's
            // HttpsURLConnection hides the body of a 401 to a streamed POST.)
            call.error(400, "invalid_activation_code");
            return true;
        }
        return false;
    }
}
