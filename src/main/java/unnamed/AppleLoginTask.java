package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.Unit;
import ru.galbemex.app.MainActivity;

/**
 * Starts an Apple web sign-in (kind 0): POST auth/apple/web-requests with this installation's id,
 * carrying the session's access token when signed in, so the Apple account is linked to it. 200 or
 * 201 gives the request (AuthMessageCodec.parseAuthRequest: id, secret, browser URL, expiry); any
 * other answer is mapped by ErrorMapping. The result goes to the UI thread as DispatchTask 3 with
 * the generation this attempt was started under.
 */
public final class AppleLoginTask implements ActivityLog {
    public final MainActivity activity;
    public final long generation;
    public final int kind;

    public AppleLoginTask(MainActivity activity, long generation, int kind) {
        this.activity = activity;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CallContext context = (CallContext) value;
        MainActivity activity = this.activity;
        ServiceLocator services = activity.getAppComponent().services;
        AuthResult result = withAccessToken(activity, services, context, new ActivityLog() {
            @Override
            public Object invoke(Object accessToken) {
                return start(services, (char[]) accessToken, context);
            }
        });
        if (!context.isCancelled()) {
            activity.runOnUiThread(new DispatchTask(generation, activity, result, 3));
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs a sign-in request with the session's access token when signed in (so the provider is
     * linked to the account), else with none.
     */
    public static AuthResult withAccessToken(MainActivity activity, ServiceLocator services, CallContext context, ActivityLog request) {
        if (activity.isSignedIn()) {
            return services.getHttpClient().getToken(context, request);
        }
        return (AuthResult) request.invoke(null);
    }

    public static AuthResult start(ServiceLocator services, char[] accessToken, CallContext context) {
        String installationId = services.getEndpointUrl();
        if (!FormatChecks.isUuid(installationId)) {
            return new ErrorOutcome("invalid_request");
        }
        byte[] body = ("{\"schema_version\":1,\"installation_id\":\"" + installationId
                + "\",\"platform\":\"android\",\"app_version_code\":133}").getBytes(StandardCharsets.US_ASCII);
        MobileMutationIdentity identity = new LockHandle().createIdentity();
        HttpOutcome outcome = services.getConfigRepository().execute(new HttpRequest(ApiEndpoints.APPLE_WEB_REQUESTS_URI,
                HttpMethod.POST, body, accessToken, identity.idempotencyKey, false, null, null, context, 224));
        if (outcome instanceof HttpFailure) {
            return ErrorMapping.fromFailure(((HttpFailure) outcome).reason);
        }
        HttpResponse response = (HttpResponse) outcome;
        try {
            int status = response.statusCode;
            if (status != 200 && status != 201) {
                return ErrorMapping.fromResponse(response);
            }
            byte[] payload = response.body();
            try {
                return new SuccessResult(AuthMessageCodec.parseAuthRequest(payload));
            } catch (CodecException e) {
                return new ErrorOutcome("contract_mismatch");
            } finally {
                Arrays.fill(payload, (byte) 0);
            }
        } finally {
            response.close();
        }
    }
}
