/*
 * Gets a guest session from the guest-session endpoint when no secret is supplied. The request
 * goes through the API client. A 200 response body is decoded into a GuestSession, and other
 * outcomes map to declined, retry or unavailable.
 */
package unnamed;

import java.net.URI;
import java.util.Arrays;

public final class GuestAuthLoader implements GuestAuthSource {
   public final ApiClient client;

   public GuestAuthLoader(ApiClientImpl client) {
      super();
      client.getClass();
      this.client = client;
   }

   @Override
   public final GuestAuthResult load(char[] secret, CallContext context) {
      context.getClass();
      GuestAuthResult result = GuestAuthDeclined.INSTANCE;
      // A non-empty secret means the caller is not a guest, so the result is declined and no
      // request is sent.
      if (secret != null && secret.length != 0) {
         return result;
      }

      URI uri = AuthEndpoints.GUEST_SESSION;
      Integer requestCode = 133;
      HttpMethod method = HttpMethod.GET;
      HttpRequest request = new HttpRequest(uri, method, null, null, null, false, requestCode, null, context, 188);
      HttpOutcome outcome = this.client.execute(request);
      GuestAuthRetry retry = GuestAuthRetry.INSTANCE;
      GuestAuthResult unavailable = GuestAuthUnavailable.INSTANCE;
      if (outcome instanceof HttpResponse) {
         AutoCloseable closeable = (AutoCloseable)outcome;
         decode: {
            try {
               HttpResponse response = (HttpResponse)closeable;
               if (response.status == 200) {
                  // The body is zero-filled in the finally block, whether or not decoding
                  // succeeds.
                  byte[] body = response.body();

                  try {
                     Pattern2 codecPattern = AuthMessageCodec.URL_SAFE_TOKEN_PATTERN;
                     GuestSession session = AuthMessageCodec.decode(body, "guest", AccessLevel.TELEGRAM_ONLY);
                     result = new GuestAuthGranted(session);
                  } catch (CodecException e) {
                     // A body that cannot be decoded leaves the result as GuestAuthDeclined.
                     break decode;
                  } finally {
                     Arrays.fill(body, 0, body.length, (byte)0);
                  }
               } else {
                  // CancelledMarker maps to unavailable, and UnavailableOutcome or an exception maps to
                  // retry. Any other error keeps GuestAuthDeclined.
                  AuthResult error = ErrorMapping.toOutcome(response);
                  if (!error.equals(CancelledMarker.INSTANCE)) {
                     if (error.equals(UnavailableOutcome.INSTANCE) || error instanceof RateLimitedOutcome) {
                        result = retry;
                     }
                  } else {
                     result = unavailable;
                  }
               }
            } catch (Throwable e) {
               // On an unexpected throwable the response is closed with the error attached and
               // then rethrown. The normal path closes it with no error below.
               Closer.closeWith(closeable, e);
               throw e;
            }
         }

         Closer.closeWith(closeable, null);
         return result;
      }

      if (outcome instanceof HttpFailure) {
         ErrorCode code = ((HttpFailure)outcome).code;
         // Transport failures become unavailable only for the first mapped error code, and every
         // other code becomes retry.
         switch(WhenMappings.$SwitchMap$unnamed$ErrorCode[code.ordinal()]) {
         case 1:
            return unavailable;
         default:
            return retry;
         }
      }

      Preconditions.noWhenBranch();
      return null;
   }
}
