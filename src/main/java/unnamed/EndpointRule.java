/*
 * Holds an endpoint URI, an HTTP method, a response media type, a maxResponseBytes limit and
 * connect and read timeouts in milliseconds, as an immutable value whose equality and hash cover
 * all six fields.
 */
package unnamed;

import java.net.URI;

public final class EndpointRule {
   public final URI endpoint;
   public final HttpMethod method;
   public final String responseMediaType;
   public final int maxResponseBytes;
   public final int connectTimeoutMillis;
   public final int readTimeoutMillis;

   public EndpointRule(URI endpoint, HttpMethod method, String responseMediaType, int maxResponseBytes, int connectTimeoutMillis, int readTimeoutMillis) {
      this.endpoint = endpoint;
      this.method = method;
      this.responseMediaType = responseMediaType;
      this.maxResponseBytes = maxResponseBytes;
      this.connectTimeoutMillis = connectTimeoutMillis;
      this.readTimeoutMillis = readTimeoutMillis;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EndpointRule)) {
         return false;
      } else if (!LangUtils.areEqual(this.endpoint, ((EndpointRule)other).endpoint)) {
         return false;
      } else if (this.method != ((EndpointRule)other).method) {
         return false;
      } else if (!this.responseMediaType.equals(((EndpointRule)other).responseMediaType)) {
         return false;
      } else if (this.maxResponseBytes != ((EndpointRule)other).maxResponseBytes) {
         return false;
      } else if (this.connectTimeoutMillis != ((EndpointRule)other).connectTimeoutMillis) {
         return false;
      } else {
         return this.readTimeoutMillis == ((EndpointRule)other).readTimeoutMillis;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.endpoint.hashCode() * 31;
      result = HashSteps.addString((this.method.hashCode() + result) * 31, 31, this.responseMediaType);
      result = CommonHelpers.addIntHash(this.maxResponseBytes, result, 31);
      result = CommonHelpers.addIntHash(this.connectTimeoutMillis, result, 31);
      return Integer.hashCode(this.readTimeoutMillis) + result;
   }

   @Override
   public final String toString() {
      return "EndpointRule(endpoint=" + this.endpoint + ", method=" + this.method + ", responseMediaType=" + this.responseMediaType + ", maxResponseBytes=" + this.maxResponseBytes + ", connectTimeoutMillis=" + this.connectTimeoutMillis + ", readTimeoutMillis=" + this.readTimeoutMillis + ')';
   }
}
