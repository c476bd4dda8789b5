/*
 * Sends one request and turns every outcome into an AuthResult: with an activation value, the
 * activation request to the activate endpoint (a 200/201 response is the session); without one, a
 * new login request to the login-requests endpoint (a 200/201 response is the Telegram start).
 * activate builds the body from the stored id and the identity's client nonce, then POSTs it with
 * the identity's idempotency key. A 200/201 response is parsed into a SuccessResult; other
 * statuses and transport failures go through ErrorMapping, and codec errors become fixed error codes rather than exceptions. Request and response bytes are
 * zeroed and the response is closed on every path.
 */
package unnamed;

import java.util.Arrays;

public final class ActivationClient extends Object {
   public final ApiClient client;
   public final String baseUrl;
   /** Sends the activation, keeping a device-limit conflict (409) for ServiceLocator.takeDeviceLimit. */
   public ResponseHandler conflictHolder;

   /**
    * The value stored as baseUrl must pass FormatChecks.isUuid, or construction fails. activate
    * later puts this value into the request body.
    */
   public ActivationClient(ConfigRepository client, String baseUrl) {
      super();
      this.client = client;
      this.baseUrl = baseUrl;
      if (!FormatChecks.isUuid(baseUrl)) {
         Preconditions.failRequirement("Failed requirement.");
         throw null;
      }
   }

   public final AuthResult activate(CallContext context, MobileMutationIdentity identity, char[] activationIdOrToken) {
      try {
         byte[] body;
         try {
            CryptoCodec format = AuthMessageCodec.URL_SAFE_TOKEN_PATTERN;
            // If the body cannot be built, activate returns "invalid_request" without any network
            // call, and the body-clearing finally below is not entered.
            body = activationIdOrToken != null
                  ? AuthMessageCodec.buildActivationRequest(this.baseUrl, identity.clientNonceBase64Url, activationIdOrToken)
                  : AuthMessageCodec.buildInstallationBody(this.baseUrl, identity.clientNonceBase64Url);
         } catch (CodecException e) {
            return new ErrorOutcome("invalid_request");
         }

         AuthResult result;
         try {
            if (activationIdOrToken != null && this.conflictHolder != null) {
               return this.conflictHolder.send(new HttpRequest(ApiEndpoints.ACTIVATE_URI, HttpMethod.POST, body, null, identity.idempotencyKey, false, null, null, context, 224));
            }
            HttpResult outcome = this.client.execute(new HttpRequest(activationIdOrToken != null ? ApiEndpoints.ACTIVATE_URI : ApiEndpoints.LOGIN_REQUESTS_URI, HttpMethod.POST, body, null, identity.idempotencyKey, false, null, null, context, 224));
            // The execute result has exactly two expected shapes, a response or a failure; any
            // other type ends in IllegalStateFailure.
            if (!(outcome instanceof HttpResponse)) {
               if (!(outcome instanceof HttpFailure)) {
                  throw new IllegalStateFailure();
               }

               result = ErrorMapping.fromFailure(((HttpFailure) outcome).error);
            } else {
               AutoCloseable closeable = (AutoCloseable) outcome;
               // The response is closed on every path, passing along any failure.
               try {
                  HttpResponse response = (HttpResponse) closeable;
                  // Only 200 and 201 are success; a 204 or a 409, for example, goes to
                  // ErrorMapping.fromResponse.
                  if (!SetHelpers.setOf(new Integer[]{200, 201}).contains(response.statusCode)) {
                     result = ErrorMapping.fromResponse(response);
                  } else {
                     byte[] responseBytes = response.readBytes();
                     try {
                        // A success body that the codec cannot parse yields "contract_mismatch"
                        // instead of an exception; the raw bytes are zeroed in both cases.
                        result = new SuccessResult(activationIdOrToken != null
                              ? AuthMessageCodec.parseSessionTokens(responseBytes)
                              : AuthMessageCodec.parseTelegramStart(responseBytes));
                     } catch (CodecException e) {
                        result = new ErrorOutcome("contract_mismatch");
                     } finally {
                        Arrays.fill(responseBytes, 0, responseBytes.length, (byte)0);
                     }
                  }
               } catch (Throwable e) {
                  CloseUtils.closeFinally(closeable, e);
                  throw e;
               }

               CloseUtils.closeFinally(closeable, null);
            }
         } finally {
            // The request body is zeroed once the call ends, whether it returned a result or
            // threw.
            Arrays.fill(body, 0, body.length, (byte)0);
         }

         return result;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so checked exceptions leave undeclared while callers keep
      // the `throw sneakyThrow(t)` form.
      throw (T) thrown;
   }
}
